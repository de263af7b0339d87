/*
 * Loads the user's payment cards for the cards screen. It sets the state to Loading and fetches
 * the cards on the IO dispatcher. On success it publishes the cards, wrapped as items; an error
 * instead shows a message.
 */
package app.paymentcards.di

import app.ui.state.ErrorState
import app.ui.state.UiState
import app.result.ApiResult
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PaymentCardItem
import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun PaymentCardsViewModel.fetchPaymentCards() {
    mutableState.value = UiState.Loading
    val apiResult = withContext(Dispatchers.IO) {
        userRepository.getPaymentCards()
    }
    when(apiResult) {
        is ApiResult.Success -> {
            // Null data becomes an empty list, so two cards publish three entries and no cards
            // publish only the null one.
            val cards = apiResult.data?.map { PaymentCardItem(it) } ?: listOf()
            // A trailing null item is shown as the "add card" row
            mutableCards.value = (cards + listOf(null)).toMutableList()
            // An empty result leaves the state Idle; any card sets it to Empty.
            if (cards.isEmpty())
                mutableState.value = UiState.Idle
            else
                mutableState.value = UiState.Empty
            if ((apiResult.data as List<*>).isEmpty())
                mutableState.value = UiState.Idle
            else
                mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> showError(ErrorState.ResourceId(R.string.error_msg_server))
        else -> showResponseError(apiResult)
    }
}
