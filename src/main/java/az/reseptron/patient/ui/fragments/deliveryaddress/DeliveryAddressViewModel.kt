/*
 * Loads the user's addresses and publishes them as a list for the address screen, always ending
 * with a null entry for the add footer.
 */
package az.reseptron.patient.ui.fragments.deliveryaddress

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.deliveryaddress.loadAddressesCoroutine
import app.repository.UserRepository
import app.ui.base.BaseViewModel
import app.ui.state.UiState
import az.reseptron.patient.model.entities.AddressItem
import az.reseptron.patient.model.pojo.AddressPOJO
import kotlinx.coroutines.launch

class DeliveryAddressViewModel(
    internal val userRepository: UserRepository
) : BaseViewModel() {

/**
 * Internal so that code elsewhere in the module can publish lists, while the UI reads only
 * addresses.
 */
internal val mutableAddresses = MutableLiveData<List<AddressItem?>>()
    val addresses: LiveData<List<AddressItem?>> = mutableAddresses

    // Fetches the user's addresses and publishes them
    fun loadAddresses() {
        viewModelScope.launch {
            loadAddressesCoroutine()
        }
    }

    // Set addresses in the ViewModel
    fun setAddresses(addresses: List<AddressPOJO?>?) {
        // A null input becomes an empty list before the footer is added, so the result is never
        // empty: two addresses give three entries, and null gives [null].
        val addressList = (addresses?.map { AddressItem(it) }
            ?: emptyList<AddressItem>()).toMutableList<AddressItem?>()
        addressList.add(null) // Trailing null entry is the list's extra last row

        mutableAddresses.value = addressList

        if (addresses.isNullOrEmpty()) {
            mutableState.value = UiState.Idle
        } else {
            mutableState.value = UiState.Empty
        }
    }
}
