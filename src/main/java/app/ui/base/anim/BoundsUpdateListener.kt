/*
 * Repositions a bitmap drawable on each animation frame so its bottom edge sits at the animated
 * Int value, keeping the view's left, right and height. With a height of 100 and a value of 300,
 * the bounds span 200 to 300.
 */
package app.ui.base.anim

import android.animation.ValueAnimator
import android.annotation.SuppressLint
import android.graphics.drawable.BitmapDrawable
import android.view.View
import android.view.ViewGroup

@SuppressLint("NewApi")
class BoundsUpdateListener constructor(val view: View, private val drawable: BitmapDrawable, parentView: ViewGroup) : ValueAnimator.AnimatorUpdateListener {
    override fun onAnimationUpdate(animation: ValueAnimator) {
        val transY = animation.animatedValue as Int
        drawable.setBounds(
            view.left, transY - view.height,
            view.right, transY
        )
    }
}
