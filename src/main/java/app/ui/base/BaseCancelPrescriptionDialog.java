/*
 * Wires the cancel-prescription dialog's two buttons and shows its view model's errors as
 * snackbars. After the view is created, onViewCreated attaches a listener to each button and then
 * calls observeViewModel, which subscribes to the view model's state and errors streams. Both
 * observers turn an error state into text the same way: a resource id goes through getString, a
 * message is shown as is, and any other kind is ignored. Both methods cast this to
 * CancelPrescriptionDialogFragment, so only that subclass can extend this class.
 */
package app.ui.base;

import android.os.Bundle;
import android.view.View;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionDialogFragment;

import app.databinding.FragmentCancelPrescriptionDialogBinding;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import kotlin.jvm.internal.Intrinsics;

import common.binding.BindingAdapters;

import app.ui.dialog.cancelprescription.CancelDialogClickListener;

public abstract class BaseCancelPrescriptionDialog extends DialogFragment {

    public void observeViewModel() {
        CancelPrescriptionDialogFragment fragment = (CancelPrescriptionDialogFragment) this;
        LiveData state = fragment.getViewModel().state;
        // Needs a live view, because getViewLifecycleOwner throws before onCreateView or after
        // onDestroyView; observing with this owner stops delivery once the view is destroyed.
        LifecycleOwner viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        state.observe(viewLifecycleOwner, new Observer<UiState>() {

            @Override
            public final void onChanged(UiState uiState) {
                // Only Error states are handled; Empty and other states, and an Error whose error
                // state is null, show nothing.
                if (uiState != null && (uiState instanceof UiState.Error)) {
                    ErrorState errorState = ((UiState.Error) uiState).getErrorState();
                    if (errorState instanceof ErrorState.ResourceId) {
                        BindingAdapters.showSnackbar(BaseCancelPrescriptionDialog.this, BaseCancelPrescriptionDialog.this.getString(((ErrorState.ResourceId) errorState).getResourceId()));
                    } else if (errorState instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar(BaseCancelPrescriptionDialog.this, ((ErrorState.Message) errorState).getMessage());
                    }
                }
            }


        });
        LiveData errors = fragment.getViewModel().errors;
        viewLifecycleOwner = getViewLifecycleOwner();
        Intrinsics.checkExpressionValueIsNotNull(viewLifecycleOwner, "viewLifecycleOwner");
        errors.observe(viewLifecycleOwner, new Observer<Event<? extends ErrorState>>() {


            @Override
            public void onChanged(Event<? extends ErrorState> event) {
                // A null event or null content skips the snackbar, so a message appears only when
                // getContentIfNotHandled hands back a value.
                ErrorState errorState = event != null ? event.getContentIfNotHandled() : null;
                if (errorState != null) {
                    if (errorState instanceof ErrorState.ResourceId) {
                        BindingAdapters.showSnackbar(BaseCancelPrescriptionDialog.this, BaseCancelPrescriptionDialog.this.getString(((ErrorState.ResourceId) errorState).getResourceId()));
                    } else if (errorState instanceof ErrorState.Message) {
                        BindingAdapters.showSnackbar(BaseCancelPrescriptionDialog.this, ((ErrorState.Message) errorState).getMessage());
                    }
                }
            }
        });
    }

    @Override
    public void onViewCreated(View view, Bundle savedInstanceState) {
        Intrinsics.checkParameterIsNotNull(view, "view");
        super.onViewCreated(view, savedInstanceState);
        CancelPrescriptionDialogFragment fragment;
        fragment= (CancelPrescriptionDialogFragment)this;
        // The binding is read twice and each read is null-checked; a null binding ends in an
        // uninitialized-property exception instead of attaching listeners.
        FragmentCancelPrescriptionDialogBinding binding = fragment.binding;
        if (binding != null) {
            // The first argument tells the shared listener class which button it serves: 0 for
            // cancel here, 1 for confirm below.
            binding.cancelButton.setOnClickListener(new CancelDialogClickListener(0,fragment));
            binding = fragment.binding;
            if (binding != null) {
                binding.confirmButton.setOnClickListener(new CancelDialogClickListener(1,fragment));
                // Subscriptions start only after both listeners are set and the view exists, which
                // getViewLifecycleOwner requires.
                observeViewModel();
                return;
            }
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        Intrinsics.throwUninitializedPropertyAccessException("binding");
        throw null;
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
    }
}
