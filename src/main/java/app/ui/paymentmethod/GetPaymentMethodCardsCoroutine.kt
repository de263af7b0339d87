/*
 * Fetches payment cards for the payment-method screen on the IO dispatcher, with both the screen
 * state and the card-list state set to Loading meanwhile. Success stores the raw list and sets
 * both states to Empty; failure shows an error.
 */
package app.ui.paymentmethod

import app.ui.state.ErrorState
import app.ui.state.UiState
import app.result.ApiResult
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaymentMethodViewModel.getPaymentMethodCards() {
    mutableState.value = UiState.Loading
    mutableCardsState.value = UiState.Loading
    val apiResult = withContext(Dispatchers.IO) {
        userRepository.getPaymentCards()
    }
    when(apiResult) {
        is ApiResult.Success -> {
            mutablePojos.value = apiResult.data
            // These run after the raw list is stored, in this order.
            loadCards()
            markSelected()
            mutableState.value = UiState.Empty
            mutableCardsState.value = UiState.Empty
        }
        is ApiResult.Error -> showError(ErrorState.ResourceId(R.string.error_msg_server))
        else -> showResponseError(apiResult)
    }
}
