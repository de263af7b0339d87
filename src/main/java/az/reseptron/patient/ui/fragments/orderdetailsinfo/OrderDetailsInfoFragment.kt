/*
 * Shows the components of one order in a list. The order passed as a navigation argument is handed
 * to the fragment-scoped view model in onCreate, and the adapter is fed from that view model's
 * LiveData once the view exists. Because onCreate runs before the view is inflated, the value is
 * already set when the observer attaches, and LiveData then delivers that latest value to it.
 */
package az.reseptron.patient.ui.fragments.orderdetailsinfo

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.navArgs
import app.databinding.FragmentOrderDetailsInfoBinding
import app.hilt.orderdetails.OrderDetailsInfoFragmentArgs
import app.hilt.orderdetails.OrderDetailsInfoFragmentBase
import app.hilt.orderdetails.PrescriptionComponentAdapter
import common.binding.showNavigation

class OrderDetailsInfoFragment : OrderDetailsInfoFragmentBase() {

    /**
     * Assigned only in onCreateView, so initViews must run after it or reading this throws.
     */
    private lateinit var binding: FragmentOrderDetailsInfoBinding
    private val viewModelLazy = viewModels<OrderDetailsInfoViewModel>()

    override val viewModel: OrderDetailsInfoViewModel
        get() = viewModelLazy.value

    override fun initViews() {

        activity?.showNavigation()

        with(binding.prescriptionRecyclerView) {
            setHasFixedSize(true)
            adapter = this@OrderDetailsInfoFragment.adapter
        }
    }

    private val adapter by lazy {
        PrescriptionComponentAdapter()
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.orderDetailsLiveData.observe(viewLifecycleOwner, Observer {
            // A null value leaves the list unchanged.
            if (it != null) {
                adapter.submitList(it.componentItems)
            }
        })
    }

    private val args: OrderDetailsInfoFragmentArgs by navArgs()

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Without an order argument nothing is pushed, and any value the view model already holds
        // stays.
        args.orderDetails?.let {
            viewModel.updateOrderDetails(it)
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOrderDetailsInfoBinding.inflate(
            inflater, container, false
        )

        binding.lifecycleOwner = viewLifecycleOwner

        binding.viewModel = viewModel

        return binding.root
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
