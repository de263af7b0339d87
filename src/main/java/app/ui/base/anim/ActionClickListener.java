/*
 * Adapts an optional action to a click listener; the constructor keeps only the action and drops
 * the snackbar, text, duration and button, and a null action makes clicks do nothing.
 */
package app.ui.base.anim;

import android.view.View;

import com.google.android.material.snackbar.Snackbar;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;

public final class ActionClickListener implements View.OnClickListener {
    public final Function0<Unit> action;

    public ActionClickListener(Snackbar snackbar, CharSequence text, int duration, String button, Function0<Unit> action) {
        this.action = action;
    }

    @Override
    public final void onClick(View it) {
        if (action != null) {
            action.invoke();
        }
    }
}
