/*
 * Loads one empty prescription by id for the info screen's view model. It publishes Loading first,
 * then either the data or an error through the model's state.
 */
package app.ui.prescription

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PrescriptionInfoViewModel.fetchPrescription(prescriptionId: Int) {
    mutableState.value = UiState.Loading

    // Only the repository call runs on the IO dispatcher. The state values are written after
    // withContext returns, back in the caller's context.
    when(val result = withContext(Dispatchers.IO) {
        prescriptionRepository.getPrescriptionEmptyById(prescriptionId)
    }) {
        is ApiResult.Success -> {
            prescriptionLiveData.value = result.data
            // Empty marks loading finished with no error; the data itself is in
            // prescriptionLiveData.
            mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> {
            val errorState = ErrorState.ResourceId(R.string.error_msg_server)
            showError(errorState)
        }
        else -> {
            showResponseError(result)
        }
    }
}
