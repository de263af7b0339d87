/*
 * Extends the Material bottom sheet behavior so that a press starting outside an expanded sheet
 * collapses it. Every event, including that press, still goes on to the parent implementation.
 */
package az.reseptron.patient.util.ui.bottomsheet

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import androidx.coordinatorlayout.widget.CoordinatorLayout
import com.google.android.material.bottomsheet.BottomSheetBehavior

/**
 * BottomSheetBehavior that collapses the sheet when the user touches outside it while expanded.
 */
class AutoCloseBottomSheetBehavior<V : View>(context: Context, attrs: AttributeSet) :
    BottomSheetBehavior<V>(context, attrs) {

    override fun onInterceptTouchEvent(parent: CoordinatorLayout, child: V, event: MotionEvent): Boolean {
        if (event.action == MotionEvent.ACTION_DOWN && state == STATE_EXPANDED) {
            val outRect = Rect()
            child.getGlobalVisibleRect(outRect)
            // Both values are in screen coordinates. getGlobalVisibleRect returns the sheet's
            // visible area on screen, and rawX/rawY are screen positions truncated to whole
            // pixels.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                state = STATE_COLLAPSED
            }
        }
        // Collapsing does not consume the touch; the parent's result alone decides whether it is
        // intercepted.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
