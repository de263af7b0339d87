/*
 * Holds the state of the payment choice screen: the offer id, raw card records, the card items
 * built from them, the method rows, the selected card and type, an accepted-offer event and a
 * content state. loadCards turns the raw records into items flagged by equality with the selected
 * card. markSelected rebuilds the method rows so that rows matching the selected type are checked,
 * and the card row also needs a selected card.
 */
package az.reseptron.patient.ui.fragments.paymentmethod

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.PrescriptionRepository
import app.repository.UserRepository
import app.ui.base.Event
import app.ui.paymentmethod.getPaymentMethodCards
import app.ui.base.BaseViewModel
import app.ui.state.UiState
import az.reseptron.patient.model.entities.PaymentCardItem
import az.reseptron.patient.model.entities.PaymentMethodItem
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.model.pojo.PaymentCardPOJO
import kotlinx.coroutines.launch

class PaymentMethodViewModel(
   val userRepository: UserRepository,
   val prescriptionRepository: PrescriptionRepository): BaseViewModel()
{
   @JvmField
   var offerId : Int? = null
   /**
    * Raw card records that loadCards maps into list items.
    */
   val mutablePojos = MutableLiveData<List<PaymentCardPOJO>>()

   private val mutableCards = MutableLiveData<List<PaymentCardItem>>()
   val cards: LiveData<List<PaymentCardItem>> get() = mutableCards

   val mutableMethods = MutableLiveData<List<PaymentMethodItem>>()
   val methods: LiveData<List<PaymentMethodItem>> get() = mutableMethods
   @JvmField
   val mutableSelectedCard = MutableLiveData<PaymentCardPOJO>()

   @JvmField
   val mutableSelectedType = MutableLiveData<PaymentType>()

   // Starts loading the payment data in the view model's scope
   fun loadPaymentData() {
      viewModelScope.launch { getPaymentMethodCards() }
   }

   fun loadCards() {
      mutableCards.value = mutablePojos.value?.map {
         // Example: with three records and the second one equal to the selected card, the items
         // are flagged false, true, false; if the records are null, cards becomes null.
         PaymentCardItem(it, it == mutableSelectedCard.value)
      }
   }

   fun markSelected() {
      // If methods was never set, the map yields null and nothing changes.
      mutableMethods.value = mutableMethods.value?.map {
         val isSelected = it.paymentType.type == mutableSelectedType.value?.type
         if (it.paymentType is PaymentType.Card) {
            // The card row always carries the current selected card. For example, with Cash
            // selected and no card, Cash is checked and the card row is unchecked and holds
            // Card(null).
            it.copy(paymentType = PaymentType.Card(mutableSelectedCard.value),
               isChecked = isSelected && mutableSelectedCard.value != null)
         } else {
            it.copy(isChecked = isSelected)
         }
      }
  }

   val mutableOfferAccepted = MutableLiveData<Event<Unit>>()
   val offerAccepted : LiveData<Event<Unit>> get() = mutableOfferAccepted

   /**
    * Starts as UiState.Empty; contentState exposes this same LiveData read-only.
    */
   val mutableCardsState = MutableLiveData<UiState?>(UiState.Empty)
   @JvmField
   val contentState : LiveData<UiState?> = mutableCardsState

}
