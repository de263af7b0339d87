/*
 * Defines the two navigation actions that leave the track-order screen, each pairing an action id
 * with a Bundle that holds its one argument. The companion factory functions are the entry points
 * and return these as NavDirections, whose getActionId and getArguments the Navigation library
 * reads when navigating. In both getArguments the Parcelable test comes before the Serializable
 * test, so a type that implements both is stored as Parcelable.
 */
package app.nav.trackorder

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import java.io.Serializable

class TrackOrderFragmentDirections {

  data class ActionTrackOrderFragment2ToOrderDetailsInfoFragment(
    val orderDetails: OrderDetailsInfoPOJO? = null
  ) : NavDirections {
    override fun getActionId(): Int =
            R.id.action_trackOrderFragment2_to_orderDetailsInfoFragment

    /**
     * Reflection picks putParcelable or putSerializable at runtime; the suppression covers the
     * Serializable cast, which only runs after its check passes.
     */
    @Suppress("CAST_NEVER_SUCCEEDS") override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
                        result.putParcelable("orderDetails", this.orderDetails)
                } else if (Serializable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
                        result.putSerializable("orderDetails", this.orderDetails as Serializable?)
                }

                return result
        }
  }

  data class ActionTrackOrderFragment2ToCancelPrescriptionDialogFragment(
    val prescription: PrescriptionBaseItem
  ) : NavDirections {
    override fun getActionId(): Int =
            R.id.action_trackOrderFragment2_to_cancelPrescriptionDialogFragment

    @Suppress("CAST_NEVER_SUCCEEDS") override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
                        result.putParcelable("prescription", this.prescription)
                } else if (Serializable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
                        result.putSerializable("prescription", this.prescription as Serializable)
                } else {
                        throw UnsupportedOperationException(PrescriptionBaseItem::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }
  }

  companion object {
    fun actionToOrderDetailsInfo(orderDetails: OrderDetailsInfoPOJO? = null): NavDirections =
        ActionTrackOrderFragment2ToOrderDetailsInfoFragment(orderDetails)

    fun actionToCancelPrescriptionDialog(prescription: PrescriptionBaseItem): NavDirections =
        ActionTrackOrderFragment2ToCancelPrescriptionDialogFragment(prescription)
  }
}
