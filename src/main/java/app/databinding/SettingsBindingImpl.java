/*
 * Drives the settings screen's progress bar from the SettingsViewModel's state LiveData. Setting
 * the view model (flag 0x2) or a state change (flag 0x1) requests a rebind. executeBindings then
 * registers the observer on the current model's state and passes its value to bindLoadingState.
 * The items list is only exposed to callers and is not bound here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import az.reseptron.patient.BR;

import androidx.databinding.ViewDataBinding;
import common.binding.BindingAdapters;
import androidx.databinding.DataBindingComponent;


public class SettingsBindingImpl extends SettingsBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the list is found by ID, in slot 2. The root and the progress bar take slots 0 and
        // 1 through layout tags.
        sViewsWithIds.put(az.reseptron.patient.R.id.settingItemsRecyclerView, 2);
    }
    // views
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;

    public SettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 3 slots, covering indexes 0 to 2.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private SettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One local field, slot 0, for viewModel.state.
        super(bindingComponent, root, 1
            , (androidx.recyclerview.widget.RecyclerView) bindings[2]
            );
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[1];
        this.progressBar.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x4 is the full-bind bit. The mask 0x7 includes it along with both other bits.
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only the viewModel variable is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((az.reseptron.patient.ui.fragments.settings.SettingsViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(az.reseptron.patient.ui.fragments.settings.SettingsViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Example: a dirty value of 0x2 gives 0x2 & 0x7 = 0x2, so the next pass reads state
            // from the new model.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 exists, so any other id returns false.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((androidx.lifecycle.LiveData<app.ui.state.UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(androidx.lifecycle.LiveData<app.ui.state.UiState> ViewModelState, int fieldId) {
        // A change to the state LiveData arrives as BR._all. Setting 0x1 and returning true asks
        // the base class for a rebind.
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
        // Flags are taken and cleared under the lock, so changes during this pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        app.ui.state.UiState androidxLifecycleLiveDataAppUiStateUiStateGetValue = null;
        az.reseptron.patient.ui.fragments.settings.SettingsViewModel viewModel = mViewModel;
        androidx.lifecycle.LiveData<app.ui.state.UiState> viewModelState = null;

        // All three bits lead to the same work, so the mask 0x7 catches any pending change.
        if ((dirtyFlags & 0x7L) != 0) {



                if (viewModel != null) {
                    // read viewModel.state
                    viewModelState = viewModel.state;
                }
                // Registers slot 0 on the current state LiveData. With no view model this is null,
                // and the observer is removed.
                updateLiveDataRegistration(0, viewModelState);


                // read viewModel.state.getValue()
                androidxLifecycleLiveDataAppUiStateUiStateGetValue = ((viewModelState != null) ? viewModelState.getValue() : null);
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The value is null when there is no view model or the state has no value yet.
            BindingAdapters.bindLoadingState(this.progressBar, androidxLifecycleLiveDataAppUiStateUiStateGetValue);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
