package app.ui.base2;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import app.ui.base.Event;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import lib.android.ui.ext.BindingAdapters;

/**
 * Plain fragment base with the same view setup order and error display as the bottom sheet base.
 */
public abstract class BaseViewModelFragment extends Fragment {
    public abstract BaseViewModel getViewModel();

    public void initViews() {
    }

    public void observeViewModel() {
        // Tied to the view lifecycle owner, so no observer is left after the view is destroyed and
        // none is doubled when it is recreated.
        LiveData state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        state.observe(viewLifecycleOwner, new Observer<UiState>() {

            @Override
            public final void onChanged(UiState uiState) {
                // States other than Error are ignored here.
                if (uiState != null && (uiState instanceof UiState.Error)) {
                    ErrorState errorState = ((UiState.Error) uiState).errorState;
                    if (errorState instanceof ErrorState.ResourceId) {
                        // An Error with a null errorState, which showError posts right after each
                        // error, shows nothing.
                        BindingAdapters.showSnackbar$default(BaseViewModelFragment.this, BaseViewModelFragment.this.getString(((ErrorState.ResourceId) errorState).resourceId), 0, null, null, 14);
                        return;
                    }
                    if (errorState instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar$default(BaseViewModelFragment.this, ((ErrorState.Message) errorState).message, 0, null, null, 14);
                    }
                }
            }
        });
        LiveData errors = getViewModel().errors;
        viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        errors.observe(viewLifecycleOwner, new Observer<Event<? extends ErrorState>>() {

            @Override
            public void onChanged(Event<? extends ErrorState> event) {
                // Null when the event was already consumed, so a replayed event on view recreation
                // is not shown twice.
                ErrorState contentIfNotHandled = event != null ? event.getContentIfNotHandled() : null;
                if (contentIfNotHandled != null) {
                    if (contentIfNotHandled instanceof ErrorState.ResourceId) {
                        BindingAdapters.showSnackbar$default(BaseViewModelFragment.this, BaseViewModelFragment.this.getString(((ErrorState.ResourceId) contentIfNotHandled).resourceId), 0, null, null, 14);
                    } else if (contentIfNotHandled instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar$default(BaseViewModelFragment.this, ((ErrorState.Message) contentIfNotHandled).message, 0, null, null, 14);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Setup runs in order: views, listeners, then observers, as observing may deliver a value
        // at once.
        super.onViewCreated(view, savedInstanceState);
        initViews();
        setupListeners();
        observeViewModel();
    }

    public void releaseResources() {
    }

    public void setupListeners() {
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Hook for subclasses to drop view references after the view is gone.
        releaseResources();
    }
}
