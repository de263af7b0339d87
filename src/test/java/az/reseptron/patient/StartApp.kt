package az.reseptron.patient

import android.graphics.Bitmap
import android.graphics.Canvas
import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import com.google.android.material.bottomnavigation.BottomNavigationView
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The README's start: runs the app in its host (Robolectric) against the backend stand-in, lets
 * the splash pass, prints the screen it shows and writes a screenshot to target/start.png.
 * `-Dphone=...` starts logged in as that phone's user. `-Dsteps="..."` is the input a person
 * types, steps split by `;`: `type <viewId> <text>`, `sms <viewId> <phone>` (types the code the
 * stand-in sent to that phone), `click <viewId>`, `row <recyclerViewId> <position>`,
 * `tab <menuItemId>`, `back`; the screen is printed after each.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.prepare()
        // An empty -Dphone counts as no phone, so the app starts logged out.
        System.getProperty("phone")?.takeIf { it.isNotEmpty() }?.let { AppHost.logIn(it) }
        val activity = AppHost.launch().get()
        // Steps run only after the splash has navigated away.
        AppHost.waitFor { AppHost.destination(activity) != R.id.splashFragment }
        fun screen() = activity.resources.getResourceEntryName(AppHost.destination(activity)!!)
        fun view(name: String): View {
            val id = activity.resources.getIdentifier(name, "id", activity.packageName)
            // A showing dialog is searched first, so steps reach views in bottom sheets over the
            // screen.
            return ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.findViewById(id)
                ?: activity.findViewById(id) ?: error("no view $name on ${screen()}")
        }
        println("Current screen: ${screen()}")
        // Empty steps are dropped, so a trailing or doubled `;` is harmless.
        System.getProperty("steps").orEmpty().split(';').map { it.trim() }.filter { it.isNotEmpty() }.forEach { step ->
            val words = step.split(' ', limit = 3)
            when (words[0]) {
                "type" -> (view(words[1]) as EditText).setText(words[2])
                "sms" -> (view(words[1]) as EditText).setText(TestBackend.code(words[2]))
                "click" -> view(words[1]).performClick()
                "row" -> (view(words[1]) as RecyclerView).findViewHolderForAdapterPosition(words[2].toInt())!!.itemView.performClick()
                "tab" -> (view("bottomNavigationView") as BottomNavigationView).selectedItemId =
                    activity.resources.getIdentifier(words[1], "id", activity.packageName)
                "back" -> activity.onBackPressed()
                else -> error("unknown step $step")
            }
            // Each step gets at least 1500 ms of wall time in AppHost.waitFor, so navigation and
            // network answers settle before the screen is printed.
            val settled = System.currentTimeMillis() + 1500
            AppHost.waitFor { System.currentTimeMillis() > settled }
            println("$step -> ${screen()}")
        }
        val root = activity.window.decorView
        // Bitmap.createBitmap rejects a zero width or height, which an unmeasured window would
        // give.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        // The path is relative to the working directory, and outputStream does not create the
        // target directory.
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
