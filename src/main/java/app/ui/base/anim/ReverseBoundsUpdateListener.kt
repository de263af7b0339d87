/*
 * Repositions a bitmap drawable each frame so its top sits at the negated animated Int value,
 * keeping the view's horizontal edges and height. A value of 50 with a height of 100 gives bounds
 * from -50 to 50.
 */
package app.ui.base.anim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup

@SuppressLint("NewApi")
class ReverseBoundsUpdateListener constructor(val view: View, private val drawable: BitmapDrawable, parentView: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val transY = -(animation.animatedValue as Int)
        drawable.setBounds(
            view.left, transY,
            view.right, view.height + transY
        )
    }
}
