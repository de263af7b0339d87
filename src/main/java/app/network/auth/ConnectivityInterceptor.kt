/*
 * Stops OkHttp requests before sending when the device has no usable network. intercept asks the
 * private Context extension, throws NoConnectivityException when it returns false, and otherwise
 * passes a request rebuilt from the original, with the same URL, down the chain.
 */
package app.network.auth

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import az.reseptron.patient.network.interceptors.NoConnectivityException
import okhttp3.Interceptor
import okhttp3.Request
import okhttp3.Response

class ConnectivityInterceptor(private val context: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Throwing here means no network call is made, and the exception propagates to the code
        // executing the call.
        if (!context.hasInternetConnection())
            throw NoConnectivityException()

        val original: Request = chain.request()

        val requestBuilder: Request.Builder = original.newBuilder()
            .url(original.url)

        val request: Request = requestBuilder.build()

        return chain.proceed(request)
    }

    private fun Context.hasInternetConnection(): Boolean {
        val cm = getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager

        // No active network or no capabilities gives false, and only Wi-Fi, cellular or Ethernet
        // transports count as connected.
        val activeNetwork = cm.activeNetwork ?: return false
        val networkCapabilities = cm.getNetworkCapabilities(activeNetwork) ?: return false

        return when {
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> true
            networkCapabilities.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> true
            else -> false
        }
    }
}
