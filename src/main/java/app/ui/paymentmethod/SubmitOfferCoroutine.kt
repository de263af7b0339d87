/*
 * Accepts the offer with the selected type. The state goes to Loading and the repository call runs
 * on the IO dispatcher. Success posts an offer-accepted event wrapping Unit and sets the state to
 * Empty.
 */
package app.ui.paymentmethod

import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.result.ApiResult
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import java.net.HttpURLConnection

suspend fun PaymentMethodViewModel.acceptOffer() {
    mutableState.value = UiState.Loading
    val apiResult = withContext(Dispatchers.IO) {
        // Both an offer id and a selected type must be set before this runs; a missing one
        // throws a NullPointerException.
        prescriptionRepository.acceptOffer(offerId!!, mutableSelectedType.value!!)
    }
    when(apiResult) {
        is ApiResult.Success -> {
            mutableOfferAccepted.value = Event(Unit)
            mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> {
            // A 404 response shows the offer-not-found message; any other error code shows the
            // generic server message.
            if (apiResult.responseCode == HttpURLConnection.HTTP_NOT_FOUND)
                showError(ErrorState.ResourceId(R.string.error_offer_not_found))
            else
                showError(ErrorState.ResourceId(R.string.error_msg_server))
        }
        else -> showResponseError(apiResult)
    }
}
