/*
 * Shows the user's payment cards in a list fed by the view model's cards LiveData, which the view
 * model starts loading when it is created. The binding made in onCreateView is used by initViews
 * to attach the adapter. The adapter's add-card row and the standalone add button both lead to one
 * handler that shows a toast.
 */
package az.reseptron.patient.ui.fragments.paymentcards

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import app.databinding.FragmentPaymentCardsBinding
import app.paymentcards.di.PaymentCardsAdapter
import app.paymentcards.di.PaymentCardsFragmentBase
import common.binding.showToast

class PaymentCardsFragment : PaymentCardsFragmentBase() {

   override val viewModel : PaymentCardsViewModel by viewModels()
   private lateinit var binding : FragmentPaymentCardsBinding
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View
   {
       binding = FragmentPaymentCardsBinding.inflate(inflater, container, false)
       binding.setViewModel(viewModel)
       // Binding to the view's lifecycle lets LiveData expressions in the layout update while the
       // view exists and stop when it is destroyed.
       binding.lifecycleOwner = viewLifecycleOwner
       return binding.root
   }

   /**
    * Created once per fragment instance, so the same adapter is reused if the view is recreated.
    */
   private val adapter by lazy {
      PaymentCardsAdapter()
   }

   override fun initViews() {
      with(binding) {
         paymentCardsRecyclerView.setHasFixedSize(true)
         paymentCardsRecyclerView.adapter = adapter
      }
   }

   override fun observeViewModel() {
      super.observeViewModel()
      viewModel.cards.observe(viewLifecycleOwner) {
         // A null list is skipped, so the adapter keeps whatever it showed before.
         it?.let {
            adapter.submitList(it)
         }
      }
   }

   override fun setupListeners() {
      // Same handler as the button below, so both entry points behave alike.
      adapter.addCardClickListener = {
         onAddNewCardClicked()
      }
      with(binding) {
         addNewPaymentCard.setOnClickListener {
            onAddNewCardClicked()
         }
      }
   }

   private fun onAddNewCardClicked() {
      requireContext().showToast("Add new card clicked")
   }

   override fun releaseResources() {

   }

   override fun onDestroyView() {
      super.onDestroyView()

   }

}
