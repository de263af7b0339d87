/*
 * Rebuilds the search-address screen's single text argument from a navigation Bundle.
 */
package app.viewmodel.fragment.searchaddress

import android.os.Bundle
import androidx.navigation.NavArgs

data class SearchAddressFragmentArgs(
    val address: String = ""
) : NavArgs {
    @Suppress("DEPRECATION", "UNCHECKED_CAST", "LocalVariableName", "SENSELESS_COMPARISON")
    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): SearchAddressFragmentArgs {
            // Points the Bundle at this class's loader before any value is read from it.
            bundle.classLoader = SearchAddressFragmentArgs::class.java.classLoader
            // A missing key yields the empty default, but a key that is present with a null value
            // throws IllegalArgumentException instead.
            val __address: String = if (bundle.containsKey("address")) {
                bundle.getString("address") ?: throw IllegalArgumentException("Argument \"address\" is marked as non-null but was passed a null value.")
            } else ""
            return SearchAddressFragmentArgs(
                __address
            )
        }
    }
}
