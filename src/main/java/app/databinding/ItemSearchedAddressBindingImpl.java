/*
 * Fills a searched address row from a SearchedAddressItem. setVariable() accepts variable id 2,
 * stores the item, sets dirty bit 0x1 and schedules a rebind, while invalidateAll() sets 0x2.
 * executeBindings() copies and clears the flags. If either bit is set, it reads the item's title
 * and address and writes them to titleText and addressText, and a null item writes null to both.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import az.reseptron.patient.model.entities.SearchedAddressItem;

import az.reseptron.patient.R;

public class ItemSearchedAddressBindingImpl extends ItemSearchedAddressBinding  {

    /**
     * Only the icon is found by id, at slot 3. The root and the two text views fill slots 0 to 2,
     * which gives four slots.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 3);
    }
    public final ConstraintLayout mboundView0;

    public ItemSearchedAddressBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private ItemSearchedAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Following the base constructor's parameter order, slot 2 becomes addressText, slot 3 the
        // icon and slot 1 titleText.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        // Clears the binding tag on each view this binding writes to.
        this. addressText.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this. titleText.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // The single bit 0x2 is enough to run the 0x3 branch, so a row is bound once with
                // null texts even before an item is set.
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
        if (2 == variableId) {
            // The item is assigned straight to the public field inherited from the base class.
            this.mSearchedAddress = (SearchedAddressItem) variable;
            synchronized(this) {
                // 0x1 together with 0x2 makes up the 0x3 mask tested in executeBindings().
                mDirtyFlags |= 0x1L;
            }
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
        // javaLangObjectNullableSearchedAddress holds the title and
        // javaLangObjectNullableSearchedAddress1 holds the address; both stay null for a null
        // item.
        String javaLangObjectNullableSearchedAddress = null;
        String javaLangObjectNullableSearchedAddress1 = null;
        SearchedAddressItem searchedAddress = mSearchedAddress;

        if ((dirtyFlags & 0x3L) != 0) {


                if (searchedAddress != null) {
                    // read searchedAddress.title
                    javaLangObjectNullableSearchedAddress = searchedAddress.getTitle();
                    // read searchedAddress.address
                    javaLangObjectNullableSearchedAddress1 = searchedAddress.getAddress();
                }
        }
        // The writes use the same 0x3 mask as the reads, so they only run in a pass that also read
        // the item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.addressText, javaLangObjectNullableSearchedAddress1);
            TextViewBindingAdapter.setText(this.titleText, javaLangObjectNullableSearchedAddress);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
