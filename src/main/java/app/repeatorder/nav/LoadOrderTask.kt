/*
 * Fetches one order by id for RepeatOrderViewModel and reports the outcome through that view
 * model's state holders. It marks the screen as loading first and runs the repository call on the
 * IO dispatcher.
 */
package app.repeatorder.nav

import app.result.ApiResult
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class LoadOrderTask(private val orderId:Int,private val viewModel: RepeatOrderViewModel) {

    suspend fun run(){
        viewModel.mutableState.value = UiState.Loading

        val result = withContext(Dispatchers.IO){
            viewModel.prescriptionRepository.getOrderById(orderId)
        }
        when(result){
            is ApiResult.Success ->{
                viewModel.orderItemData.value = result.data
                viewModel.mutableState.value = UiState.Empty
                // Both state holders are reset, so an indicator left on stateData by a repeat
                // request is cleared too.
                viewModel.stateData.value = UiState.Empty
            }
            is ApiResult.Error ->{
                viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server))
            }

            else ->viewModel.showResponseError(result)
        }
    }
}
