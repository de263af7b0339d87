/*
 * Carries the required integer offerId for the offer info screen and reads it from a navigation
 * Bundle, throwing IllegalArgumentException when the key is absent because no default value
 * exists.
 */
package app.hilt.offerinfo

import android.os.Bundle
import androidx.navigation.NavArgs

data class OfferInfoFragmentArgs(
  val offerId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): OfferInfoFragmentArgs {
      bundle.classLoader = OfferInfoFragmentArgs::class.java.classLoader
      val __offerId : Int
      if (bundle.containsKey("offerId")) {
        __offerId = bundle.getInt("offerId")
      } else {
        throw IllegalArgumentException("Required argument \"offerId\" is missing and does not have an android:defaultValue")
      }
      return OfferInfoFragmentArgs(__offerId)
    }
  }
}
