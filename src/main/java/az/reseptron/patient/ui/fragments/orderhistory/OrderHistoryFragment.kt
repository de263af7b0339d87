package az.reseptron.patient.ui.fragments.orderhistory

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.viewModels
import androidx.lifecycle.Observer
import androidx.navigation.fragment.findNavController
import androidx.recyclerview.widget.LinearLayoutManager
import app.ui.base.EndlessScrollListener
import app.databinding.FragmentOrderHistoryBinding
import app.order.history.LoadingOffAction
import app.order.history.OrderHistoryAdapter
import app.order.history.OrderHistoryFragmentBase
import az.reseptron.patient.R

class OrderHistoryFragment : OrderHistoryFragmentBase() {

    private lateinit var binding: FragmentOrderHistoryBinding
    private val viewModelLazy = viewModels<OrderHistoryViewModel>()

    override val viewModel: OrderHistoryViewModel
        get() = viewModelLazy.value

    override fun initViews() {

        with(binding.orderItemsRecyclerView) {
            setHasFixedSize(true)
            adapter = this@OrderHistoryFragment.adapter
            // The listener is cached for the fragment's life, so after a view recreation it still
            // holds the first view's layout manager.
            addOnScrollListener(endlessScrollListener)
        }

        // Pull-to-refresh resets paging to the first page and clears the list before reloading.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getOrderItems(true)
        }
    }

    private val adapter by lazy {
        OrderHistoryAdapter()
    }

    /**
     * Built lazily because it needs the recycler view's layout manager, which exists only after
     * the binding is inflated; the cast fails if the layout uses another manager type.
     */
    private val endlessScrollListener by lazy {
        with((binding.orderItemsRecyclerView.layoutManager as LinearLayoutManager)) {
            EndlessScrollListener(
                this,
                LoadingOffAction(this@OrderHistoryFragment)
            )
        }
    }

    override fun observeViewModel() {
        super.observeViewModel()

        viewModel.orders.observe(viewLifecycleOwner, Observer {

            if (it != null)
                adapter.submitList(it)
        })
    }

    override fun setupListeners() {

        adapter.onItemClickListener = {

            findNavController().navigate(
                R.id.action_orderHistoryFragment_to_repeatOrderFragment,
                Bundle().apply {
                    // The key "orderId" must match the argument name the repeat-order destination
                    // reads.
                    putInt("orderId", it.id)
                }
            )
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {

        binding = FragmentOrderHistoryBinding.inflate(
            inflater, container, false
        )

        binding.viewModel = viewModel
        binding.lifecycleOwner = viewLifecycleOwner

        return binding.root
    }

    override fun releaseResources() {}

    override fun onDestroyView() {
        super.onDestroyView()
    }
}
