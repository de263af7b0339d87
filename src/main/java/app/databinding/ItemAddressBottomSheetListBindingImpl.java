/*
 * Fills an address list row from an AddressItem. The item's AddressPOJO supplies the title and
 * address text, and the item's checked flag drives the check mark. setVariable() stores the item
 * under variable id 2, sets dirty bit 0x1 and schedules a rebind. The constructor's
 * invalidateAll() sets 0x2, so the first pass runs even before any item is set. executeBindings()
 * takes and clears the flags, then reads the item and writes all three views together whenever
 * either bit is set.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.reseptron.patient.model.entities.AddressItem;
import az.reseptron.patient.model.pojo.AddressPOJO;

import az.reseptron.patient.R;

import common.binding.BindingAdapters;

/**
 * Binding for one address row: shows the address title, the address text, and the check mark of
 * the selected address.
 */
public class ItemAddressBottomSheetListBindingImpl extends ItemAddressBottomSheetListBinding  {

    /**
     * Only the icon is found by id, at slot 4. The root and the three bound views take slots 0 to
     * 3 from their binding tags, which gives five slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    public final ConstraintLayout mboundView0;

    public ItemAddressBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemAddressBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Clears the binding tag on each view that receives data.
        this.checkedImageView.setTag(null);
        this.subtitleTextView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleTextView.setTag(null);
        // Keeps a reference to this binding on the root view under the data binding tag id, which
        // is where the library looks for it.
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
        // Only id 2 is handled; any other id leaves the item unchanged and returns false.
        if (2 == variableId) {
            this.mAddressItem = (AddressItem) variable;
            synchronized(this) {
                // Bit 0x1 means the address item changed; together with 0x2 this makes up the 0x3
                // mask checked in executeBindings().
                mDirtyFlags |= 0x1L;
            }
            // Notifies property listeners with the same id 2 before the rebind is scheduled.
            notifyPropertyChanged(2);
            super.requestRebind();
        }
        else {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // When the item or its address is null, these defaults remain: both texts are null and the
        // check mark gets false.
        String addressStringValue = null;
        String titleStringValue = null;
        boolean isCheckedAddressItem = false;
        AddressItem addressItem = mAddressItem;
        AddressPOJO address = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves address null, so the next null check skips both text reads.
                if (addressItem != null) {
                    // read addressItem.address
                    address = addressItem.getAddress();
                    // read addressItem.checked
                    isCheckedAddressItem = addressItem.isChecked();
                }


                if (address != null) {
                    // read address.address
                    addressStringValue = address.getAddress();
                    // read address.title
                    titleStringValue = address.getTitle();
                }
        }
        // The writes use the same 0x3 mask as the reads, so a pass with neither bit set writes
        // nothing. For example, setting an item gives 0x1 and the first pass with no item gives
        // 0x2, and both match.
        if ((dirtyFlags & 0x3L) != 0) {
            // The check mark shows only on the selected address.
            BindingAdapters.setVisible(this.checkedImageView, isCheckedAddressItem);
            // The subtitle shows the full address string, and the title shows the address title.
            TextViewBindingAdapter.setText(this.subtitleTextView, addressStringValue);
            TextViewBindingAdapter.setText(this.titleTextView, titleStringValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
