/*
 * Builds the navigation action from the repeat-order screen to the order details screen, carrying
 * an optional OrderDetailsInfoPOJO. The companion factory wraps the value in the action class.
 * getArguments packs the value into a Bundle under the orderDetails key, and getActionId names the
 * navigation action. Equality, hashing and the text form depend on orderDetails only.
 */
package app.repeatorder.nav

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO
import java.io.Serializable

class RepeatOrderFragmentDirections {

    companion object {
        fun actionRepeatOrderFragmentToOrderDetailsInfoFragment(orderDetails: OrderDetailsInfoPOJO? = null): NavDirections =
            ActionRepeatOrderFragmentToOrderDetailsInfoFragment(orderDetails)
    }

    class ActionRepeatOrderFragmentToOrderDetailsInfoFragment(val orderDetails: OrderDetailsInfoPOJO? = null) :NavDirections{
        override fun getArguments(): Bundle {
            val bundle = Bundle()

            // The Bundle entry type is chosen by reflection on the POJO class. Parcelable is tried
            // first, then Serializable. If the class is neither, the Bundle comes back empty and
            // the value is dropped.
            if (Parcelable::class.java.isAssignableFrom(OrderDetailsInfoPOJO::class.java)) {
                bundle.putParcelable("orderDetails", this.orderDetails as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(
                    OrderDetailsInfoPOJO::class.java
                )
            ) {
                bundle.putSerializable("orderDetails", this.orderDetails as Serializable?)
            }
            return bundle
        }

        override fun getActionId(): Int {
            return  R.id.action_repeatOrderFragment_to_orderDetailsInfoFragment
        }
        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other !is ActionRepeatOrderFragmentToOrderDetailsInfoFragment) return false

            if (this.orderDetails != other.orderDetails) return false

            return true
        }
        override fun hashCode(): Int {
            // A null payload hashes to 0, matching equals, which treats two null payloads as
            // equal.
            return orderDetails?.hashCode() ?: 0
        }
        override fun toString(): String {
            return "ActionRepeatOrderFragmentToOrderDetailsInfoFragment(orderDetails="+this.orderDetails+")"
        }
    }
}
