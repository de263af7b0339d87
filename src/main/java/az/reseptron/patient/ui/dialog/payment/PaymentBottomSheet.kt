/*
 * Shows saved payment cards in a bottom sheet and, on a tap, stores that card as the chosen
 * payment, then closes. The layout and the card list are bound to a view model shared across the
 * payment navigation graph, and the click handler writes the choice into that same view model, so
 * other screens in the graph can read it after the sheet is gone.
 */
package az.reseptron.patient.ui.dialog.payment

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.navigation.navGraphViewModels
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.PaymentType
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel
import app.databinding.PaymentBottomSheetBinding
import az.reseptron.patient.BR
import payment.sheet.PaymentBottomSheetBase
import payment.sheet.PaymentCardAdapter

class PaymentBottomSheet : PaymentBottomSheetBase() {

    lateinit var binding: PaymentBottomSheetBinding
    /**
     * Created on first access, so the list observer and the click setup use one instance.
     */
    val adapter: PaymentCardAdapter by lazy {
        PaymentCardAdapter()
    }
    override val viewModel: PaymentMethodViewModel by navGraphViewModels(R.id.paymentGraph) {
        defaultViewModelProviderFactory
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = PaymentBottomSheetBinding.inflate(inflater, container, false)
        binding.lifecycleOwner = this
        binding.run {
            setVariable(BR.viewModel, this@PaymentBottomSheet.viewModel)
        }
        return binding.root
    }

    override fun releaseResources() {
    }

    override fun initViews() {
        binding.paymentCardsRecyclerView.run {
            setHasFixedSize(true)
            adapter = this@PaymentBottomSheet.adapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.cards.observe(viewLifecycleOwner) {
            // A null list is ignored, so the cards already shown stay in place.
            it?.let { list -> adapter.submitList(list) }
        }
    }

    override fun setupListeners() {
        adapter.onItemClick = { item ->
            viewModel.run {
                // The card and the card payment type are both set before loadCards and
                // markSelected run.
                mutableSelectedCard.value = item.paymentCard
                mutableSelectedType.value =
                    PaymentType.Card(item.paymentCard)
                loadCards()
                markSelected()
            }
            dismiss()
        }
    }

    override fun onDestroyView() {
        releaseResources()
        super.onDestroyView()
    }
}
