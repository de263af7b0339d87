/*
 * Binds a BottomSheetListItem to a list row. The only bound value is the item's checked flag,
 * which controls the visibility of the icon. setVariable stores the item and sets a dirty bit;
 * executeBindings reads and clears the bits under the lock and applies the flag. No observable is
 * watched.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.R;

import app.camera.model.BottomSheetListItem;
import common.binding.BindingAdapters;

public class ItemIconTitleBindingImpl extends ItemIconTitleBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The title is reached only by id in slot 2. Slot 1, the icon, carries a binding
        // expression.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.title, 2);
    }
    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemIconTitleBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, sViewsWithIds));
    }
    private ItemIconTitleBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[1]
            , (TextView) bindings[2]
            );
        this.icon.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, inside the 0x3 mask.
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
        // Variable id 2 is the item slot. It is stored directly, and a dirty bit plus a rebind
        // request follow.
        if (2 == variableId) {
            this.mItemState = (BottomSheetListItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
            // Any other id returns false with no change.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Taking and clearing the flags under the lock keeps a change made mid-pass marked for the
        // next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean itemStateIsChecked = false;
        BottomSheetListItem itemState = mItemState;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item, isChecked keeps its default of false, so the icon is hidden.
                if (itemState != null) {
                    // read itemState.isChecked
                    itemStateIsChecked = itemState.isChecked();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // Example: a checked item makes the icon visible; an unchecked or missing item hides
            // it.
            BindingAdapters.setVisible(this.icon, itemStateIsChecked);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): itemState
        flag 1 (0x2L): null
    flag mapping end*/
}
