/*
 * Rebuilds the navigation arguments for the delivery-method screen from a Bundle, requiring a
 * non-null prescription stored under the "prescription" key.
 */
package app.deliverymethod

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import java.io.Serializable

data class ChooseDeliveryMethodFragmentArgs(
  val prescription: PrescriptionPOJO
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ChooseDeliveryMethodFragmentArgs {
      // Set before any read so that a parcelled prescription can be unpacked with this app's class
      // loader.
      bundle.classLoader =
          ChooseDeliveryMethodFragmentArgs::class.java.classLoader
      if (!bundle.containsKey("prescription")) {
        throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
      }
      // A key that is present but mapped to null passes the earlier check and is rejected only
      // below, with a different message.
      val prescription : PrescriptionPOJO?
      if (Parcelable::class.java.isAssignableFrom(PrescriptionPOJO::class.java) ||
          Serializable::class.java.isAssignableFrom(PrescriptionPOJO::class.java)) {
        prescription = bundle.get("prescription") as PrescriptionPOJO?
      } else {
        throw UnsupportedOperationException(PrescriptionPOJO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      if (prescription == null) {
        throw IllegalArgumentException("Argument \"prescription\" is marked as non-null but was passed a null value.")
      }
      return ChooseDeliveryMethodFragmentArgs(prescription)
    }
  }
}
