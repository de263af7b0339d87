/*
 * Runs the cancel-prescription request for its view model and reports the outcome through the view
 * model's state and result holders. The state is set to Loading first. The repository call then
 * runs on the IO dispatcher, and the result is handled back on the caller's context.
 */
package app.ui.dialog.cancelprescription

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

class CancelPrescriptionCoroutine(
    private val prescription: PrescriptionBaseItem,
    private val viewModel: CancelPrescriptionViewModel
) {

    suspend fun cancel() {

        viewModel.mutableState.value = UiState.Loading

        val result = withContext(Dispatchers.IO) {
            viewModel.prescriptionRepository.cancelPrescription(prescription)
        }

        // Only Success and Error are handled here, and every other result kind goes to the view
        // model's showResponseError.
        when (result) {

            is ApiResult.Success -> {
                viewModel.mutableResult.value = Event(result.data)
                viewModel.mutableState.value = UiState.Empty
            }

            is ApiResult.Error -> {
                // 409: the prescription can no longer be cancelled
                when (result.responseCode) {
                    // A 409 response gets its own message, and any other error code falls back to
                    // the generic server message.
                    HttpURLConnection.HTTP_CONFLICT -> viewModel.showError(ErrorState.ResourceId(R.string.error_can_not_cancel_prescription))
                    else -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))
                }
            }

            else -> viewModel.showResponseError(result)

        }

    }

}
