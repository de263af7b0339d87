/*
 * Fetches one saved address through the view model's repository and copies its fields into the
 * view model's observable values for editing. load first sets both page and content state to
 * Loading. On success it stores the address, sets the map position when both coordinates exist,
 * fills the text fields and resets both states to Empty. Each failure kind goes to showError, with
 * either the server's message or a string resource.
 */
package addressedit.location

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel
import com.google.android.gms.maps.model.LatLng

class CurrentAddressLoader(
    private val viewModel: AddEditAddressViewModel,
    private val addressId: Int
) {

    suspend fun load() {
        viewModel.mutableState.value = UiState.Loading
        viewModel.mutableContentState.value = UiState.Loading
        when (val result = viewModel.userRepository.getAddress(addressId)) {
            is ApiResult.Success -> {
                val address = result.data
                viewModel.address = address

                // Coordinates are applied only as a pair; if either one is null, setLatLng is not
                // called and the map position is left as it was.
                if (address.latitude != null && address.longitude != null) {
                    viewModel.setLatLng(
                        LatLng(
                            address.latitude,
                            address.longitude
                        )
                    )
                }
                viewModel.addressTitle.value = address.title
                viewModel.addressLine.value = address.address
                viewModel.block.value = address.block
                viewModel.floor.value = address.floor
                viewModel.doorNumber.value = address.doorNumber
                viewModel.comments.value = address.comments

                viewModel.mutableState.value = UiState.Empty
                viewModel.mutableContentState.value = UiState.Empty
            }
            is ApiResult.Error -> viewModel.showError(ErrorState.Message(result.message))
            is ApiResult.NetworkError -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))
            ApiResult.NoConnection -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_no_connection))
        }
    }

}
