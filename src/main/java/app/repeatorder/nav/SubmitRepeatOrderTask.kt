/*
 * Sends a repeat request for one prescription through RepeatOrderViewModel. On success it
 * publishes Event(Unit) on eventData and clears stateData. A server Error shows a fixed message,
 * and any other result goes to showResponseError; both of these error calls pass false as a second
 * argument.
 */
package app.repeatorder.nav

import app.result.ApiResult
import app.ui.base.Event
import app.ui.state.ErrorState
import app.ui.state.UiState
import az.reseptron.patient.R
import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderViewModel
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

class SubmitRepeatOrderTask(private val prescriptionId:Int,private val viewModel: RepeatOrderViewModel) {
    suspend fun run(){

        // This uses stateData rather than mutableState, so the repeat request shows its own
        // indicator and leaves the loaded order on screen.
        viewModel.stateData.value = UiState.Loading

        val result = withContext(Dispatchers.IO){
            viewModel.prescriptionRepository.repeatOrder(prescriptionId)
        }

        when(result){
            is ApiResult.Success ->{
                // Only the event is emitted here, and the loaded order in orderItemData is left
                // unchanged.
                viewModel.eventData.value = Event(Unit)
                viewModel.stateData.value = UiState.Empty
            }

            is ApiResult.Error ->{
                viewModel.showError(ErrorState.ResourceId(R.string.error_msg_server), false)
            }
            else ->viewModel.showResponseError(result, false)
        }


    }
}
