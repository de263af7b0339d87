package app.ui.listeners;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {

    /**
     * The position is fixed when the listener is built. The listener must be replaced if the item
     * moves.
     */
    public final ItemClickCallback listener;
    public final int position;

    public ItemClickListener(ItemClickCallback listener, int position) {
        this.listener = listener;
        this.position = position;
    }

    @Override
    public void onClick(View view) {
        listener.onItemClick(position, view);
    }


    public interface ItemClickCallback {
        void onItemClick(int position, View view);
    }

}
