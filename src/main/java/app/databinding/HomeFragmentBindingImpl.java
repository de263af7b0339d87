/*
 * Drives the home screen from a HomeViewModel's state LiveData. setViewModel sets bit 0x2 and a
 * state update sets 0x1, each followed by a rebind request; executeBindings clears the bits,
 * re-reads state.getValue() and hands the same UiState to the progress bar, the empty-state group,
 * the avatar and the recycler view. The refresh layout shows refreshing exactly while that state
 * value is null.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.state.UiState;
import az.reseptron.patient.BR;
import az.reseptron.patient.ui.fragments.home.HomeViewModel;


import common.binding.BindingAdapters;

public class HomeFragmentBindingImpl extends HomeFragmentBinding {

    /**
     * Slots 6 to 10 are views found by id with no binding expression; mapBindings fills slots 0 to
     * 5 from the tagged views.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(az.reseptron.patient.R.id.title, 6);
        sViewsWithIds.put(az.reseptron.patient.R.id.noPrescriptionImageView, 7);
        sViewsWithIds.put(az.reseptron.patient.R.id.noActivePrescriptionTextView, 8);
        sViewsWithIds.put(az.reseptron.patient.R.id.startUploadTextView, 9);
        sViewsWithIds.put(az.reseptron.patient.R.id.downArrow, 10);
    }
    public final androidx.constraintlayout.widget.ConstraintLayout rootLayout;
    public final android.widget.ProgressBar progressBar;

    public HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
    }

    private HomeFragmentBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // One observed value, the state in slot 0. The casts follow the parameter order of
        // HomeFragmentBinding's constructor, so for example slot 4 is the group and slot 1 the
        // avatar.
        super(bindingComponent, root, 1
                , (ImageView) bindings[10], (TextView) bindings[8], (ImageView) bindings[7], (Group) bindings[4]
                , (ImageView) bindings[1], (RecyclerView) bindings[3], (TextView) bindings[9]
                , (SwipeRefreshLayout) bindings[2], (TextView) bindings[6]);
        // rootLayout and progressBar are held only by this subclass because the base constructor
        // takes neither; the progress bar comes from slot 5.
        this.rootLayout = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[5];
        this.progressBar.setTag(null);
        this.group.setTag(null);
        this.avatarImageView.setTag(null);
        this.prescriptionRecyclerView.setTag(null);
        this.refreshLayout.setTag(null);
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Flag 2 (0x4) marks the first pass. It lies inside the 0x7 mask used in executeBindings().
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
        if (BR.viewModel == variableId) {
            setViewModel((HomeViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(HomeViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x2 is inside the 0x7 mask, so a new view model re-registers slot 0 on the new
            // state LiveData and rewrites every bound view.
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only slot 0 is registered; any other localFieldId returns false and schedules nothing.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // A LiveData update reports BR._all, and only that sets bit 0x1; other field ids return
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
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState viewModelStateData = null;
        LiveData<UiState> viewModelState = null;
        HomeViewModel viewModel = this.mViewModel;
        boolean viewModelStateDataIsNull = false;

        // Every flag falls inside 0x7, so any dirty bit re-reads the state and rewrites all five
        // views; there is no partial path.
        if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // Keeps slot 0 on the current state LiveData; with a null view model the slot
                    // is updated with null.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.data
                        viewModelStateData = viewModelState.getValue();
                    }


                    // refreshing while no state has been posted yet
                    if (viewModelStateData == null) {
                        viewModelStateDataIsNull = true;
                    }
        }
        // Example: with a null view model, viewModelState and viewModelStateData stay null, so
        // each adapter receives null and setRefreshing(true) is called.
        if ((dirtyFlags & 0x7L) != 0) {

            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateData);
            BindingAdapters.bindEmptyState(this.group, viewModelStateData);
            BindingAdapters.bindContentState(this.avatarImageView, viewModelStateData);
            BindingAdapters.bindContentState(this.prescriptionRecyclerView, viewModelStateData);
            this.refreshLayout.setRefreshing(viewModelStateDataIsNull);
        }
    }
    /**
     * Starts with every bit set. The first call to invalidateAll() replaces this with 0x4.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel
        flag 2 (0x4L): null
    flag mapping end*/
}
