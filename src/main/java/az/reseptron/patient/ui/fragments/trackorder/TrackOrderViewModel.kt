/*
 * Loads one order by id from the prescription repository and publishes it through the order
 * LiveData, updating the base class UI state along the way. A caller must set orderId before
 * calling fetchOrder. The repository call runs on the IO dispatcher inside viewModelScope, and the
 * result is handled back on the main thread. The timer is held here so onCleared can cancel it
 * when the ViewModel goes away.
 */
package az.reseptron.patient.ui.fragments.trackorder

import android.os.CountDownTimer
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import app.repository.PrescriptionRepository
import app.ui.base.BaseViewModel
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.result.ApiResult
import dagger.hilt.android.lifecycle.HiltViewModel
import javax.inject.Inject
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import timber.log.Timber

@HiltViewModel
class TrackOrderViewModel @Inject constructor(private val prescriptionRepository: PrescriptionRepository) :
    BaseViewModel() {

    private val orderLiveData: MutableLiveData<PrescriptionBaseItem.OrderItem> = MutableLiveData()
    val order: LiveData<PrescriptionBaseItem.OrderItem>
        get() = orderLiveData
    var orderId: Int? = null
    var timer: CountDownTimer? = null
    fun fetchOrder(isManualControl: Boolean) {
        // A null id is only logged; the let below then skips the fetch, so no state change or
        // error reaches the screen.
        if (this.orderId == null) {
            Timber.e("Order Id is null")
        }
        this.orderId?.let { id ->
            viewModelScope.launch {
                // Only manual fetches show the loading state, so calls with false refresh the
                // order silently.
                if (isManualControl) {
                    mutableState.value = UiState.Loading
                }
                when (val result = withContext(Dispatchers.IO) {
                    prescriptionRepository.getOrderById(
                        orderId = id
                    )
                }) {
                    is ApiResult.Success -> {
                        // Assigning value directly works because viewModelScope resumes on the
                        // main dispatcher after withContext; Empty then replaces any loading
                        // state.
                        orderLiveData.value = result.data!!
                        mutableState.value = UiState.Empty
                    }
                    is ApiResult.Error -> {
                        showError(ErrorState.ResourceId(R.string.error_msg_server))
                    }
                    else -> {
                        showResponseError(result)
                    }
                }
            }
        }
    }

    override fun onCleared() {
        super.onCleared()
        timer?.cancel()

    }
}
