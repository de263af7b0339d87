/*
 * Applies the fabOpen flag to the main fragment. The flag shows or hides an overlay view and the
 * primary and secondary buttons, and swaps the upload FAB icon between a close icon and a tablet
 * icon. setFabOpen and invalidateAll mark dirty bits and request a rebind; executeBindings reads
 * and clears them under the lock and writes all four views in one pass. No observable fields are
 * watched, so onFieldChange always returns false.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.fragment.app.FragmentContainerView;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.util.ui.widgets.FabBottomNavigationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

import common.binding.BindingAdapters;

public class FragmentMainBindingImpl extends FragmentMainBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // Slots 5 to 8 are views reached only by id. Slots 0 to 4 carry binding expressions and
        // are found by tag.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 5);
        sViewsWithIds.put(R.id.toolbarTextView, 6);
        sViewsWithIds.put(R.id.nav_host_fragment_main, 7);
        sViewsWithIds.put(R.id.bottomNavigationView, 8);
    }
    @NonNull
    public final ConstraintLayout mboundView0;
    @NonNull
    public final View mboundView1;

    public FragmentMainBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, null, sViewsWithIds));
    }
    private FragmentMainBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A local field count of 0 means no LiveData or observable is registered for this binding.
        super(bindingComponent, root, 0
            , (FabBottomNavigationView) bindings[8]
            , (FragmentContainerView) bindings[7]
            , (MaterialButton) bindings[3]
            , (MaterialButton) bindings[4]
            , (Toolbar) bindings[5]
            , (TextView) bindings[6]
            , (FloatingActionButton) bindings[2]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.mboundView1 = (View) bindings[1];
        this.mboundView1.setTag(null);
        this.primaryButton.setTag(null);
        this.secondaryButton.setTag(null);
        this.uploadPrescriptionFab.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, and it falls inside the 0x3 mask used by
                // executeBindings.
                mDirtyFlags = 0x2L;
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
        if (BR.fabOpen == variableId) {
            setFabOpen((Boolean) variable);
        }
        else {
            // Any id other than BR.fabOpen returns false without touching the state.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setFabOpen(@Nullable Boolean FabOpen) {
        this.mFabOpen = FabOpen;
        synchronized(this) {
            // 0x1 also falls inside the 0x3 mask, so every change to fabOpen refreshes all four
            // bound views together.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.fabOpen);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copying and clearing the flags under the lock keeps any change made during this pass
        // marked for the next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean fabOpen = mFabOpen;
        Drawable fabFabCloseFabTabletDrawable = null;
        boolean booleanValueOfFabOpen = false;

        // safeUnbox maps a null fabOpen to false. Example: with fabOpen null or false, the overlay
        // and both buttons are hidden and the FAB shows ic_tablet; with true, they are shown and
        // the FAB shows ic_fab_close.
        if ((dirtyFlags & 0x3L) != 0) {

                // read safeUnbox(fabOpen)
                booleanValueOfFabOpen = safeUnbox(fabOpen);
            if ((dirtyFlags & 0x3L) != 0) {
                if(booleanValueOfFabOpen) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

                // read fabOpen ? @drawable/ic_fab_close : @drawable/ic_tablet
                fabFabCloseFabTabletDrawable = AppCompatResources.getDrawable(uploadPrescriptionFab.getContext(), booleanValueOfFabOpen ? R.drawable.ic_fab_close : R.drawable.ic_tablet);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            BindingAdapters.setVisible(this.mboundView1, booleanValueOfFabOpen);
            BindingAdapters.setVisible(this.primaryButton, booleanValueOfFabOpen);
            BindingAdapters.setVisible(this.secondaryButton, booleanValueOfFabOpen);
            // The drawable is resolved with the FAB's own context, so it takes that view's theme.
            this.uploadPrescriptionFab.setImageDrawable(fabFabCloseFabTabletDrawable);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): fabOpen
        flag 1 (0x2L): null
        flag 2 (0x4L): fabOpen ? @drawable/ic_fab_close : @drawable/ic_tablet
        flag 3 (0x8L): fabOpen ? @drawable/ic_fab_close : @drawable/ic_tablet
    flag mapping end*/
}
