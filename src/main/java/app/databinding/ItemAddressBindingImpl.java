/*
 * Shows the title and text of an AddressItem's address in one list row. setItem stores the item
 * and sets bit 0x1, the constructor's invalidateAll sets 0x2, and executeBindings updates both
 * texts when either bit meets mask 0x3. Nothing is observed, so onFieldChange has no slot to
 * handle and the row changes only when setItem or invalidateAll runs again.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AddressItem;
import az.reseptron.patient.model.pojo.AddressPOJO;

/**
 * Binding for one item_address row: the address title and the address text.
 */
public class ItemAddressBindingImpl extends ItemAddressBinding {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // The icon and the delete image have no expression and are only found by id.
        sViewsWithIds.put(R.id.addressIcon, 3);
        sViewsWithIds.put(R.id.deleteButton, 4);
    }
    /**
     * The row's root layout, held here because the base class has no field for it.
     */
    public final LinearLayout mboundView0;

    public ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots: root at 0, title 1, address 2, icon 3, delete 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed slots, so only setItem or invalidateAll can mark the row dirty.
        super(bindingComponent, root, 0
            , (TextView) bindings[1]
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            );
        this.addressTitle.setTag(null);
        this.addressText.setTag(null);
        this.mboundView0 = (LinearLayout) bindings[0];
        this.mboundView0.setTag(null);
        // Tags the root with this binding so it can be found again from the row's view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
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
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any id other than BR.item is left unset and reported as false to the caller.
        if (BR.item == variableId) {
            setItem((AddressItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setItem(AddressItem item) {
        this.mItem = item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        // The bits are copied and cleared under the lock so a setItem during the pass marks the
        // next one.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String addressTitleValue = null;
        String addressTextValue = null;
        AddressItem item = mItem;
        AddressPOJO address = null;

        // A null item or a null address leaves both strings null, and those nulls are then passed
        // to both text views.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    // read item.address
                    address = item.getAddress();
                }
                if (address != null) {
                    // read item.address.title
                    addressTitleValue = address.getTitle();
                    // read item.address.address
                    addressTextValue = address.getAddress();
                }
        }
        // Same mask as the read block: setItem sets 0x1, 0x1 & 0x3 is nonzero, so both views are
        // set from the values just read.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressTitle, addressTitleValue);
            TextViewBindingAdapter.setText(this.addressText, addressTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
