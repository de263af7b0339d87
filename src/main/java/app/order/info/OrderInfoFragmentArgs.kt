/*
 * Reads the required orderId navigation argument from a Bundle and fails if it is absent.
 */
package app.order.info

import android.os.Bundle
import androidx.navigation.NavArgs

data class OrderInfoFragmentArgs(
    val orderId: Int
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): OrderInfoFragmentArgs {
            bundle.setClassLoader(OrderInfoFragmentArgs::class.java.classLoader)
            // This check is needed because getInt returns 0 for a missing key, which would
            // otherwise pass as a real id.
            if (!bundle.containsKey("orderId")) {
                throw IllegalArgumentException("Required argument \"orderId\" is missing and does not have an android:defaultValue")
            }
            return OrderInfoFragmentArgs(bundle.getInt("orderId"))
        }
    }
}
