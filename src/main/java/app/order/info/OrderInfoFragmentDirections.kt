/*
 * Builds the navigation actions that leave the order info screen. One action carries optional
 * order details to the details screen, and the other carries a prescription to the cancel dialog.
 * Each action pairs a fixed action id with a Bundle built by getArguments. getArguments picks
 * putParcelable or putSerializable by checking which interface the argument type implements, and
 * it checks Parcelable first.
 */
package app.order.info

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import java.io.Serializable

/**
 * The private constructor means only the companion factories are used.
 */
class OrderInfoFragmentDirections private constructor() {
    companion object {
        /**
         * orderDetails defaults to null, which matches OrderDetailsInfoFragmentArgs reading a
         * missing key as null.
         */
        fun actionOrderInfoFragmentToOrderDetailsInfoFragment(orderDetails: OrderDetailsInfoPOJO? = null): NavDirections =
            ActionOrderInfoFragmentToOrderDetailsInfoFragment(orderDetails)

        fun actionOrderInfoFragmentToCancelPrescriptionDialogFragment(prescription: PrescriptionBaseItem): NavDirections =
            ActionOrderInfoFragmentToCancelPrescriptionDialogFragment(prescription)
    }

    data class ActionOrderInfoFragmentToOrderDetailsInfoFragment(
        val orderDetails: OrderDetailsInfoPOJO? = null
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_orderInfoFragment_to_orderDetailsInfoFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            // If the type implements neither interface, no key is written and the details screen
            // reads null.
            if (Parcelable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
                result.putParcelable("orderDetails", orderDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
                result.putSerializable("orderDetails", orderDetails as Serializable?)
            }
            return result
        }
    }

    /**
     * prescription is required and non-null, so unlike the details action, a type that is neither
     * Parcelable nor Serializable throws here instead of being left out.
     */
    data class ActionOrderInfoFragmentToCancelPrescriptionDialogFragment(
        val prescription: PrescriptionBaseItem
    ) : NavDirections {
        override fun getActionId(): Int =
            R.id.action_orderInfoFragment_to_cancelPrescriptionDialogFragment

        @Suppress("UNCHECKED_CAST")
        override fun getArguments(): Bundle {
            val result = Bundle()
            if (Parcelable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
                // The cast has no nullable marker because prescription can never be null.
                result.putParcelable("prescription", this.prescription as Parcelable)
            } else if (Serializable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
                result.putSerializable("prescription", this.prescription as Serializable)
            } else {
                throw UnsupportedOperationException(
                    PrescriptionBaseItem::class.java.name + " must implement Parcelable or Serializable or must be an Enum."
                )
            }
            return result
        }
    }
}
