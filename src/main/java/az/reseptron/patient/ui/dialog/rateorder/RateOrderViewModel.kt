/*
 * Holds the state for an order-rating dialog: the comment text, a rating that starts at 5, and a
 * one-shot Event for the submit result.
 */
package az.reseptron.patient.ui.dialog.rateorder

import androidx.lifecycle.MutableLiveData
import app.repository.PrescriptionRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel

class RateOrderViewModel(val prescriptionRepository: PrescriptionRepository) :
    BaseViewModel() {
    val commentText = MutableLiveData<String>()
    val ratingLiveData = MutableLiveData(5f)
    val submitResultLiveData = MutableLiveData<Event<Unit>>()
}
