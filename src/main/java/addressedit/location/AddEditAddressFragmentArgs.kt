/*
 * Carries an optional address id for navigation and rebuilds it from a Bundle.
 */
package addressedit.location

import android.os.Bundle
import androidx.navigation.NavArgs

data class AddEditAddressFragmentArgs(val addressId: String? = "") : NavArgs {
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): AddEditAddressFragmentArgs {
            bundle.classLoader = AddEditAddressFragmentArgs::class.java.classLoader
            // A missing key gives the empty-string default, but a key stored with a null value
            // gives a null addressId.
            return AddEditAddressFragmentArgs(if (bundle.containsKey("addressId")) bundle.getString("addressId") else "")
        }
    }
}
