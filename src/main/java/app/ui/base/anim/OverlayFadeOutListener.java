/*
 * Cleans up when an animation over a view finishes: it removes the bitmap drawable from the
 * group's overlay and makes the view fully opaque again. The other callbacks only check their
 * argument.
 */
package app.ui.base.anim;

import android.animation.Animator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayFadeOutListener implements Animator.AnimatorListener {
    public final BitmapDrawable drawable;
    public final ViewGroup group;
    public final View view;

    public OverlayFadeOutListener(View view, BitmapDrawable drawable, ViewGroup group) {
        this.view = view;
        this.drawable = drawable;
        this.group = group;
    }

    @Override
    public void onAnimationRepeat(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationEnd(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
        this.group.getOverlay().remove(this.drawable);
        // Restoring alpha to 1.0 leaves the view fully visible once the overlay drawable is gone.
        this.view.setAlpha(1.0f);
    }

    @Override
    public void onAnimationCancel(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }

    @Override
    public void onAnimationStart(Animator animator) {
        Intrinsics.checkParameterIsNotNull(animator, "animator");
    }
}
