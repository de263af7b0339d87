/*
 * Holds the order screen's state: the order id the fragment sets in onCreate, and the loaded
 * order, which is written into _orderItem from outside this class and read through orderItem.
 */
package az.reseptron.patient.ui.fragments.orderinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import app.repository.PrescriptionRepository

class OrderInfoViewModel (
        internal val prescriptionRepository: PrescriptionRepository
) : BaseViewModel() {

    internal val _orderItem = MutableLiveData<PrescriptionBaseItem.OrderItem>()

    var orderId: Int? = null

    /**
     * LiveData that exposes the loaded order to the Fragment.
     */
    val orderItem: LiveData<PrescriptionBaseItem.OrderItem>
        get() = _orderItem
}
