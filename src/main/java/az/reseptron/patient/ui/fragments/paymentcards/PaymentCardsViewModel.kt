package az.reseptron.patient.ui.fragments.paymentcards

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.viewModelScope
import app.repository.UserRepository
import app.paymentcards.di.fetchPaymentCards
import app.ui.base.BaseViewModel
import az.reseptron.patient.model.entities.PaymentCardItem
import kotlinx.coroutines.launch

class PaymentCardsViewModel(val userRepository: UserRepository): BaseViewModel() {

   /**
    * Posted by fetchPaymentCards; the fragment observes the read-only view. A trailing null stands
    * for the "add card" row.
    */
   val mutableCards = MutableLiveData<List<PaymentCardItem?>>()
   val cards: LiveData<List<PaymentCardItem?>> get() = mutableCards

   init {
      // Loading starts once per view model instance, so rotation does not trigger a second
      // request.
      viewModelScope.launch { fetchPaymentCards() }
   }
}
