/*
 * Sets loading state, fetches delivery addresses on the IO dispatcher, then hands success data to
 * setAddresses. An Error result shows a generic server message, and any other result goes to
 * showResponseError.
 */
package app.deliveryaddress

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun DeliveryAddressViewModel.loadAddressesCoroutine() {
    mutableState.value = UiState.Loading
    val result = withContext(Dispatchers.IO) { userRepository.getDeliveryAddresses() }
    when(result) {
        is ApiResult.Success -> setAddresses(result.data)
        is ApiResult.Error   -> showError(ErrorState.ResourceId(R.string.error_msg_server))
        else                 -> showResponseError(result)
    }
}
