/*
 * Loads one order by id for OrderInfoViewModel. It sets Loading, fetches on the IO dispatcher, and
 * then either publishes the order followed by Empty or reports an error.
 */
package app.order.info

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

suspend fun OrderInfoViewModel.loadOrderInfo(orderId: Int) {
    mutableState.value = UiState.Loading
    // The repository call runs off the main thread. The state updates after withContext run back
    // in the caller's context.
    when (val result = withContext(Dispatchers.IO) {
        prescriptionRepository.getOrderById(orderId)
    }) {
        is ApiResult.Success -> {
            _orderItem.value = result.data!!
            // Empty marks the end of loading; the order itself comes from _orderItem.
            mutableState.value = UiState.Empty
        }
        is ApiResult.Error -> {
            // An ApiResult.Error shows a fixed server message, and any other non-success result
            // goes to showResponseError.
            showError(ErrorState.ResourceId(R.string.error_msg_server))
        }
        else -> {
            showResponseError(result)
        }
    }
}
