/*
 * Inflates every layout registered in the data-binding mapper through DataBindingUtil into a
 * detached FrameLayout, then runs its pending bindings. Each failure, or null binding, is recorded
 * under the layout's resource name, so one run reports all broken layouts. MainActivity is
 * launched first so inflation uses the app's themed activity context.
 */
package az.reseptron.patient

import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.callback.AppDataBinderMapper
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner

/** Every layout the binding mapper knows inflates into a binding through DataBindingUtil. */
@RunWith(RobolectricTestRunner::class)
class LayoutsTest {
    @Test
    fun everyMappedLayoutInflatesIntoItsBinding() {
        AppHost.prepare()
        val activity = AppHost.launch().get()
        val inflater = LayoutInflater.from(activity)
        val failures = mutableListOf<String>()
        for (i in 0 until AppDataBinderMapper.layoutIds.size()) {
            val layout = AppDataBinderMapper.layoutIds.keyAt(i)
            val name = activity.resources.getResourceEntryName(layout)
            try {
                val binding: ViewDataBinding? = DataBindingUtil.inflate(inflater, layout, FrameLayout(activity), false)
                if (binding == null) failures += "$name: no binding"
                else binding.executePendingBindings()
            } catch (e: Exception) {
                failures += "$name: $e"
            }
        }
        // The assertion message joins every failure, one per line.
        assertTrue(failures.joinToString("\n"), failures.isEmpty())
    }
}
