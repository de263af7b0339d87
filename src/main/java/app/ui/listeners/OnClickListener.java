package app.ui.listeners;

import android.view.View;

/**
 * Sends each click to the listener with the fixed source id, so one listener can serve several
 * views.
 */
public final class OnClickListener implements View.OnClickListener {

    /**
     * The source id is fixed when the listener is built; it tells the binding which of its views
     * was clicked.
     */
    public final Listener listener;
    public final int sourceId;

    public OnClickListener(Listener listener, int sourceId) {
        this.listener = listener;
        this.sourceId = sourceId;
    }

    @Override
    public void onClick(View view) {
        // The clicked view is passed along as well.
        listener._internalCallbackOnClick(sourceId, view);
    }


    public interface Listener {
        void _internalCallbackOnClick(int sourceId, View view);
    }

}
