/*
 * Builds the navigation action from the delivery address screen to the add/edit address screen,
 * packing the address id into the arguments bundle under the addressId key.
 */
package app.deliveryaddress

import android.os.Bundle
import androidx.navigation.NavDirections
import az.reseptron.patient.R

class DeliveryAddressDirections private constructor() {
    data class ActionDeliveryAddressFragmentToAddEditAddressFragment(val addressId: String? = "") : NavDirections {
        override fun getActionId(): Int = R.id.action_deliveryAddressFragment_to_addEditAddressFragment
        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("addressId", this.addressId)
            return result
        }
    }
    companion object {
        /**
         * Omitting the id passes an empty string rather than null.
         */
        fun actionDeliveryAddressToAddEditAddress(addressId :String? = "") = 
                ActionDeliveryAddressFragmentToAddEditAddressFragment(addressId)
    }
}
