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
import app.order.history.LoadNextPageAction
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
            // Each view gets its own listener, on its own layout manager.
            addOnScrollListener(endlessScrollListener)
        }

        // Pull-to-refresh resets paging to the first page and clears the list before reloading;
        // a new scroll listener counts the new pages from the start.
        binding.swipeRefresh.setOnRefreshListener {
            viewModel.getOrderItems(true)
            binding.orderItemsRecyclerView.clearOnScrollListeners()
            binding.orderItemsRecyclerView.addOnScrollListener(endlessScrollListener)
        }
    }

    private val adapter by lazy {
        OrderHistoryAdapter()
    }

    /**
     * A new listener on each read, on the current binding's recycler view layout manager, which
     * exists only after the binding is inflated; the cast fails if the layout uses another manager
     * type.
     */
    private val endlessScrollListener: EndlessScrollListener get() =
        with((binding.orderItemsRecyclerView.layoutManager as LinearLayoutManager)) {
            EndlessScrollListener(
                this,
                LoadNextPageAction(this@OrderHistoryFragment)
            )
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
