/*
 * Binds the delivery address screen's empty group, address list and progress bar to one UiState
 * read from the view model's state LiveData. Setting a view model, or a change in that LiveData,
 * sets a bit in mDirtyFlags and requests a rebind. executeBindings then takes and clears the bits,
 * re-registers the single observer slot and passes the same state value to all three view
 * adapters. Views that only have ids are found through sViewsWithIds, and nothing here updates
 * them.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;

import app.ui.state.UiState;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressViewModel;

import common.binding.BindingAdapters;

/**
 * Implementation of {@link FragmentDeliveryAddressBinding}.
 */
public class FragmentDeliveryAddressBindingImpl extends FragmentDeliveryAddressBinding {

    /**
     * Ids for the views with no binding expression: the icon goes to 4, the description to 5 and
     * the add button to 6. Slots 0 to 3 are the tagged root, recycler view, empty group and
     * progress bar.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.emptyAddressIcon, 4);
        sViewsWithIds.put(R.id.description, 5);
        sViewsWithIds.put(R.id.addNewAddress, 6);
    }
    // views
    public final ConstraintLayout rootView;
    public final ProgressBar progressBar;

    // Dirty Flags
    public long mDirtyFlags = -1L;

    public FragmentDeliveryAddressBindingImpl(DataBindingComponent bindingComponent,
                         View root) {
        // Seven slots cover indices 0 through 6.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private FragmentDeliveryAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 1 reserves a single observer slot, 0, for the state LiveData.
        super(bindingComponent, root, 1
            , (android.widget.TextView) bindings[6]
            , (androidx.constraintlayout.widget.Group) bindings[2]
            , (androidx.recyclerview.widget.RecyclerView) bindings[1]
            , (android.widget.TextView) bindings[5]
            , (android.widget.ImageView) bindings[4]
            );
        this.emptyAddressGroup.setTag(null);
        this.deliveryAddressRecyclerView.setTag(null);
        // initialize views
        this.rootView = (ConstraintLayout) bindings[0] ;
        this.rootView.setTag(null);
        this.progressBar = (ProgressBar) bindings[3] ;
        this.progressBar.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 4 is a full invalidation, bit 2 a new view model and bit 1 a change in the state
            // LiveData. Assigning 4 is enough because the mask in executeBindings includes it.
            this.mDirtyFlags = 4L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((DeliveryAddressViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(DeliveryAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 2 makes executeBindings re-read viewModel.state and move the observer onto it.
            mDirtyFlags |= 2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                // Slot 0 is the only registered slot, so any other id reports no change.
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a change that arrives during the
            // view updates triggers another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        // LiveData variables.
        LiveData<UiState> viewModelState = null;
        UiState viewModelStateValue = null;

        DeliveryAddressViewModel viewModel = mViewModel;

        // Mask 7 covers all three bits, so any pending change re-reads the state and refreshes
        // every view; there is no partial update. With a null view model the observer is cleared
        // and null goes to each adapter.
        if ((dirtyFlags & 0x7L) != 0) {

                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    // read viewModel.state.getValue()
                    viewModelStateValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            // The empty group, the list and the progress bar all receive the same value, so the
            // adapters decide their display together from one UiState.
            BindingAdapters.bindEmptyState(this.emptyAddressGroup, viewModelStateValue);
            BindingAdapters.bindContentState(this.deliveryAddressRecyclerView, viewModelStateValue);
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateValue);
        }
    }

    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        switch (fieldId) {
            // Only field id 0 sets bit 1. Other field ids are ignored and return false.
            case 0: {
                synchronized(this) {
                    this.mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
}
