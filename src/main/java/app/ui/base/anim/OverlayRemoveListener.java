/*
 * Removes a bitmap drawable from a view group's overlay when an animation ends. Unlike the
 * fade-out listener, it leaves the view's alpha alone, and it does not keep the view given to the
 * constructor.
 */
package app.ui.base.anim;

import android.animation.Animator;
import android.graphics.drawable.BitmapDrawable;
import android.view.View;
import android.view.ViewGroup;

import kotlin.jvm.internal.Intrinsics;

public final class OverlayRemoveListener implements Animator.AnimatorListener {
    public final BitmapDrawable drawable;
    public final ViewGroup group;

    public OverlayRemoveListener(View view, BitmapDrawable drawable, ViewGroup group) {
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
        // Only onAnimationEnd does any work; repeat, cancel and start just check that the animator
        // is not null.
        this.group.getOverlay().remove(this.drawable);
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
