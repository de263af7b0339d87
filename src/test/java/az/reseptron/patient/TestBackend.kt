package az.reseptron.patient

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import backend.BackendServer
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.OkHttpClient
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowNetworkCapabilities
import org.robolectric.shadows.ShadowNetworkInfo
import android.net.NetworkInfo

/**
 * The backend stand-in on the port the app's api_base_url setting names, started once per test
 * run, and the host's part that tests play: the network state and the pharmacy side.
 */
object TestBackend {
    /**
     * Started on first access and kept for the rest of the run; the port must match baseUrl.
     */
    val server: BackendServer by lazy { BackendServer(8080).start() }
    const val baseUrl = "http://127.0.0.1:8080/"
    private val http = OkHttpClient()

    /** What the SMS gateway would deliver to [phone], as the stand-in's admin side tells it. */
    fun code(phone: String): String =
        http.newCall(Request.Builder().url(baseUrl + "admin/codes/" + phone).build()).execute().use {
            Regex("\"code\"\\s*:\\s*\"?(\\d+)").find(it.body!!.string())!!.groupValues[1]
        }

    /** POSTs [json] to an admin path (the pharmacy and bank side) and returns the answer. */
    fun admin(path: String, json: String): String =
        http.newCall(
            Request.Builder().url(baseUrl + "admin/" + path)
                .post(json.toRequestBody("application/json".toMediaType())).build()
        ).execute().use { it.body!!.string() }

    /** The host's network: a Wi-Fi connection, or none. */
    fun setOnline(context: Context, online: Boolean) {
        val cm = context.getSystemService(ConnectivityManager::class.java)
        val shadow = shadowOf(cm)
        if (online) {
            // Both the active NetworkInfo and the Wi-Fi capabilities are set, so either kind of
            // connectivity check sees a network.
            shadow.setActiveNetworkInfo(
                ShadowNetworkInfo.newInstance(
                    NetworkInfo.DetailedState.CONNECTED, ConnectivityManager.TYPE_WIFI, 0, true, NetworkInfo.State.CONNECTED
                )
            )
            val capabilities = ShadowNetworkCapabilities.newInstance()
            shadowOf(capabilities).addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
            shadow.setDefaultNetworkActive(true)
            // Capabilities are keyed by cm.activeNetwork, so the active network must be set first.
            shadow.setNetworkCapabilities(cm.activeNetwork, capabilities)
        } else {
            shadow.setActiveNetworkInfo(null)
        }
    }
}
