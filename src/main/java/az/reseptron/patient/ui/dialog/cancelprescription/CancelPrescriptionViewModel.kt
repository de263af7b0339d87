package az.reseptron.patient.ui.dialog.cancelprescription

import androidx.hilt.lifecycle.ViewModelInject
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import az.reseptron.patient.model.entities.PrescriptionBaseItem

import app.repository.PrescriptionRepository
import app.ui.base.Event
import app.ui.base2.BaseViewModel

class CancelPrescriptionViewModel @ViewModelInject constructor(val prescriptionRepository: PrescriptionRepository) :
    BaseViewModel() {

    // Public Objects
    lateinit var prescription: PrescriptionBaseItem
    /**
     * Wrapped in Event so a success is handled once even if it is observed again.
     */
    private val mutableResult = MutableLiveData<Event<Unit>>()
    val result: LiveData<Event<Unit>> = mutableResult

}
