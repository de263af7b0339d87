/*
 * Deletes an address optimistically: the shortened list is shown before the repository delete
 * runs, and the previous list returns on failure.
 */
package app.deliveryaddress

import app.result.ApiResult
import app.ui.state.ErrorState
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.AddressItem
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel

suspend fun DeliveryAddressViewModel.removeAddressCoroutine(
    addressId     : Int,
    oldAddressItem: AddressItem
) {
    // Both snapshots skip null entries and map to each item's address for setAddresses, while
    // remove drops only the first entry equal to oldAddressItem.
    val oldList = mutableAddresses.value?.filterNotNull()?.map(AddressItem::address)
    val newList = mutableAddresses.value?.filterNotNull()?.toMutableList()?.apply {
        remove(oldAddressItem)
    }?.map(AddressItem::address)
    setAddresses(newList)
    val result  = userRepository.deleteAddress(addressId)
    // A failed delete puts the list back as it was and shows the error
    if (result !is ApiResult.Success) {
        setAddresses(oldList)
        if (result is ApiResult.Error) showError(ErrorState.ResourceId(R.string.error_msg_server)) else showResponseError(result)
    }
}
