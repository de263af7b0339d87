/*
 * Shows the list of prescriptions, offers and orders from a view model shared across the main
 * navigation graph, and sends a tap on each item type to its own screen with the item's id in a
 * bundle. New lists arrive through the view model's LiveData, go to the adapter and restart the
 * view model's refresh timer. A reload is started by pull-to-refresh or by a fragment result from
 * another screen carrying a true flag. initViews and the observers use the lateinit binding, so
 * they rely on onCreateView having run first.
 */
package az.reseptron.patient.ui.fragments.home

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.os.bundleOf
import androidx.fragment.app.setFragmentResultListener
import androidx.lifecycle.observe
import androidx.navigation.fragment.findNavController
import androidx.navigation.navGraphViewModels
import app.databinding.HomeFragmentBinding
import app.di.home.HomeFragmentHilt
import app.di.home.HomeCountDownTimer
import app.di.home.PrescriptionAdapter
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HomeFragment : HomeFragmentHilt() {

    private lateinit var binding: HomeFragmentBinding
    /**
     * Scoped to nav_graph_main, so every fragment in that graph gets this same instance, and it
     * lives while the graph is on the back stack, not just while this view does.
     */
    override val viewModel: HomeViewModel by navGraphViewModels(R.id.nav_graph_main) {
        defaultViewModelProviderFactory
    }

    companion object

    /**
     * Lazy, so one adapter is kept per fragment instance and reused when the view is recreated;
     * listeners set in setupListeners stay attached to it.
     */
    private val adapter by lazy {
        PrescriptionAdapter()
    }

    override fun initViews() {
        binding.prescriptionRecyclerView.adapter = adapter

        // Pull to refresh
        binding.refreshLayout.setOnRefreshListener {
            viewModel.loadPrescriptionItems()
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.prescriptionItems.observe(viewLifecycleOwner) { items ->
            items?.let {
                adapter.submitList(it)
                //Update Countdown timer for items
                viewModel.refreshTimer?.cancel()
                viewModel.refreshTimer = HomeCountDownTimer(
                    viewModel,
                    30000,
                    1000,
                )
                viewModel.refreshTimer?.start()
            }
        }
    }

    override fun setupListeners() {
        // Handle item clicks based on type
        adapter.onItemClickListener = { item ->
            when (item) {
                is PrescriptionBaseItem.PrescriptionEmptyItem -> {
                    // Each item type has its own argument key and destination; the when covers
                    // three subtypes of PrescriptionBaseItem.
                    val bundle = bundleOf("prescriptionId" to item.id)
                    findNavController().navigate(
                        R.id.action_homeFragment_to_prescriptionEmptyInfoFragment, bundle
                    )
                }

                is PrescriptionBaseItem.OfferItem -> {
                    val bundle = bundleOf("offerId" to item.id)
                    findNavController().navigate(
                        R.id.action_homeFragment_to_offerInfoFragment, bundle
                    )
                }

                is PrescriptionBaseItem.OrderItem -> {
                    val bundle = bundleOf("orderId" to item.id)
                    findNavController().navigate(
                        R.id.action_homeFragment_to_orderInfoFragment, bundle
                    )
                }
            }
        }

        adapter.onOfferActionListener = {
            val bundle = bundleOf("offerId" to it)
            findNavController().navigate(R.id.action_homeFragment_to_paymentMethodFragment2, bundle)

        }

        adapter.onOrderActionListener = {
            val bundle = bundleOf("orderId" to it)
            findNavController().navigate(R.id.action_homeFragment_to_trackOrderFragment2, bundle)

        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Handle results from other fragments (prescription sent or cancelled, offer accepted, order repeated)
        setFragmentResultListener(
            requestKey = "az.reseptron.patient.ui.fragments.home.ON_PRESCRIPTION_LIST_UPDATE"
        ) { _, bundle ->
            val wasPrescriptionSent =
                bundle.get("az.reseptron.patient.ui.fragments.deliverymethod.ON_PRESCRIPTION_SENT") as? Boolean
            val wasOfferAccepted =
                bundle.get("az.reseptron.patient.ui.fragments.paymentmethod.ON_OFFER_ACCEPTED") as? Boolean
            val wasPrescriptionCanceled =
                bundle.get("az.reseptron.patient.ui.dialog.cancelprescription.ON_PRESCRIPTION_CANCELLED") as? Boolean
            val wasOrderRepeated =
                bundle.get("az.reseptron.patient.ui.fragments.repeatorder.ON_ORDER_REPEATED") as? Boolean

            if (wasPrescriptionSent == true || wasOfferAccepted == true || wasPrescriptionCanceled == true || wasOrderRepeated == true) {
                // Refresh the list
                viewModel.loadPrescriptionItems()
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?
    ): View {
        // The binding gets the view model and the view's lifecycle owner so layout expressions can
        // observe its LiveData and stop when the view is destroyed.
        binding = HomeFragmentBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner
        binding.executePendingBindings()
        return binding.root
    }

    override fun releaseResources() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
