/*
 * Shows one offer and its medicines. onCreate copies the offerId navigation argument into the view
 * model and starts loadOffer in the view model's scope. onCreateView binds the layout to the view
 * model. When the observed offer is not null, its medicine items go to the list adapter and the
 * options menu is turned on. Decline opens a cancel dialog with an OfferItem built from the id.
 * Accept navigates to payment with the id. The toolbar info item opens order details.
 */
package az.reseptron.patient.ui.fragments.offerinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import app.databinding.OfferInfoBinding
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.hilt.offerinfo.OfferInfoFragmentArgs
import app.hilt.offerinfo.OfferInfoFragmentBase
import app.hilt.offerinfo.OfferInfoFragmentDirections
import app.hilt.offerinfo.PrescriptionMedicineAdapter
import app.hilt.offerinfo.loadOffer
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import kotlinx.coroutines.launch
import timber.log.Timber

class OfferInfoFragment : OfferInfoFragmentBase() {

    private lateinit var binding: OfferInfoBinding

    override val viewModel: OfferInfoViewModel by viewModels()

    /**
     * The adapter is created once per fragment instance and is reused when the view is recreated.
     */
    private val adapter by lazy { PrescriptionMedicineAdapter() }

    private val args: OfferInfoFragmentArgs by navArgs()

    override fun initViews() {
        // medicine list recycler view
        binding.prescriptionMedicineRecyclerView.setHasFixedSize(true)
        binding.prescriptionMedicineRecyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.offer.observe(viewLifecycleOwner) {
            if (it != null) {

                // set recycler view with medicine list
                adapter.submitList(it.medicineItems)
                // The menu is requested only once an offer has arrived, which makes the framework
                // call onCreateOptionsMenu.
                setHasOptionsMenu(true)
            }
        }
    }

    override fun setupListeners() {
        // decline button
        binding.declineButton.setOnClickListener {
            // The dialog receives only the offer id, wrapped in an OfferItem.
            val offerItem = PrescriptionBaseItem.OfferItem(args.offerId)
            findNavController().navigate(
                OfferInfoFragmentDirections
                    .actionOfferInfoFragmentToCancelPrescriptionDialogFragment(offerItem)
            )
        }
        // accept button
        binding.acceptButton.setOnClickListener {
            // The id is passed in a plain bundle under the key "offerId", so the payment
            // destination must read it under that exact key.
            findNavController().navigate(
                R.id.action_offerInfoFragment_to_paymentMethodFragment2,
                bundleOf("offerId" to args.offerId),
                null
            )
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // set offerId to view model
        viewModel.offerId = args.offerId

        // A missing id is only logged. The load below is then skipped and offer stays empty.
        if (viewModel.offerId == null) Timber.e("Offer Id is null")

        // load data
        viewModel.offerId?.let { offerId ->
            viewModel.viewModelScope.launch {
                loadOffer(offerId, viewModel)
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is inflated before super is called, so these items come first in the menu.
        inflater.inflate(R.menu.toolbar_prescription, menu)
        super.onCreateOptionsMenu(menu, inflater)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        binding = OfferInfoBinding.inflate(inflater, container, false)
        // Specify the fragment's view lifecycle owner as the lifecycle owner of the binding.
        // This is used so that the binding can observe LiveData updates
        binding.lifecycleOwner = viewLifecycleOwner
        // Lets layout expressions read the view model's fields.
        binding.viewModel = viewModel

        return binding.root
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.info -> {
                // This is null if the offer has not loaded yet, and it is passed to the details
                // screen as it is.
                val orderInfoDetailsPOJO = viewModel.offer.value?.orderDetailsInfoPOJO

                // navigate to order details info fragment
                findNavController().navigate(
                    OfferInfoFragmentDirections
                        .actionOfferInfoFragmentToOrderDetailsInfoFragment(orderInfoDetailsPOJO)
                )
            }
        }

        // Every item counts as handled, including ids this when does not match.
        return true
    }

    /**
     * Both buttons pass the action id and an offer id, so the offer id key and the graph it leads
     * to must stay the same for each.
     */
    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
