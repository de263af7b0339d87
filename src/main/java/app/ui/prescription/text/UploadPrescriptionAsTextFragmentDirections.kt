/*
 * Builds the navigation request that takes a prescription from the text-upload screen into the
 * delivery-method graph. toDeliveryMethodGraph wraps the prescription in the private data class.
 * When navigation asks that class for its arguments, it packs the prescription into a Bundle under
 * the key "prescription".
 */
package app.ui.prescription.text

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import java.io.Serializable

class UploadPrescriptionAsTextFragmentDirections private constructor() {
  private data class ActionUploadPrescriptionAsTextFragmentToDeliveryMethodGraph(
    val prescription: PrescriptionPOJO
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_uploadPrescriptionAsTextFragment_to_deliveryMethodGraph

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The type test is on PrescriptionPOJO's class, not on the instance, so every call takes the
      // same branch. If the class implements neither interface, each getArguments call throws.
      if (Parcelable::class.java.isAssignableFrom(PrescriptionPOJO::class.java)) {
        result.putParcelable("prescription", this.prescription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrescriptionPOJO::class.java)) {
        result.putSerializable("prescription", this.prescription as Serializable)
      } else {
        throw UnsupportedOperationException(PrescriptionPOJO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toDeliveryMethodGraph(prescription: PrescriptionPOJO): NavDirections =
        ActionUploadPrescriptionAsTextFragmentToDeliveryMethodGraph(prescription)
  }
}
