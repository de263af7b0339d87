/*
 * Base class for full-screen fragments that have a view model, with the same view lifecycle hooks
 * and error handling as the bottom-sheet base. Subclasses override the hooks they need: views are
 * set up before listeners, and listeners before observation starts. Errors from the state stream
 * and from the errors stream are both shown as a snackbar.
 */
package app.ui.base

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import app.ui.state.ErrorState
import app.ui.state.UiState
import common.binding.showSnackbar

abstract class BaseViewModelFragment : Fragment() {
    abstract val viewModel: BaseViewModel

    open fun initViews() {
    }

    open fun observeViewModel() {
        // Tied to the view's lifecycle rather than the fragment's, so a recreated view registers
        // fresh observers and does not stack old ones.
        viewModel.state.observe(viewLifecycleOwner) { uiState ->
            if (uiState is UiState.Error) {
                showErrorState(uiState.errorState)
            }
        }
        viewModel.errors.observe(viewLifecycleOwner) { event: Event<ErrorState>? ->
            showErrorState(event?.contentIfNotHandled)
        }
    }

    private fun showErrorState(errorState: ErrorState?) {
        when (errorState) {
            is ErrorState.ResourceId -> showSnackbar(getString(errorState.resourceId))
            is ErrorState.Message -> showSnackbar(errorState.message)
            null -> {}
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initViews()
        setupListeners()
        observeViewModel()
    }

    open fun releaseResources() {
    }

    open fun setupListeners() {
    }

    override fun onDestroyView() {
        super.onDestroyView()
        releaseResources()
    }
}
