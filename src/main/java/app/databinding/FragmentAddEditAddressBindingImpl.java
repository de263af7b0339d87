/*
 * Binds an AddEditAddressViewModel to the add/edit-address screen. It watches two
 * LiveData<UiState> values: state drives the progress bar, and contentState drives the visibility
 * of both the bottom sheet and the RelativeLayout. Each watched source sets its own bit in
 * mDirtyFlags. setViewModel, invalidateAll and the LiveData callbacks only mark bits and request a
 * rebind. executeBindings then reads and clears the bits under the lock, pushes only the affected
 * values to the views, passes the view model down to the included sheet binding, and runs that
 * sheet's own pending bindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import app.ui.state.UiState;
import common.binding.BindingAdapters;

public class FragmentAddEditAddressBindingImpl extends FragmentAddEditAddressBinding  {

    @Nullable
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are seven binding slots. Slot 3, the CoordinatorLayout, includes
        // bottom_sheet_add_edit_address, and the binding for that layout is placed in slot 4.
        sIncludes = new ViewDataBinding.IncludedLayouts(7);
        sIncludes.setIncludes(3, 
            new String[] {"bottom_sheet_add_edit_address"},
            new int[] {4},
            new int[] {R.layout.bottom_sheet_add_edit_address});
        // These views are reached by id, not by binding tag, so mapBindings stores them in slots 5
        // and 6.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.fragment_map, 5);
        sViewsWithIds.put(R.id.dummyView, 6);
    }
    @NonNull
    public final FrameLayout mboundView0;
    @NonNull
    public final RelativeLayout mboundView1;
    @NonNull
    public final ProgressBar mboundView2;
    @NonNull
    public final CoordinatorLayout mboundView3;

    public FragmentAddEditAddressBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, sIncludes, sViewsWithIds));
    }
    private FragmentAddEditAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The local field count of 3 matches the ids used in onFieldChange: 0 is the sheet
        // binding, 1 is viewModel.state and 2 is viewModel.contentState.
        super(bindingComponent, root, 3
            , (BottomSheetAddEditAddressBinding) bindings[4]
            , (View) bindings[6]
            , (FragmentContainerView) bindings[5]
            );
        this.mboundView0 = (FrameLayout) bindings[0];
        // Clears the binding tags that mapBindings used to find each view, once the view has been
        // captured.
        this.mboundView0.setTag(null);
        this.mboundView1 = (RelativeLayout) bindings[1];
        this.mboundView1.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        this.mboundView3 = (CoordinatorLayout) bindings[3];
        this.mboundView3.setTag(null);
        setRootTag(root);
        // Schedules the first full bind; until this call, mDirtyFlags still holds its all-ones
        // initial value.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x10 is the catch-all bit. Every mask in executeBindings (0x1e, 0x1a, 0x1c,
                // 0x18) contains it, so a full invalidation re-reads both LiveData values and
                // refreshes every view.
                mDirtyFlags = 0x10L;
        }
        // The child is invalidated as well, so its own views are re-bound when executeBindingsOn
        // runs.
        addressBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            // Reports pending work if this binding has dirty bits or the included sheet has
            // pending bindings.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (addressBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((AddEditAddressViewModel) variable);
        }
        else {
            // Any id other than BR.viewModel is refused with false, and the state is left
            // unchanged.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(@Nullable AddEditAddressViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x8 appears in masks 0x1a, 0x1c and 0x18, so a new view model re-reads both
            // LiveData values and is passed on to the sheet.
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        addressBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration or setContainedBinding.
        // Unknown slots return false.
        switch (localFieldId) {
            case 0 :
                return onChangeBottomSheetBinding((BottomSheetAddEditAddressBinding) object, fieldId);
            case 1 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 2 :
                return onChangeViewModelContentState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeBottomSheetBinding(BottomSheetAddEditAddressBinding BottomSheetBinding, int fieldId) {
        // Only a whole-object change (BR._all) marks the bit. A change to a single property
        // returns false and leaves the flags untouched.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Fires when the observed state LiveData emits. Setting 0x2 causes the next pass to redo
        // only the progress-bar block, because 0x2 lies in mask 0x1a.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelContentState(LiveData<UiState> ViewModelContentState, int fieldId) {
        // Fires when the observed contentState emits. 0x4 lies only in mask 0x1c, so the next pass
        // refreshes just the two content-state views.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are copied and reset under the lock, so changes that arrive during this pass stay
        // marked for the following pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState viewModelContentStateGetValue = null;
        UiState viewModelStateGetValue = null;
        AddEditAddressViewModel viewModel = this.mViewModel;

        // 0x1e = 0x2 | 0x4 | 0x8 | 0x10, meaning any source that feeds the two LiveData reads.
        if ((dirtyFlags & 0x1eL) != 0) {

            if ((dirtyFlags & 0x1aL) != 0) {

                    LiveData<UiState> viewModelState = null;
                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Moves the observer at slot 1 to the current state LiveData; passing null
                    // drops the observer when there is no view model.
                    updateLiveDataRegistration(1, viewModelState);

                    if (viewModelState != null) {
                        // read viewModel.state.getValue()
                        viewModelStateGetValue = viewModelState.getValue();
                    }
            }

            if ((dirtyFlags & 0x1cL) != 0) {

                    LiveData<UiState> viewModelContentState = null;
                    if (viewModel != null) {
                        // read viewModel.contentState
                        viewModelContentState = viewModel.getContentState();
                    }
                    // Same as slot 1, but for contentState at slot 2. Its value stays null if the
                    // view model or the LiveData is null.
                    updateLiveDataRegistration(2, viewModelContentState);

                    if (viewModelContentState != null) {
                        // read viewModel.contentState.getValue()
                        viewModelContentStateGetValue = viewModelContentState.getValue();
                    }
            }
        }
        // The same contentState value controls both the sheet root and the RelativeLayout.
        // Example: contentState emits, so 0x4 is set, and only this block and the 0x1a check run;
        // the 0x1a check is false.
        if ((dirtyFlags & 0x1cL) != 0) {

            BindingAdapters.bindContentState(this.addressBottomSheet.getRoot(), viewModelContentStateGetValue);
            BindingAdapters.bindContentState(this.mboundView1, viewModelContentStateGetValue);
        }
        // Runs only when the view model itself changed (0x8) or after a full invalidation (0x10),
        // not on LiveData emissions.
        if ((dirtyFlags & 0x18L) != 0) {

            this.addressBottomSheet.setViewModel(viewModel);
        }
        if ((dirtyFlags & 0x1aL) != 0) {

            BindingAdapters.bindLoadingState(this.mboundView2, viewModelStateGetValue);
        }
        // Runs the child's pending bindings last, after it has received the current view model.
        executeBindingsOn(addressBottomSheet);
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): addressBottomSheet
        flag 1 (0x2L): viewModel.state
        flag 2 (0x4L): viewModel.contentState
        flag 3 (0x8L): viewModel
        flag 4 (0x10L): null
    flag mapping end*/
}
