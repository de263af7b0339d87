/*
 * Builds the navigation action from the add/edit address screen to the search-address screen. It
 * carries an address string, and getArguments writes that string into a Bundle under the key
 * address.
 */
package addressedit.location

import android.os.Bundle
import androidx.navigation.NavDirections
import az.reseptron.patient.R

class AddEditAddressFragmentDirections {
    companion object {
        /**
         * Defaults to an empty address when the caller passes none.
         */
        fun actionAddEditAddressFragmentToSearchAddressFragment(address: String = "") =
            ActionAddEditAddressFragmentToSearchAddressFragment(address)
    }

    data class ActionAddEditAddressFragmentToSearchAddressFragment(val address: String = "") :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.action_addEditAddressFragment_to_searchAddressFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            result.putString("address", address)
            return result
        }
    }
}
