/*
 * Shows one order's medicines and lets the patient repeat it. On creation, the order id from the
 * navigation arguments starts LoadOrderTask in the view model's scope. Once orderItem holds an
 * order, its medicines fill the list and the toolbar menu is turned on. The checkout button starts
 * SubmitRepeatOrderTask with the order's prescription id. An event from the view model then sends
 * a result, returns to the home screen and shows a toast. Both tasks run in viewModelScope, so
 * they outlive the fragment's view.
 */
package az.reseptron.patient.ui.fragments.repeatorder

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
import app.databinding.FragmentRepeatOrderBinding
import app.hilt.offerinfo.PrescriptionMedicineAdapter
import app.repeatorder.nav.RepeatOrderFragmentArgs
import app.repeatorder.nav.RepeatOrderFragmentBase
import app.repeatorder.nav.SubmitRepeatOrderTask
import app.repeatorder.nav.RepeatOrderFragmentDirections
import app.repeatorder.nav.LoadOrderTask
import az.reseptron.patient.R
import common.binding.showToast
import kotlinx.coroutines.launch
import timber.log.Timber

class RepeatOrderFragment : RepeatOrderFragmentBase() {

    override val viewModel by viewModels<RepeatOrderViewModel>()

    private val adapter by lazy { PrescriptionMedicineAdapter() }
    private val navArgs by navArgs<RepeatOrderFragmentArgs>()
    private lateinit var binding: FragmentRepeatOrderBinding

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentRepeatOrderBinding.inflate(inflater, container, false).apply {
            // Binding to the view lifecycle stops the layout's LiveData updates once the view is
            // destroyed, even though the fragment itself stays alive.
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@RepeatOrderFragment.viewModel
        }
        return binding.root
    }

    override fun initViews() {
        binding.prescriptionMedicineRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@RepeatOrderFragment.adapter
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.orderItem.observe(viewLifecycleOwner) {
            if (it != null) {
                adapter.submitList(it.medicineItems)
                // The menu is turned on only after a non-null order arrives, so the info item
                // cannot be picked before there is an order to show.
                setHasOptionsMenu(true)
            }
        }
        viewModel.events.observe(viewLifecycleOwner) {
            it?.getContentIfNotHandled()?.let {
                val result = bundleOf(FRAGMENT_REQUEST_ORDER_REPEATED to true)
                // Tells the home screen to reload its prescription list
                parentFragmentManager.setFragmentResult("az.reseptron.patient.ui.fragments.home.ON_PRESCRIPTION_LIST_UPDATE", result)
                // Passing false keeps the home destination on the back stack and removes only the
                // destinations above it.
                findNavController().popBackStack(R.id.homeFragment, false)
                componentContext.showToast(getString(R.string.order_is_repeated))
            }
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) = inflater.inflate(R.menu.toolbar_prescription, menu)

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        if (item.itemId == R.id.info) {
            // The safe call makes this value nullable, and it is passed to the details screen as
            // is.
            val orderInfo = viewModel.orderItem.value?.orderDetailsInfoPOJO
            findNavController().navigate(RepeatOrderFragmentDirections.actionRepeatOrderFragmentToOrderDetailsInfoFragment(orderInfo))
        }
        // Every item, not only info, is reported as handled.
        return true
    }

    override fun setupListeners() {
        binding.checkoutButton.setOnClickListener {
            with(viewModel) {
                // A missing order is only logged. The let below then does nothing, as it also does
                // when the order has no prescription id.
                when (orderItemData.value) {
                    null -> Timber.e("Order Id is null")
                }
                orderItemData.value?.prescriptionId?.let {
                    viewModelScope.launch {
                        // The event is raised only after repeatOrder succeeds, so navigation
                        // follows the completed request.
                        SubmitRepeatOrderTask(it, this@with).run()
                    }
                }
            }
        }
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        with(viewModel) {
            // This is read in onCreate rather than when the view is created, so the load is
            // started when the fragment is created, not each time its view is rebuilt.
            orderId = navArgs.orderId
            when (orderId) {
                null -> Timber.e("Order Id is null")
            }
            orderId?.let { orderId ->
                viewModelScope.launch {
                    LoadOrderTask(orderId, this@with).run()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun releaseResources() {}

    companion object {
        /**
         * This is the key inside the result bundle, set to true once the repeat has gone through.
         * The request key is the separate home-screen string.
         */
        const val FRAGMENT_REQUEST_ORDER_REPEATED = "az.reseptron.patient.ui.fragments.repeatorder.ON_ORDER_REPEATED"
    }
}
