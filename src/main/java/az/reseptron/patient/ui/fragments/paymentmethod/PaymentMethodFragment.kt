/*
 * Lets the user choose how to pay for an offer. The offer id from the navigation arguments goes
 * into a view model shared across the payment navigation graph. The list shows a cash row and a
 * card row, and tapping a non-card row marks it selected. When the view model reports an accepted
 * offer, a fragment result is sent under the prescription-list-update key and the back stack is
 * popped to the home fragment.
 */
package az.reseptron.patient.ui.fragments.paymentmethod

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResult
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentChoosePaymentMethodBinding
import app.ui.paymentmethod.PaymentMethodAdapter
import app.ui.paymentmethod.PaymentMethodFragmentArgs
import app.ui.paymentmethod.PaymentMethodFragmentBase
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PaymentMethodItem
import az.reseptron.patient.model.enums.PaymentType

class PaymentMethodFragment : PaymentMethodFragmentBase() {

   private lateinit var binding : FragmentChoosePaymentMethodBinding
   private val args : PaymentMethodFragmentArgs by navArgs()
   /**
    * Scoped to the payment graph, so every destination in that graph gets this same instance, and
    * offerId and the selections survive moving between those screens.
    */
   override val viewModel : PaymentMethodViewModel by navGraphViewModels(R.id.paymentGraph) {
      defaultViewModelProviderFactory
   }
   override fun onCreateView(
      inflater: LayoutInflater, container: ViewGroup?,
      savedInstanceState: Bundle?
   ): View
   {
      binding = FragmentChoosePaymentMethodBinding.inflate(inflater, container, false)
      binding.lifecycleOwner = viewLifecycleOwner
      binding.setViewModel(viewModel)
      return binding.root
   }

   private val adapter by lazy {
      PaymentMethodAdapter()
   }

   override fun onCreate(savedInstanceState: Bundle?) {
      super.onCreate(savedInstanceState)
      // Set in onCreate so the view model has the offer id before any view work starts; each new
      // fragment instance overwrites it with its own argument.
      viewModel.offerId = args.offerId
   }
   override fun initViews() {
      with(binding) {
         paymentMethodsRecyclerView.setHasFixedSize(true)
         paymentMethodsRecyclerView.adapter = adapter
      }
   }

   override fun observeViewModel() {
      super.observeViewModel()
      viewModel.loadPaymentData()
      // The list is replaced with two fresh rows, cash and a card with no card attached, each time
      // this runs, so any earlier checked state is discarded.
      viewModel.mutableMethods.value = arrayListOf(
         PaymentMethodItem(PaymentType.Cash),
         PaymentMethodItem(PaymentType.Card()))

      viewModel.methods.observe(viewLifecycleOwner) {
         it?.let {
            adapter.submitList(it)
         }
      }
      viewModel.offerAccepted.observe(viewLifecycleOwner) {
         // Only content that getContentIfNotHandled hands out triggers the result and navigation.
         it?.getContentIfNotHandled()?.let {
            setFragmentResult("az.reseptron.patient.ui.fragments.home.ON_PRESCRIPTION_LIST_UPDATE", bundleOf(ON_OFFER_ACCEPTED to true))
            // Passing false keeps the home fragment on the stack and removes only the destinations
            // above it.
            findNavController().popBackStack(R.id.homeFragment, false)
         }
      }
   }

   override fun setupListeners() {
      adapter.onItemClick = {
         if (it.paymentType !is PaymentType.Card) {
            viewModel.mutableSelectedType.value = it.paymentType
            viewModel.markSelected()
         }
      }
   }

   override fun releaseResources() {}

   override fun onDestroyView() {
      super.onDestroyView()

   }
   companion object Defaults {

      /**
       * Used as the boolean key inside the result bundle sent to the home screen.
       */
      const val ON_OFFER_ACCEPTED = "az.reseptron.patient.ui.fragments.paymentmethod.ON_OFFER_ACCEPTED"
   }
}
