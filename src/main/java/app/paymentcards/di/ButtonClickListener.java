/*
 * Click handler that runs a stored no-argument callback; a null callback leaves clicks without
 * effect.
 */
package app.paymentcards.di;

import android.view.View;

import kotlin.jvm.functions.Function0;

public final class ButtonClickListener implements View.OnClickListener {
    public final Function0 callback;

    @Override
    public final void onClick(View view) {
        Function0 callback = this.callback;
        if (callback != null) {
            callback.invoke();
        }
    }

    public ButtonClickListener(Function0 callback) {
        this.callback = callback;
    }
}
