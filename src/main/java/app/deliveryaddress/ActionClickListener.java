/*
 * Adapts a Kotlin no-argument callback into a View click listener, invoking it on each click and
 * doing nothing when the callback is null.
 */
package app.deliveryaddress;

import android.view.View;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0<Unit> onClickAction;

    public ActionClickListener(Function0<Unit> onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View v) {
        Function0<Unit> action = onClickAction;
        if (action != null) {
            action.invoke();
        }
    }
}
