/*
 * Loads order history page by page from the repository and publishes the accumulated list as
 * LiveData, with a trailing null item standing for a page in progress. The first page is requested
 * from init, and each later call fetches the current page number on the IO dispatcher. A reset
 * cancels the running load and starts over from page zero with an empty list.
 */
package az.reseptron.patient.ui.fragments.orderhistory

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.state.ErrorState
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import app.repository.PrescriptionRepository
import app.result.ApiResult
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class OrderHistoryViewModel(
    private val prescriptionRepository: PrescriptionRepository
) : BaseViewModel() {

    /**
     * Next page to request. It advances only after a page returns items, so an empty page is
     * requested again on the next call.
     */
    var page: Int = 0

    /** The page load in flight, cancelled when paging starts over. */
    private var loadJob: Job? = null

    private val mutableOrders = MutableLiveData<List<PrescriptionBaseItem.OrderItem?>>()
    val orders: LiveData<List<PrescriptionBaseItem.OrderItem?>> = mutableOrders

    init {
        getOrderItems(false)
    }

    fun getOrderItems(reset: Boolean) {

        if (reset) {
            loadJob?.cancel()
            page = 0
            mutableOrders.value = listOf()
        }

        loadJob = viewModelScope.launch {

            if (page == 0)
                mutableState.value = UiState.Loading
            else
                // a null item is appended as a placeholder while the next page loads
                mutableOrders.value = mutableOrders.value.orEmpty() + null

            val result = withContext(Dispatchers.IO) {
                prescriptionRepository.getOrderHistory(page)
            }

            when (result) {

                is ApiResult.Success -> {
                    // Example: page 2 with 40 items shown becomes 41 rows with a null last. A
                    // success with 20 items leaves 60 items and page 3, while an empty result
                    // leaves 40 items and page 2.
                    mutableOrders.value =
                        mutableOrders.value.orEmpty().filterNotNull() + result.data

                    // Idle marks a list still empty after the load, and Empty marks one that has
                    // items.
                    mutableState.value = if (mutableOrders.value.isNullOrEmpty())
                        UiState.Idle
                    else
                        UiState.Empty

                    if (result.data.isNullOrEmpty().not())
                        page++
                }

                is ApiResult.Error -> {
                    // The placeholder row goes with a failed load too.
                    mutableOrders.value = mutableOrders.value.orEmpty().filterNotNull()
                    showError(
                        ErrorState.ResourceId(R.string.error_msg_server)
                    )
                }

                else -> {
                    mutableOrders.value = mutableOrders.value.orEmpty().filterNotNull()
                    showResponseError(result)
                }
            }
        }
    }
}
