/*
 * Bottom sheet that lists the user's delivery addresses and lets them pick one or start adding a
 * new one. It shares DeliveryMethodViewModel with the rest of the deliveryMethodGraph navigation
 * graph. The address list comes from that view model's addressItems LiveData and feeds the
 * adapter. Tapping an item writes the chosen address and delivery type back into the shared model,
 * asks it to rebuild both lists, and closes the sheet. An empty list sends the user straight to
 * the add/edit address screen.
 */
package az.reseptron.patient.ui.dialog.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.FragmentDeliveryAddressBottomSheetBinding
import app.ui.bottomsheet.deliveryaddress.ActionDeliveryAddressBottomSheetDirections
import app.ui.bottomsheet.deliveryaddress.BaseHiltDeliveryAddressBottomSheet
import app.ui.bottomsheet.deliveryaddress.DeliveryAddressAdapter
import az.reseptron.patient.R
import az.reseptron.patient.model.enums.DeliveryType
import az.reseptron.patient.ui.fragments.deliverymethod.DeliveryMethodViewModel

class DeliveryAddressBottomSheet : BaseHiltDeliveryAddressBottomSheet() {

    /**
     * Scoped to the navigation graph rather than this sheet, so the same instance lives on after
     * dismiss() and other destinations in the graph read the selection written here.
     */
    override val viewModel: DeliveryMethodViewModel by navGraphViewModels(R.id.deliveryMethodGraph) { defaultViewModelProviderFactory }

    private val adapter by lazy { DeliveryAddressAdapter() }
    private lateinit var binding: FragmentDeliveryAddressBottomSheetBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentDeliveryAddressBottomSheetBinding.inflate(inflater, container, false)
        // The binding needs a lifecycle owner to observe the view model's LiveData from the
        // layout.
        binding.lifecycleOwner = this
        binding.viewModel = viewModel
        return binding.root
    }

    override fun initViews() {
        binding.addressRecyclerView.setHasFixedSize(true)
        binding.addressRecyclerView.adapter = adapter
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.addressItems.observe(viewLifecycleOwner) {
            // Null emissions are ignored, so the adapter keeps whatever list it last showed.
            if (it != null) {
                adapter.submitList(it)

                // No saved addresses yet: go straight to adding one
                if (it.isEmpty()) binding.addNewAddressTextView.performClick()
            }
        }
    }

    override fun setupListeners() {
        // The selected address and Delivery type are stored before both update calls, so the
        // rebuilt lists are computed from the new choice; dismiss() comes last.
        adapter.onItemClick = { address ->
            val addressPOJO = address.address
            viewModel.selectedAddress.value = addressPOJO
            viewModel.selectedDeliveryType.value = DeliveryType.Delivery(addressPOJO)
            viewModel.updateAddressItems()
            viewModel.updateDeliveryMethodItems()

            dismiss()
        }

        binding.addNewAddressTextView.setOnClickListener {
            // Pressed by the user or automatically when the address list is empty; it passes an
            // empty string as the navigation argument.
            findNavController().navigate(
                ActionDeliveryAddressBottomSheetDirections.actionDeliveryAddressBottomSheetToAddEditAddressFragment(
                    ""
                )
            )
        }
    }

    override fun releaseResources() {

    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

}
