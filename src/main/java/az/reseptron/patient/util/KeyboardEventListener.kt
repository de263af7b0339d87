/*
 * Detects the soft keyboard on every global layout pass by comparing the visible window frame with
 * the display height, then reports the result and pads the view on older APIs. The constructor
 * finds a lifecycle owner through the view tree tags and registers both itself and the layout
 * listener, so creating the object is enough to start it. A pause removes only the layout
 * listener, and nothing in this class adds it back.
 */
package az.reseptron.patient.util

import android.graphics.Rect
import android.os.Build
import android.view.View
import android.view.ViewTreeObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.OnLifecycleEvent
import androidx.lifecycle.runtime.R

/**
 * Invokes [onKeyboardChanged] with (open, height) on keyboard show/hide.
 * Sets the bottom padding to the keyboard height on API < 30.
 * Removes the layout listener on lifecycle pause.
 */
class KeyboardEventListener(
    private val view: View,
    private val onKeyboardChanged: (Boolean, Int) -> Unit,
) : LifecycleObserver {

    private val layoutListener = object : ViewTreeObserver.OnGlobalLayoutListener {
        override fun onGlobalLayout() {
            val rect = Rect()
            view.getWindowVisibleDisplayFrame(rect)
            val screenHeight = view.context.resources.displayMetrics.heightPixels
            // For example, a display 2400 px high whose visible frame ends at 1500 gives 900,
            // which is reported as an open keyboard; any nonzero gap counts as open.
            val keyboardHeight = screenHeight - rect.bottom

            // This runs on every layout pass, so the callback can receive the same state many
            // times in a row; only the padding step skips values that have not changed.
            if (keyboardHeight != 0) {
                applyBottomPadding(this@KeyboardEventListener, true, keyboardHeight)
                onKeyboardChanged.invoke(true, keyboardHeight)
            } else {
                applyBottomPadding(this@KeyboardEventListener, false, 0)
                onKeyboardChanged.invoke(false, 0)
            }
        }
    }

    init {
        // Starts with the view's own tag, then walks up the ancestors until one carries an owner.
        // If none does, no observer is added, and a pause never removes the layout listener.
        var lifecycleOwner: LifecycleOwner? = view.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
        var parent = view.parent
        while (lifecycleOwner == null && parent is View) {
            lifecycleOwner = parent.getTag(R.id.view_tree_lifecycle_owner) as LifecycleOwner?
            parent = parent.parent
        }
        lifecycleOwner?.lifecycle?.addObserver(this)
        view.viewTreeObserver.addOnGlobalLayoutListener(layoutListener)
    }

    private companion object {
        /**
         * Locks on the listener instance. On API 30 and above nothing happens. setPadding replaces
         * all four sides, so left, top and right padding become 0.
         */
        fun applyBottomPadding(helper: KeyboardEventListener, setPadding: Boolean, keyboardHeight: Int) {
            synchronized(helper) {
                if (Build.VERSION.SDK_INT < Build.VERSION_CODES.R) {
                    if (setPadding) {
                        if (helper.view.paddingBottom != keyboardHeight) {
                            helper.view.setPadding(0, 0, 0, keyboardHeight)
                        }
                    } else {
                        if (helper.view.paddingBottom != 0) {
                            helper.view.setPadding(0, 0, 0, 0)
                        }
                    }
                }
            }
        }
    }

    /**
     * Fires on the owner's pause. The listener stays registered until then, even while the view is
     * detached.
     */
    @OnLifecycleEvent(Lifecycle.Event.ON_PAUSE)
    fun onLifecyclePause() {
        view.viewTreeObserver.removeOnGlobalLayoutListener(layoutListener)
    }
}
