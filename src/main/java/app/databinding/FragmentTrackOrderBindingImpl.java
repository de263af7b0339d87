/*
 * Binds the track-order screen and drives its included bottom sheet as a child binding. The view
 * model's UiState LiveData feeds the fragment container, the progress bar and the bottom sheet
 * root, and the same view model is handed on to the bottom sheet. Invalidation, pending checks,
 * the lifecycle owner and each binding pass are forwarded to the child. mDirtyFlags uses 0x1 for a
 * state change, 0x2 for a bottom sheet change, 0x4 for a new view model and 0x8 for a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;
import androidx.lifecycle.LifecycleOwner;
import androidx.lifecycle.LiveData;

import common.binding.BindingAdapters;
import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;

public class FragmentTrackOrderBindingImpl extends FragmentTrackOrderBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // There are six slots in all: the root at slot 0 includes the bottom_sheet_track_order
        // layout, whose binding goes into slot 3, and slots 4 and 5 are matched by view id.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, 
            new String[] {"bottom_sheet_track_order"},
            new int[] {3},
            new int[] {R.layout.bottom_sheet_track_order});
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.backIcon, 4);
        sViewsWithIds.put(R.id.orderInfoIcon, 5);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;
    public final CoordinatorLayout mboundView0;
    public final ProgressBar mboundView2;

    public FragmentTrackOrderBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 6, sIncludes, sViewsWithIds));
    }
    private FragmentTrackOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Two observed local fields: id 0 for the UiState LiveData and id 1 for the bottom sheet
        // binding, matching onFieldChange.
        super(bindingComponent, root, 2
            , (ImageButton) bindings[4]
            , (FragmentContainerView) bindings[1]
            , (ImageView) bindings[5]
            , (BottomSheetTrackOrderBinding) bindings[3]
            );
        this.fragmentContainer.setTag(null);
        this.mboundView0 = (CoordinatorLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView2 = (ProgressBar) bindings[2];
        this.mboundView2.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        // The nested binding is invalidated too, so a full refresh also rebuilds the bottom sheet.
        statusBottomSheet.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the bottom sheet counts as pending here, because its bindings run from
        // this binding's executeBindings.
        if (statusBottomSheet.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((TrackOrderViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(TrackOrderViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // Passing the owner on lets the bottom sheet's own LiveData observations follow the same
        // lifecycle.
        this.statusBottomSheet.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeBottomSheet((BottomSheetTrackOrderBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeBottomSheet(BottomSheetTrackOrderBinding BottomSheet, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    // Bit 0x2 is in neither 0xd nor 0xc, so a bottom sheet change leads only to
                    // executeBindingsOn for the child at the end of the pass.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so changes arriving during the pass
            // set new bits for the next one.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState viewModelStateGetValue = null;
        TrackOrderViewModel viewModel = this.mViewModel;

        // For example, flags of 0x1 give 0x1 & 0xd = 1, so the state is read again, while 0x1 &
        // 0xc = 0 leaves the bottom sheet's view model alone.
        if ((dirtyFlags & 0xdL) != 0) {
                LiveData<UiState> viewModelState = null;
                if (viewModel != null) {
                    viewModelState = viewModel.state;
                }
                // Re-registering under id 0 follows the current view model's LiveData, and passes
                // null when there is none.
                updateLiveDataRegistration(0, viewModelState);

                if (viewModelState != null) {
                    viewModelStateGetValue = viewModelState.getValue();
                }
        }
        if ((dirtyFlags & 0xdL) != 0) {
            BindingAdapters.bindContentState(this.fragmentContainer, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.mboundView2, viewModelStateGetValue);
            BindingAdapters.bindContentState(this.statusBottomSheet.rootLayout, viewModelStateGetValue);
        }
        if ((dirtyFlags & 0xcL) != 0) {
            // Only a new view model or a full invalidate (mask 0xc) passes the view model down
            // again.
            this.statusBottomSheet.setViewModel(viewModel);
        }
        // Runs the bottom sheet's pending bindings on every pass, after its view model may have
        // been replaced above.
        executeBindingsOn(statusBottomSheet);
    }
}
