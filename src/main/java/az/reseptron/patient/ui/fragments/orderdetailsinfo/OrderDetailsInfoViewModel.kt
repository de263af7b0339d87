/*
 * Holds one order for the details screen and publishes it through LiveData. The shared UI state is
 * marked Loading during the update and Empty after it.
 */
package az.reseptron.patient.ui.fragments.orderdetailsinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.pojo.OrderDetailsInfoPOJO

class OrderDetailsInfoViewModel : BaseViewModel() {

    var orderDetails: OrderDetailsInfoPOJO? = null

    private val mutableOrderDetails = MutableLiveData<OrderDetailsInfoPOJO>()
    val orderDetailsLiveData: LiveData<OrderDetailsInfoPOJO> = mutableOrderDetails

    fun updateOrderDetails(orderDetails: OrderDetailsInfoPOJO) {

        this.orderDetails = orderDetails

        // All three assignments run synchronously on the caller's thread, so active observers see
        // Loading, then the order, then Empty within one call.
        this.orderDetails?.let {
            mutableState.value = UiState.Loading
            mutableOrderDetails.value = it
            mutableState.value = UiState.Empty
        }
    }
}
