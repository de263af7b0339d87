/*
 * Drives the order-history views from the view model's state LiveData: the progress bar, the
 * empty-state group, the order list and the swipe-refresh spinner. setViewModel and state changes
 * mark bits in mDirtyFlags and request a rebind. executeBindings takes and clears the bits,
 * re-registers the observer on viewModel.state and hands its current UiState to the adapters. The
 * spinner's refreshing flag comes only from whether that value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import common.binding.BindingAdapters;

public class FragmentOrderHistoryBindingImpl extends FragmentOrderHistoryBinding  {

    /**
     * noOrderTitle in slot 5 and noOrderDescription in slot 6 have no expressions but still get
     * slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.noOrderTitle, 5);
        sViewsWithIds.put(R.id.noOrderDescription, 6);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;
    public final android.widget.ProgressBar mboundView4;

    public FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Seven slots, 0 to 6, filled by walking the inflated tree.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed field, viewModel.state. The remaining slots are root 0, noOrderGroup 1,
        // swipeRefresh 2, the list 3 and the progress bar 4.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (androidx.recyclerview.widget.RecyclerView) bindings[3]
            , (androidx.swiperefreshlayout.widget.SwipeRefreshLayout) bindings[2]
            );
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView4 = (android.widget.ProgressBar) bindings[4];
        this.mboundView4.setTag(null);
        this.noOrderGroup.setTag(null);
        this.orderItemsRecyclerView.setTag(null);
        this.swipeRefresh.setTag(null);
        setRootTag(root);
        // Replaces the all-ones initial flags with the full-invalidation bit, so the first pass
        // runs every binding.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 alone suffices because each block in executeBindings checks mask 0x7.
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0, the state LiveData, is observed; any other id returns false.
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
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        // Any field id other than BR._all is not treated as a change of this value.
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        // Unknown variable ids leave the binding untouched and return false.
        boolean variableSet = true;
        // 3 is the viewModel variable id
        if (BR.viewModel == variableId) {
            setViewModel((az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel ViewModel) {
        // Bit 0x2 makes the next pass re-read viewModel.state and move the observer to it; the
        // rebind request schedules that pass.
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
            // Snapshot and clear under the lock, so bits set during the pass wait for the next
            // one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        androidx.lifecycle.LiveData<app.ui.state.UiState> viewModelState = null;
        az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryViewModel viewModel = this.mViewModel;
        app.ui.state.UiState viewModelStateGetValue = null;
        boolean viewModelStateGetValueIsNull = false;

        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
            // Points the slot-0 observer at the current state LiveData, so changes on a newly set
            // view model's state reach these views.
            updateLiveDataRegistration(0, viewModelState);


                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateGetValue = viewModelState.getValue();
                }

                // True when there is no view model, no state LiveData, or the LiveData holds null.
                // Example: a view model whose state has not been set yet gives null, so the
                // spinner shows refreshing while the adapters get null.
                if (viewModelStateGetValue == null) {
                    viewModelStateGetValueIsNull = true;
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            BindingAdapters.bindLoadingState(this.mboundView4, viewModelStateGetValue);
            BindingAdapters.bindEmptyState(this.noOrderGroup, viewModelStateGetValue);
            BindingAdapters.bindContentState(this.orderItemsRecyclerView, viewModelStateGetValue);
            // Refreshing is on only for a null state; any non-null UiState turns the spinner off.
            this.swipeRefresh.setRefreshing(viewModelStateGetValueIsNull);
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
