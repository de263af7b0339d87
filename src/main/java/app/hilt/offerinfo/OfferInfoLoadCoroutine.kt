/*
 * Loads one offer into OfferInfoViewModel: sets Loading, fetches on the IO dispatcher, then stores
 * the offer and sets Empty on success, shows a generic server error on ApiResult.Error, or passes
 * other results to showResponseError.
 */
package app.hilt.offerinfo

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun loadOffer(offerId: Int, viewModel: OfferInfoViewModel) {
    viewModel.mutableState.value = UiState.Loading
    val result = withContext(Dispatchers.IO) {
        viewModel.prescriptionRepository.getOfferById(offerId)
    }
    when (result) {
        is ApiResult.Success -> {
            // A Success carrying null data throws NullPointerException here.
            viewModel._offer.value = result.data!!
            viewModel.mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))
        else -> viewModel.showResponseError(result)
    }
}
