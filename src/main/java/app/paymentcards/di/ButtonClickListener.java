package app.paymentcards.di;

import android.view.View;

import i.o_2;
import i.v.b.a;

/**
 * Runs a zero-argument callback when the view is clicked.
 */
public final class ButtonClickListener implements View.OnClickListener {
    public final a callback;

    @Override
    public final void onClick(View view) {
        a callback = this.callback;
        // A null callback turns the click into a no-op.
        if (callback != null) {
            o_2 result = (o_2) callback.invoke();
        }
    }

    public ButtonClickListener(a callback) {
        this.callback = callback;
    }
}
