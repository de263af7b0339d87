package az.reseptron.patient

import android.app.Application
import android.os.Looper
import androidx.navigation.fragment.NavHostFragment
import app.prefs.AppPreferences
import az.reseptron.patient.ui.activities.MainActivity
import com.google.firebase.FirebaseApp
import com.google.firebase.provider.FirebaseInitProvider
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController
import java.io.IOException
import java.net.InetSocketAddress
import java.net.Proxy
import java.net.ProxySelector
import java.net.SocketAddress
import java.net.URI

/**
 * The host's part for tests and the start launcher: the backend stand-in, a network with only
 * this machine behind it, a user logged in as a person would, and MainActivity started as Android
 * starts it.
 */
object AppHost {
    /**
     * Robolectric's application for the running test, read fresh on each access.
     */
    val app: Application get() = RuntimeEnvironment.getApplication()

    /** Requests to any host but this machine (the libraries' own services) go nowhere. */
    private val localOnly = object : ProxySelector() {
        override fun select(uri: URI): List<Proxy> =
            if (uri.host == "127.0.0.1" || uri.host == "localhost") listOf(Proxy.NO_PROXY)
            else listOf(Proxy(Proxy.Type.HTTP, InetSocketAddress("127.0.0.1", 9)))

        // When that proxy refuses, the request just fails; there is nothing to record.
        override fun connectFailed(uri: URI, sa: SocketAddress, ioe: IOException) {}
    }

    fun prepare() {
        // Set before Firebase starts below, so anything it sends already meets this selector.
        ProxySelector.setDefault(localOnly)
        // Android starts the manifest's content providers with the app; Robolectric leaves it to
        // the host.
        if (FirebaseApp.getApps(app).isEmpty()) {
            Robolectric.setupContentProvider(FirebaseInitProvider::class.java, "az.reseptron.patient.firebaseinitprovider")
        }
        try {
            TestBackend.server
        } catch (e: java.net.BindException) {
            // The stand-in started on its own (README) already answers on that port.
        }
        // Every test starts online, because a test may end with the network switched off.
        TestBackend.setOnline(app, true)
        // A new app process starts with no permission request pending; Dexter keeps its one
        // request in a static, which the JVM shared by the tests does not reset.
        Class.forName("com.karumi.dexter.Dexter").getDeclaredField("instance").apply { isAccessible = true }.set(null, null)
    }

    /** Logs [phone] in through the backend as the app does and stores what the app stores. */
    fun logIn(phone: String, register: Boolean = true) {
        val http = OkHttpClient()
        val base = TestBackend.baseUrl
        fun json(text: String) = text.toRequestBody("application/json".toMediaType())
        // The answer carries idCustomer, quoted or not. The id is taken as the word characters
        // that follow it. If the key is missing, the !! throws.
        val id = http.newCall(Request.Builder().url("${base}customers/customer/login/byPhone/$phone").build())
            .execute().use { Regex("\"idCustomer\"\\s*:\\s*\"?(\\w+)").find(it.body!!.string())!!.groupValues[1] }
        val login = json("""{"username":"$id","password":"${TestBackend.code(phone)}"}""")
        val token = http.newCall(Request.Builder().url("${base}customers/login").post(login).build())
            .execute().use { it.header("Authorization")!! }
        AppPreferences.writeString("userToken", token)
        // With register false, the user has a token but no profile and is not marked logged in.
        if (register) {
            val profile = json("""{"fullName":"User $phone","email":"$phone@mail.test"}""")
            http.newCall(Request.Builder().url("${base}customers/customer").put(profile).header("Authorization", token).build())
                .execute().close()
            AppPreferences.setUserLoggedIn(true)
        }
    }

    /**
     * setup() takes the activity through create, start, resume and visible, as a real start does.
     */
    fun launch(): ActivityController<MainActivity> = Robolectric.buildActivity(MainActivity::class.java).setup()

    /** Runs the main looper until [done] holds, letting background work finish (10 s at most). */
    fun waitFor(done: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // Each round runs everything posted to the main looper so far. Background threads keep
            // working during the sleep, and what they post back runs in the next round.
            shadowOf(Looper.getMainLooper()).idle()
            if (done()) return
            // The check comes after done(), so a condition met in the last round still passes.
            // Otherwise it throws IllegalStateException("timed out").
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(20)
        }
    }

    /** The current destination of the activity's graph, or of the main shell's when it shows. */
    fun destination(activity: MainActivity): Int? {
        val entrance = activity.supportFragmentManager.findFragmentById(R.id.nav_host_fragment_entrance) as NavHostFragment
        val current = entrance.navController.currentDestination?.id
        // Any destination other than mainFragment belongs to the entrance graph. mainFragment
        // holds a nested graph, and that graph's destination is returned instead.
        if (current != R.id.mainFragment) return current
        // This is null while the shell's host is not yet created, so waitFor simply tries again.
        val main = entrance.childFragmentManager.primaryNavigationFragment
            ?.childFragmentManager?.findFragmentById(R.id.nav_host_fragment_main) as NavHostFragment?
        return main?.navController?.currentDestination?.id
    }
}
