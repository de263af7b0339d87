/*
 * Holds the prescription chosen for cancellation and exposes a result stream that the dialog
 * observes. cancelPrescription launches the work in viewModelScope, so leaving the ViewModel
 * cancels it, and hands the prescription and this ViewModel to CancelPrescriptionCoroutine.
 */
package az.reseptron.patient.ui.dialog.cancelprescription

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope

import az.reseptron.patient.model.entities.PrescriptionBaseItem

import app.repository.PrescriptionRepository
import app.ui.base.Event
import app.ui.base.BaseViewModel
import app.ui.dialog.cancelprescription.CancelPrescriptionCoroutine
import kotlinx.coroutines.launch

class CancelPrescriptionViewModel @ViewModelInject constructor(val prescriptionRepository: PrescriptionRepository) :
    BaseViewModel() {

    // Public Objects
    lateinit var prescription: PrescriptionBaseItem
    val mutableResult = MutableLiveData<Event<Unit>>()
    /**
     * A read-only view of mutableResult for observers.
     */
    val result: LiveData<Event<Unit>> = mutableResult

    /**
     * Cancels the prescription, offer or order this dialog was opened for.
     */
    fun cancelPrescription() {
        viewModelScope.launch {
            CancelPrescriptionCoroutine(prescription, this@CancelPrescriptionViewModel).cancel()
        }
    }

}
