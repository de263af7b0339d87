package az.reseptron.patient.ui.fragments.prescriptioninfo

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.ui.prescription.fetchPrescription
import logging.core.Logger
import app.repository.PrescriptionRepository
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import kotlinx.coroutines.launch

/**
 * Loads one prescription by id and exposes it to the info screens.
 */
class PrescriptionInfoViewModel(
    val prescriptionRepository: PrescriptionRepository
) :
    BaseViewModel() {

    /**
     * Prescription Id
     */
    var prescriptionId: Int? = null

    /**
     * View model fetches the prescription from the repository.
     */
    val prescriptionLiveData: MutableLiveData<PrescriptionBaseItem?> by lazy {
        // The lazy block returns this object, so the delegate's value and this local are the same
        // LiveData.
        val liveData = MutableLiveData<PrescriptionBaseItem?>()
        // A missing id is only logged; the LiveData then stays without a value and observers never
        // fire.
        if (prescriptionId == null) {
            Logger.error("Prescription Id is null")
        }
        prescriptionId?.let {
            // The fetch starts once, on first access, and is cancelled if the view model is
            // cleared before it completes. It suspends on the request before it writes the
            // result, so the write never re-enters this initializer.
            viewModelScope.launch {
                fetchPrescription(it)
            }
        }
        return@lazy liveData
    }

    /**
     * Prescription fetched from the repository.
     */
    val prescriptionItemLiveData: MutableLiveData<PrescriptionBaseItem?> by lazy {
        // Both properties refer to the same LiveData, so observing either sees the same updates.
        return@lazy prescriptionLiveData
    }

}
