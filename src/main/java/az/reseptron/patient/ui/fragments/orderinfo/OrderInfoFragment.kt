/*
 * Shows one order. onCreate copies the order id from the navigation arguments into
 * OrderInfoViewModel and starts loadOrderInfo in the view model's scope. The orderItem LiveData
 * then carries the loaded order back to the view. When a non-null order arrives, its medicine
 * items fill the RecyclerView adapter and the toolbar menu is enabled, so the info action can open
 * the details screen. The track and decline buttons navigate using only the order id from the
 * arguments, not the loaded order.
 */
package az.reseptron.patient.ui.fragments.orderinfo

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
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import az.reseptron.patient.R
import app.databinding.FragmentOrderInfoBinding
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import app.hilt.offerinfo.PrescriptionMedicineAdapter
import app.order.info.OrderInfoFragmentArgs
import app.order.info.OrderInfoFragmentBase
import app.order.info.OrderInfoFragmentDirections
import app.order.info.loadOrderInfo
import common.binding.showNavigation
import kotlinx.coroutines.launch
import timber.log.Timber

class OrderInfoFragment : OrderInfoFragmentBase() {

    /**
     * Assigned in onCreateView. initViews and setupListeners read it, so they must run after
     * onCreateView or the lateinit access throws.
     */
    private lateinit var binding: FragmentOrderInfoBinding

    private val viewModelDelegate by viewModels<OrderInfoViewModel>()

    /**
     * Returns the instance created by viewModels(), so the base type and the layout use the same
     * view model the fragment loads into.
     */
    override val viewModel: OrderInfoViewModel
        get() = viewModelDelegate

    private val medicineAdapter by lazy {
        PrescriptionMedicineAdapter()
    }

    private val navArgs by navArgs<OrderInfoFragmentArgs>()

    override fun initViews() {
        activity?.showNavigation()


        // setHasFixedSize tells the RecyclerView that list content changes never resize the view
        // itself, so it can skip a full relayout on each submitted list.
        binding.prescriptionMedicineRecyclerView.apply {
            setHasFixedSize(true)
            adapter = medicineAdapter
        }

    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.orderItem.observe(viewLifecycleOwner) { orderItem ->
            if (orderItem != null) {
                medicineAdapter.submitList(orderItem.medicineItems)
                // The menu is requested only once a loaded order exists, because the info item
                // passes that order's details on.
                setHasOptionsMenu(true)
            }
        }
    }

    override fun setupListeners() {

        binding.orderTrackButton.setOnClickListener {
            // The track screen gets the id under the key "orderId" through a plain bundle, not
            // through generated directions.
            val bundle = bundleOf(
                "orderId" to navArgs.orderId
            )
            findNavController().navigate(R.id.action_orderInfoFragment_to_trackOrderFragment2, bundle)
        }

        binding.orderDeclineButton.setOnClickListener {

            // The cancel dialog receives a new OrderItem holding only the order id, so it can be
            // opened before the order has loaded.
            val orderItem = PrescriptionBaseItem.OrderItem(orderId = navArgs.orderId)
            findNavController().navigate(OrderInfoFragmentDirections.actionOrderInfoFragmentToCancelPrescriptionDialogFragment(orderItem))
        }

    }


    override fun releaseResources() = Unit



    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        binding = FragmentOrderInfoBinding.inflate(inflater, container, false)
        binding.run {
            lifecycleOwner = viewLifecycleOwner
            // The qualifier is needed because inside run the bare name refers to the binding's own
            // viewModel property. With lifecycleOwner set, layout expressions follow LiveData
            // changes.
            viewModel = this@OrderInfoFragment.viewModel
        }
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        with(viewModel) {
            // A null id is only logged and no load starts, so orderItem stays empty, the list
            // stays blank and the menu is never enabled.
            orderId = navArgs.orderId
            if (orderId == null) {
                Timber.e("Order Id is null")
            }

            // onCreate runs again when the fragment is recreated while viewModels() keeps the same
            // view model, so each recreation launches another load.
            orderId?.let { orderId ->
                viewModelScope.launch {
                    // Runs in the view model's scope, so the request survives view recreation; a
                    // failed request leaves the list and menu unchanged.
                    loadOrderInfo(orderId)
                }
            }
        }

    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        inflater.inflate(R.menu.toolbar_prescription, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.info) {
            val navDirections = OrderInfoFragmentDirections
                    .actionOrderInfoFragmentToOrderDetailsInfoFragment(viewModel.orderItem.value?.orderDetailsInfoPOJO)
            findNavController().navigate(navDirections)
        }
        return true
    }


}
