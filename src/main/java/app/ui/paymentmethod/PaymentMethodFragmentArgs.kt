/*
 * Carries the required offerId navigation argument, read from a Bundle by fromBundle.
 */
package app.ui.paymentmethod

import android.os.Bundle
import androidx.navigation.NavArgs

data class PaymentMethodFragmentArgs(
    public val offerId: Int
) : NavArgs {
    public companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): PaymentMethodFragmentArgs {
            bundle.classLoader = PaymentMethodFragmentArgs::class.java.classLoader
            val __offerId : Int
            // A missing key throws instead of defaulting, since getInt alone would silently return
            // 0.
            if (bundle.containsKey("offerId")) {
                __offerId = bundle.getInt("offerId")
            } else {
                throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
            }
            return PaymentMethodFragmentArgs(__offerId)
        }
    }
}
