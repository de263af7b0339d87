/*
 * Keeps the dialog's cancel button, confirm button and progress bar in step with the view model's
 * state LiveData. setViewModel and LiveData change callbacks set bits in mDirtyFlags and request a
 * rebind. executeBindings then takes and clears those bits, re-registers the observer on
 * viewModel.state, reads its current UiState and passes it to the button and loading adapters.
 * Every read and write of the flags is guarded by synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import common.binding.BindingAdapters;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;

/**
 * Binding implementation for the cancel-prescription dialog layout.
 */
public class FragmentCancelPrescriptionDialogBindingImpl extends FragmentCancelPrescriptionDialogBinding  {

    /**
     * Views that carry no binding expression but still get slots in the bindings array: icon in
     * slot 4, title in 5, description in 6.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
        sViewsWithIds.put(R.id.title, 5);
        sViewsWithIds.put(az.reseptron.patient.R.id.description, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView2;

    public FragmentCancelPrescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the inflated tree into a 7-slot array, slots 0 to 6, which the private
        // constructor then unpacks.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentCancelPrescriptionDialogBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field slot is reserved, for the viewModel.state LiveData. The remaining slots
        // are root 0, confirmButton 1, progress bar 2 and cancelButton 3.
        super(bindingComponent, root, 1
            , (com.google.android.material.button.MaterialButton) bindings[3]
            , (android.widget.TextView) bindings[6]
            , (android.widget.ImageView) bindings[4]
            , (com.google.android.material.button.MaterialButton) bindings[1]
            , (android.widget.TextView) bindings[5]
            );
        // Clears the tags on the bound views now that mapBindings has located them.
        this.cancelButton.setTag(null);
        this.confirmButton.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (android.widget.ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        // Runs after the field initializer set every flag, and narrows them to the single
        // full-invalidation bit before the first pass.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Plain assignment: 0x4 alone is enough because both checks in executeBindings use
                // mask 0x7, which includes it.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit, including one left by setViewModel or a state change, counts as
            // pending.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId 0 is the slot filled by updateLiveDataRegistration(0, ...) in
        // executeBindings; other ids are not handled.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.ui.state.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.ui.state.UiState> ViewModelState, int fieldId) {
        // 0 is BR._all
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Example: the state LiveData emits, this sets 0x1, and the next
                    // executeBindings sees 0x1 & 0x7 != 0 and re-reads the value.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Returns false for any id other than the view model's, telling the caller the variable is
        // not part of this layout.
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel ViewModel) {
        // Sets bit 0x2, notifies observers of the viewModel property, then requests a rebind; the
        // new view model's state LiveData is picked up only in that next executeBindings pass.
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Taking and zeroing the flags under the lock means a change that arrives while
            // binding runs sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.ui.state.UiState> viewModelState = null;
        az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionViewModel viewModel = this.mViewModel;
        app.ui.state.UiState viewModelStateGetValue = null;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
            // Points the slot-0 observer at the current state LiveData, so after a view model swap
            // the views follow the new view model's state.
            updateLiveDataRegistration(0, viewModelState);


                // With no view model or no state LiveData, the adapters below receive a null
                // UiState.
                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The same UiState value drives both buttons and the progress bar, so all three change
            // together.
            BindingAdapters.bindButtonState(this.cancelButton, viewModelStateGetValue);
            BindingAdapters.bindButtonState(this.confirmButton, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.mboundView2, viewModelStateGetValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
