/*
 * Shows the user's delivery addresses in a RecyclerView whose last row is an add footer.
 * observeViewModel starts the load and passes each list the view model publishes to the adapter.
 * Swiping an address row runs removeAddressCoroutine in the view model's scope. Tapping a row, the
 * footer or the add button opens the add or edit screen, with the address id as a string, or null
 * for a new address.
 */
package az.reseptron.patient.ui.fragments.deliveryaddress

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.ItemTouchHelper
import androidx.recyclerview.widget.RecyclerView
import app.databinding.FragmentDeliveryAddressBinding
import app.deliveryaddress.AddressViewHolder
import app.deliveryaddress.DeliveryAddressAdapter
import app.deliveryaddress.DeliveryAddressDirections
import app.deliveryaddress.HiltDeliveryAddressFragment
import app.deliveryaddress.removeAddressCoroutine
import app.ui.base.DeleteSwipeCallback
import dagger.hilt.android.AndroidEntryPoint
import kotlinx.coroutines.launch

@AndroidEntryPoint
class DeliveryAddressFragment : HiltDeliveryAddressFragment() {

    override val viewModel: DeliveryAddressViewModel by viewModels()
    override fun releaseResources() {
    }

    private val adapter by lazy { DeliveryAddressAdapter() }

    override fun initViews() {
        // The RecyclerView's own size does not depend on how many addresses it holds.
        binding.deliveryAddressRecyclerView.setHasFixedSize(true)
        binding.deliveryAddressRecyclerView.adapter = adapter

        // A swiped address row is removed from the list at once and then deleted on the server.
        val swipeHandler = object : DeleteSwipeCallback(requireContext()) {
            // ItemTouchHelper needs onMove, and returning false means rows cannot be dragged to
            // new positions.
            override fun onMove(
                recyclerView: RecyclerView,
                viewHolder: RecyclerView.ViewHolder,
                target: RecyclerView.ViewHolder
            ): Boolean = false

            // The add footer is not an address and cannot be swiped away.
            override fun getSwipeDirs(recyclerView: RecyclerView, viewHolder: RecyclerView.ViewHolder): Int =
                if (viewHolder is AddressViewHolder) super.getSwipeDirs(recyclerView, viewHolder) else 0

            override fun onSwiped(viewHolder: RecyclerView.ViewHolder, direction: Int) {
                // getOrNull returns null for a stale position such as NO_POSITION (-1) and for the
                // footer's null entry, so neither case deletes anything.
                val item = adapter.currentList.getOrNull(viewHolder.adapterPosition) ?: return
                // Without an id there is nothing to delete on the server, so the swipe stops here.
                val addressId = item.address?.id ?: return
                // Runs in viewModelScope, so the delete is not cancelled when the fragment's view
                // is destroyed.
                viewModel.viewModelScope.launch { viewModel.removeAddressCoroutine(addressId, item) }
            }
        }
        val itemTouchHelper = ItemTouchHelper(swipeHandler)
        itemTouchHelper.attachToRecyclerView(binding.deliveryAddressRecyclerView)
    }

    override fun observeViewModel() {
        super.observeViewModel()

        // Each call fetches the list again rather than relying on a cached one.
        viewModel.loadAddresses()

        viewModel.addresses.observe(viewLifecycleOwner) {
            it?.let {
                // submitList works out the difference from the list already shown, and null lists
                // are skipped.
                adapter.submitList(it)
            }
        }
    }

    override fun setupListeners() {
        adapter.onItemClickListener = {
            // The id is sent as a String, because the navigation argument is a nullable String. A
            // missing id sends null, which opens the screen in add mode.
            navigateToEditAddress(it.address?.id?.toString())
        }
        adapter.onAddClickListener = {
            navigateToEditAddress()
        }
        binding.addNewAddress.setOnClickListener {
            navigateToEditAddress()
        }
    }

    /**
     * The default of null opens the screen in add mode.
     */
    private fun navigateToEditAddress(addressId: String? = null) {
        val action =
            DeliveryAddressDirections.actionDeliveryAddressToAddEditAddress(addressId = addressId)
        findNavController().navigate(action)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // Inflate the layout for this fragment
        binding = FragmentDeliveryAddressBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        return binding.root
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    private lateinit var binding: FragmentDeliveryAddressBinding
}
