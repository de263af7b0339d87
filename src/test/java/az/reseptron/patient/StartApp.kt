package az.reseptron.patient

import android.graphics.Bitmap
import android.graphics.Canvas
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.GraphicsMode
import java.io.File

/**
 * The README's start: runs the app in its host (Robolectric) against the backend stand-in, lets
 * the splash pass, prints the screen it shows and writes a screenshot to target/start.png. Run with
 * `-Dphone=...` to start logged in as that phone's user.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {
    @Test
    fun start() {
        AppHost.prepare()
        System.getProperty("phone")?.takeIf { it.isNotEmpty() }?.let { AppHost.logIn(it) }
        val activity = AppHost.launch().get()
        AppHost.waitFor { AppHost.destination(activity) != R.id.splashFragment }
        val screen = activity.resources.getResourceEntryName(AppHost.destination(activity)!!)
        println("Current screen: $screen")
        val root = activity.window.decorView
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bitmap))
        File("target/start.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        println("Screenshot: target/start.png")
    }
}
