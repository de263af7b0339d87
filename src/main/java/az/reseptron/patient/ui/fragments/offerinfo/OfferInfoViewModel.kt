/*
 * Holds the offer screen's state: the offer id, which the fragment sets, and the loaded offer. The
 * offer is written through _offer and observed through offer.
 */
package az.reseptron.patient.ui.fragments.offerinfo

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.base.BaseViewModel
import app.repository.PrescriptionRepository
import az.reseptron.patient.model.entities.PrescriptionBaseItem

class OfferInfoViewModel(val prescriptionRepository: PrescriptionRepository) : BaseViewModel() {

    var offerId: Int? = null

    val _offer = MutableLiveData<PrescriptionBaseItem.OfferItem>()
    val offer: LiveData<PrescriptionBaseItem.OfferItem> = _offer
}
