/*
 * Builds the navigation action from the delivery-address bottom sheet to the add/edit address
 * screen, carrying an optional address id in the argument bundle. The companion factory creates
 * the action, and the navigation controller then reads its action id and arguments.
 */
package app.ui.bottomsheet.deliveryaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import az.reseptron.patient.R

class ActionDeliveryAddressBottomSheetDirections private constructor() {
    companion object {
        fun actionDeliveryAddressBottomSheetToAddEditAddressFragment(addressId: String? = "") =
            ActionDeliveryAddressBottomSheetToAddEditAddressFragment(addressId)
    }

    class ActionDeliveryAddressBottomSheetToAddEditAddressFragment(
        val addressId: String? = ""
    ) : NavDirections {
        /**
         * The destination reads the key "addressId" from this bundle, and a null id is stored as a
         * null string entry.
         */
        override fun getArguments(): Bundle = Bundle().apply {
            putString("addressId", this@ActionDeliveryAddressBottomSheetToAddEditAddressFragment.addressId)
        }

        override fun getActionId(): Int = R.id.action_deliveryAddressBottomSheet_to_addEditAddressFragment

        override fun equals(other: Any?): Boolean {
            if (this === other) return true
            if (other == null || javaClass != other.javaClass) return false

            other as ActionDeliveryAddressBottomSheetToAddEditAddressFragment

            return addressId == other.addressId
        }

        override fun hashCode(): Int {
            // A null id hashes to zero, which matches equals treating two null ids as equal.
            return addressId.hashCode()
        }

        override fun toString(): String {
            return "ActionDeliveryAddressBottomSheetToAddEditAddressFragment(addressId=${addressId})"
        }
    }
}
