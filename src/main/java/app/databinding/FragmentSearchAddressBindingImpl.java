/*
 * Binds a SearchAddressViewModel to the address search screen. It observes the model's state
 * LiveData and sends the same UiState to three adapters: content state for the results list, empty
 * state for a TextView and loading state for a ProgressBar. setViewModel, invalidateAll and
 * LiveData emissions only set dirty bits and request a rebind. executeBindings then re-reads state
 * and refreshes all three views together.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.state.UiState;
import app.ui.base.BaseViewModel;
import common.binding.BindingAdapters;

public class FragmentSearchAddressBindingImpl extends FragmentSearchAddressBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The input layout and the edit text are reached by id in slots 4 and 5. Slots 0 to 3 have
        // binding expressions.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.searchTextInputLayout, 4);
        sViewsWithIds.put(R.id.searchEditText, 5);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final TextView mboundView2;
    @NonNull
    public final ProgressBar mboundView3;

    public FragmentSearchAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private FragmentSearchAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 1 reserves slot 0, which holds the state LiveData registration.
        super(bindingComponent, root, 1
            , (RecyclerView) bindings[1]
            , (TextInputEditText) bindings[5]
            , (TextInputLayout) bindings[4]
            );
        this.addressRecyclerView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (TextView) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (ProgressBar) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the catch-all bit for a full rebind.
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((SearchAddressViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel returns false and does nothing.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable SearchAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // 0x2 marks a changed view model, so the next pass re-reads state from it and moves
            // the observer.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) marks the state bit; any other fieldId returns
        // false.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so a change that arrives mid-pass is not
        // lost.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<UiState> viewModelState = null;
        UiState viewModelStateGetValue = null;
        // Assigning the field to a BaseViewModel means the state LiveData is taken from that base
        // type.
        BaseViewModel viewModel = this.mViewModel;

        // 0x7 covers every bit, so any change (state emission, new model or full invalidation)
        // re-reads the value.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
            // Re-points the slot 0 observer at the current LiveData. With a null model it gets
            // null, which drops the observer.
            updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // With no model or no value, all three adapters receive a null UiState.
            BindingAdapters.bindContentState(this.addressRecyclerView, viewModelStateGetValue);
            BindingAdapters.bindEmptyState(this.mboundView2, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.mboundView3, viewModelStateGetValue);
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
