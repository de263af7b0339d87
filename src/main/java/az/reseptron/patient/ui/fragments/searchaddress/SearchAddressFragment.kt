/*
 * Lets the user search for an address and pick one from the results. The field starts with the
 * address passed in, and each text change is forwarded to the view model as a query whose
 * searchResults fill the list. Clicking a result starts SearchAddressPlaceFetch in viewModelScope
 * under Loading state. When selectedAddress raises an event, the item goes back to the previous
 * screen as a fragment result and this screen closes.
 */
package az.reseptron.patient.ui.fragments.searchaddress

import android.content.Context
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.InputMethodManager
import androidx.core.os.bundleOf
import androidx.fragment.app.viewModels
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.ui.state.UiState
import app.databinding.FragmentSearchAddressBinding
import app.viewmodel.fragment.searchaddress.SearchAddressFragmentArgs
import app.viewmodel.fragment.searchaddress.SearchAddressFragmentBase
import app.viewmodel.fragment.searchaddress.SearchAddressPlaceFetch
import app.viewmodel.fragment.searchaddress.SearchedAddressAdapter
import kotlinx.coroutines.CoroutineExceptionHandler
import kotlinx.coroutines.launch

class SearchAddressFragment : SearchAddressFragmentBase() {

    override val viewModel by viewModels<SearchAddressViewModel>()

    private val navArgs by navArgs<SearchAddressFragmentArgs>()

    private lateinit var binding: FragmentSearchAddressBinding

    /**
     * The adapter is created with the fragment rather than with the view, so the same adapter is
     * reattached when the view is rebuilt.
     */
    private val adapter = SearchedAddressAdapter()


    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = FragmentSearchAddressBinding.inflate(inflater, container, false).apply {
            lifecycleOwner = viewLifecycleOwner
            viewModel = this@SearchAddressFragment.viewModel
        }
        return binding.root
    }

    override fun initViews() {
        with(binding.searchEditText) {
            // The text is set before the watcher below is added, so it does not fire a query. The
            // explicit call after showing the keyboard runs the first search for the passed
            // address instead.
            setText(navArgs.address)
            requestFocus()
            (context.getSystemService(Context.INPUT_METHOD_SERVICE) as InputMethodManager).showSoftInput(this, InputMethodManager.SHOW_IMPLICIT)
            viewModel.onSearchQueryChanged(navArgs.address)
        }

        binding.addressRecyclerView.apply {
            setHasFixedSize(true)
            adapter = this@SearchAddressFragment.adapter
        }

        binding.searchEditText.addTextChangedListener(object : TextWatcher {
            override fun afterTextChanged(editable: Editable?) {
                when (editable) {
                    // A null Editable is sent as an empty query, so the view model always receives
                    // a string.
                    null -> viewModel.onSearchQueryChanged("")
                    else -> viewModel.onSearchQueryChanged(editable.toString())
                }
            }
            override fun beforeTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) = Unit
            override fun onTextChanged(char: CharSequence?, start: Int, count: Int, after: Int) = Unit
        })
    }

    override fun observeViewModel() {
        super.observeViewModel()
        viewModel.searchResults.observe(viewLifecycleOwner) {
            when (it) {
                // A null list leaves the shown results as they are rather than clearing them.
                null -> Unit
                else -> adapter.submitList(it)
            }
        }
        viewModel.selectedAddress.observe(viewLifecycleOwner) { event ->
            event?.getContentIfNotHandled()?.let {
                val result = bundleOf(FRAGMENT_REQUEST_SELECTED_ADDRESS to it)
                // The same string serves as both request key and bundle key, so the receiver reads
                // the item under the key it listened on.
                parentFragmentManager.setFragmentResult(FRAGMENT_REQUEST_SELECTED_ADDRESS, result)
                findNavController().navigateUp()
            }
        }
    }

    override fun setupListeners() {
        adapter.onItemClick = { searchedAddressItem ->
            with(viewModel) {
                // Only the latest selection is processed
                searchJob?.cancel()
                // The state is set directly with value because the click callback runs on the main
                // thread; the failure path below posts instead.
                mutableState.value = UiState.Loading
                // On a failure the state goes back to Empty (the list shown); postValue lets this
                // reset work from any thread.
                val errorHandler = CoroutineExceptionHandler { _, _ -> mutableState.postValue(UiState.Empty) }
                // A cancelled earlier job does not reach errorHandler, because cancellation is not
                // passed to a CoroutineExceptionHandler. For example, a second click cancels the
                // first fetch, and the state stays Loading from the new click.
                searchJob = viewModelScope.launch(errorHandler) {
                    // Loading lasts until the place's address and coordinates are fetched; the
                    // event then carries the item with them.
                    SearchAddressPlaceFetch(this@with, searchedAddressItem).fetch()
                }
            }
        }
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    companion object {
        const val FRAGMENT_REQUEST_SELECTED_ADDRESS = "az.reseptron.patient.ui.fragments.searchaddress.SELECTED_ADDRESS"
    }
}
