package app.deliveryaddress;

import android.view.View;

import i.v.b.a;

/**
 * Click listener that runs a no-argument action, doing nothing when the action is null.
 */
public final class ActionClickListener implements View.OnClickListener {
    public final a onClickAction;

    public ActionClickListener(a onClickAction) {
        this.onClickAction = onClickAction;
    }

    @Override
    public final void onClick(View v) {
        a action = onClickAction;
        if (action != null) {
            action.invoke();
        }
    }
}
