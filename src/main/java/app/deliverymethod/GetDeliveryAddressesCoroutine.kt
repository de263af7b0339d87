/*
 * Loads the user's delivery addresses off the main thread and publishes them, with loading states,
 * into the shared view model's observable fields. On success it keeps any existing selection, or
 * else preselects the stored last-used address, then rebuilds both item lists before clearing the
 * loading states.
 */
package app.deliverymethod

import app.prefs.AppPreferences
import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class GetDeliveryAddressesCoroutine constructor(private val viewModel: DeliveryMethodViewModel) {
    suspend operator fun invoke() {
        viewModel.mutableState.value = UiState.Loading
        viewModel.mutableAddressesState.value = UiState.Loading
        // Only the repository call runs on the IO dispatcher; every state write happens in the
        // caller's context.
        when (val response = withContext(Dispatchers.IO) {
            viewModel.userRepository.getDeliveryAddresses()
        }) {
            is ApiResult.Success -> {
                viewModel.mutableAddresses.value = response.data
                if (viewModel.selectedAddress.value == null) {
                    // Preselect the address that was used last time, if it is still in the list
                    viewModel.selectedAddress.value = viewModel.mutableAddresses.value?.find {
                        // The preference is read under the view model's lock once per address
                        // checked; the default -1 means no address matches when nothing was
                        // stored.
                        val requiredAddressId = synchronized(viewModel.prefsLock) {
                            AppPreferences.prefs.getInt("lastUsedAddressId", -1)
                        }
                        it.id == requiredAddressId
                    }
                }
                viewModel.updateAddressItems()
                viewModel.updateDeliveryMethodItems()
                viewModel.mutableState.value = UiState.Empty
                viewModel.mutableAddressesState.value = UiState.Empty
            }
            is ApiResult.Error -> {
                viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))
            }
            else -> viewModel.showResponseError(response)
        }
    }
}
