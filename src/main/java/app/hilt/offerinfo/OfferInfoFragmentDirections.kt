/*
 * Builds the two navigation actions that leave the offer info screen. Each data class pairs a
 * fixed action id with a Bundle holding its one argument, and the companion factories return them
 * typed as NavDirections. The argument is stored as Parcelable when its class implements
 * Parcelable, and as Serializable otherwise.
 */
package app.hilt.offerinfo

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import java.io.Serializable

class OfferInfoFragmentDirections {
  data class ActionOfferInfoFragmentToOrderDetailsInfoFragment(
    val orderDetails: OrderDetailsInfoPOJO? = null
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_offerInfoFragment_to_orderDetailsInfoFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      // orderDetails may be null; when its class implements neither interface, no key is written
      // and no error is raised, which differs from the prescription action below.
      if (Parcelable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
        result.putParcelable("orderDetails", this.orderDetails as Parcelable?)
      } else if (Serializable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
        result.putSerializable("orderDetails", this.orderDetails as Serializable?)
      }
      return result
    }
  }

  data class ActionOfferInfoFragmentToCancelPrescriptionDialogFragment(
    val prescription: PrescriptionBaseItem
  ) : NavDirections {
    override fun getActionId(): Int =
        R.id.action_offerInfoFragment_to_cancelPrescriptionDialogFragment

    override fun getArguments(): Bundle {
      val result = Bundle()
      if (Parcelable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
        // The prescription is non-null, so it is cast without a nullable type.
        result.putParcelable("prescription", this.prescription as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
        result.putSerializable("prescription", this.prescription as Serializable)
      } else {
        // Fails while building the Bundle, at navigation time, if the class supports neither form.
        throw UnsupportedOperationException(PrescriptionBaseItem::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    /**
     * Called with no argument, it navigates with a null orderDetails.
     */
    fun actionOfferInfoFragmentToOrderDetailsInfoFragment(orderDetails: OrderDetailsInfoPOJO? = null): NavDirections =
        ActionOfferInfoFragmentToOrderDetailsInfoFragment(orderDetails)

    fun actionOfferInfoFragmentToCancelPrescriptionDialogFragment(prescription: PrescriptionBaseItem): NavDirections =
        ActionOfferInfoFragmentToCancelPrescriptionDialogFragment(prescription)
  }
}
