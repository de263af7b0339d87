package az.reseptron.patient.ui.fragments.repeatorder

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.Event
import app.ui.state.UiState
import app.ui.base.BaseViewModel
import app.repository.PrescriptionRepository
import az.reseptron.patient.model.entities.PrescriptionBaseItem

/**
 * The mutable holders are public so the fragment writes them directly, while the layout and
 * observers read the LiveData views.
 */
class RepeatOrderViewModel constructor(
    val prescriptionRepository: PrescriptionRepository
): BaseViewModel() {

    var orderId: Int? = null

    val orderItemData = MutableLiveData<PrescriptionBaseItem.OrderItem>()
    val orderItem: LiveData<PrescriptionBaseItem.OrderItem> = orderItemData

    /**
     * State of the repeat request, apart from the base state used while the order loads. Starts as
     * Idle so nothing shows as loading before the first request.
     */
    val stateData = MutableLiveData<UiState>(UiState.Idle)
    val refreshState: LiveData<UiState> = stateData

    val eventData = MutableLiveData<Event<Unit>>()
    val events: LiveData<Event<Unit>> = eventData
}
