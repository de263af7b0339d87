/*
 * Submits an order rating using the view model's current comment and rating values, and maps the
 * repository result onto the view model's state. On success it publishes the data as an event and
 * clears the state, and each failure kind shows its own error.
 */
package app.ui.dialog.rateorder

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel

class RateOrderRateButtonCoroutine(private val viewModel: RateOrderViewModel) {

    suspend fun rate() {

        viewModel.mutableState.value = UiState.Loading

        val result = viewModel.prescriptionRepository.rateOrder(
            orderId = viewModel.commentText.value,
            rate = viewModel.ratingLiveData.value
        )

        when (result) {

            is ApiResult.Success -> {
                viewModel.submitResultLiveData.value = Event(result.data)
                viewModel.mutableState.value = UiState.Empty
            }

            is ApiResult.Error -> viewModel.showError(ErrorState.Message(result.message))

            is ApiResult.NetworkError -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))

            // A missing connection gets its own message, separate from the generic server message
            // used for network errors.
            ApiResult.NoConnection -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_no_connection))

        }

    }

}
