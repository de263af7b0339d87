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
        // State 3 is STATE_EXPANDED and state 4 is STATE_COLLAPSED in BottomSheetBehavior.
        if (event.action == MotionEvent.ACTION_DOWN && state == 3) {
            val outRect = Rect()
            child.getGlobalVisibleRect(outRect)
            // Raw screen coordinates are compared with the global visible rect of the sheet.
            if (!outRect.contains(event.rawX.toInt(), event.rawY.toInt())) {
                state = 4
            }
        }
        // The event is always passed on to the superclass, so dragging still works after the
        // collapse.
        return super.onInterceptTouchEvent(parent, child, event)
    }
}
