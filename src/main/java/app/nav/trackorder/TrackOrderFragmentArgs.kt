/*
 * Restores the screen's single required integer order id from a navigation argument Bundle, and
 * throws when the key is absent.
 */
package app.nav.trackorder

import android.os.Bundle
import androidx.navigation.NavArgs

data class TrackOrderFragmentArgs(
        val orderId: Int
) : NavArgs {

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): TrackOrderFragmentArgs {
                        bundle.setClassLoader(TrackOrderFragmentArgs::class.java.classLoader)
                        val __orderId : Int
                        // The key check comes first because getInt returns 0 for a missing key,
                        // which would look like a real order id of 0.
                        if (bundle.containsKey("orderId")) {
                                __orderId = bundle.getInt("orderId")
                        } else {
                                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
                        }
                        return TrackOrderFragmentArgs(__orderId)
                }
        }
}
