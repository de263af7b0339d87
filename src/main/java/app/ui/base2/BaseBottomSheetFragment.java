package app.ui.base2;

import android.os.Bundle;
import android.view.View;

import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import app.ui.base.Event;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import lib.android.ui.ext.BindingAdapters;

/**
 * Bottom sheet base that wires view setup and shows view model errors as snackbars.
 */
public abstract class BaseBottomSheetFragment extends BottomSheetDialogFragment {
    public abstract BaseViewModel getViewModel();

    public void initViews() {
    }

    public void observeViewModel() {
        // Observed with the view lifecycle owner so observers end with the view and are not
        // stacked on each view recreation.
        LiveData state = getViewModel().state;
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        state.observe(viewLifecycleOwner, new Observer<UiState>() {

            @Override
            public final void onChanged(UiState uiState) {
                // Only Error states are shown; other states are left to subclasses.
                if (uiState != null && (uiState instanceof UiState.Error)) {
                    ErrorState errorState = ((UiState.Error) uiState).errorState;
                    if (errorState instanceof ErrorState.ResourceId) {
                        // Error states with a null errorState, as set right after each shown
                        // error, match neither branch and show nothing.
                        BindingAdapters.showSnackbar$default(BaseBottomSheetFragment.this, BaseBottomSheetFragment.this.getString(((ErrorState.ResourceId) errorState).resourceId), 0, null, null, 14);
                        return;
                    }
                    if (errorState instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar$default(BaseBottomSheetFragment.this, ((ErrorState.Message) errorState).message, 0, null, null, 14);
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
                // Each error event is shown once; an event already handled yields null and is
                // skipped, so rotation does not repeat it.
                ErrorState e2 = event != null ? event.getContentIfNotHandled() : null;
                if (e2 != null) {
                    if (e2 instanceof ErrorState.ResourceId) {
                        BindingAdapters.showSnackbar$default(BaseBottomSheetFragment.this, BaseBottomSheetFragment.this.getString(((ErrorState.ResourceId) e2).resourceId), 0, null, null, 14);
                    } else if (e2 instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar$default(BaseBottomSheetFragment.this, ((ErrorState.Message) e2).message, 0, null, null, 14);
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        // Order matters: views are set up before listeners, and both before observing, since a
        // LiveData value may be delivered at once.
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
        // Called after the view is destroyed; subclasses release view-bound resources here.
        releaseResources();
    }
}
