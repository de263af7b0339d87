package app.deliveryaddress

import app.result.ApiResult
import az.reseptron.patient.model.entities.AddressItem
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel

suspend fun DeliveryAddressViewModel.removeAddressCoroutine(
    addressId     : Int,
    oldAddressItem: AddressItem
) {
    // Drops null entries, removes the old item and keeps only the addresses, so the list is
    // updated before the server call returns.
    val newList = mutableAddresses.value?.filterNotNull()?.toMutableList()?.apply {
        remove(oldAddressItem)
    }?.map(AddressItem::address)
    setAddresses(newList)
    val result  = userRepository.deleteAddress(addressId)
    // The outcome is checked but not acted on
    val _success= result is ApiResult.Success
}
