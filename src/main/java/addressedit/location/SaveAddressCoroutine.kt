package addressedit.location

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.AddressPOJO
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel

class SaveAddressCoroutine(
    private val address: AddressPOJO,
    private val viewModel: AddEditAddressViewModel
) {

    suspend fun save() {
        viewModel.mutableState.value = UiState.Loading
        // When not editing, a new address is created; otherwise the existing one is edited.
        val result = if (!viewModel.isEditing) {
            viewModel.userRepository.saveAddress(address)
        } else {
            viewModel.userRepository.editAddress(address)
        }

        when (result) {
            is ApiResult.Success -> {
                viewModel.mutableAddress.value = Event(result.data)
                viewModel.mutableState.value = UiState.Empty
            }
            is ApiResult.Error -> {
                // A 409 response raises titleUsedEvent and sets an Error state instead of showing
                // the generic saving-address message.
                if (result.responseCode == 409) {
                    viewModel.mutableTitleUsedEvent.value = Event(Unit)
                    viewModel.mutableState.value = UiState.Error(null)
                } else {
                    viewModel.showError(ErrorState.ResourceId(R.string.error_msg_saving_address))
                }
            }
            else -> viewModel.showResponseError(result)
        }
    }

}
