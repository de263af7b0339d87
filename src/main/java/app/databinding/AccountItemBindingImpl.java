/*
 * Binds an AccountItem to an icon and a title view. setVariable stores the item and sets dirty bit
 * 0x1, requestRebind schedules executeBindings, and executeBindings reads the item's text and icon
 * id and pushes them into the views. mDirtyFlags is the state these methods share, always read and
 * written under synchronized(this); bit 0x1 means the item changed, and bit 0x2 is the full
 * refresh set by invalidateAll. The constructor tags the root with this binding and calls
 * invalidateAll, so the first pass binds whatever item has been set by then.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.AccountItem;
import androidx.databinding.adapters.TextViewBindingAdapter;


public class AccountItemBindingImpl extends AccountItemBinding  {

    /**
     * Maps the divider id to slot 3 of the bindings array so mapBindings can find it even though
     * no expression uses it; slots 0 to 2 are the root, icon and title.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.divider, 3);
    }

    public AccountItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // mapBindings walks the root's view tree and returns a 4-slot array indexed by these slot
        // numbers, which the private constructor casts in order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private AccountItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        // Clearing the tags on the bound views removes the layout's binding markers once the views
        // have been located.
        this.iconImage.setTag(null);
        this.rootLayout.setTag(null);
        this.titleText.setTag(null);
        // Storing this binding on the root lets a later lookup on the same view return this
        // instance instead of binding it again.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 2 is bit 0x2, the full-refresh bit; executeBindings tests mask 0x3, so this single
            // bit is enough to rebind both the icon and the title.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id leaves the binding unchanged and returns false, so the caller can
        // tell that this layout does not declare it.
        if (2 == variableId) {
            this.mAccountItem = (AccountItem) variable;
            synchronized(this) {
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
            // Copying and clearing the flags under the lock means a change arriving during this
            // pass sets a fresh bit and schedules another pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        AccountItem accountItem = mAccountItem;
        String accountItemText = null;
        int accountItemIconId = 0;

        // Mask 0x3 covers both the item bit and the full-refresh bit; with a null item the text
        // stays null and the icon id stays 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (accountItem != null) {
                    // read accountItem.text
                    accountItemText = accountItem.getText();
                    // read accountItem.iconId
                    accountItemIconId = accountItem.getIconId();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            Integer iconId = accountItemIconId;
            if (iconId != null) {
                this.iconImage.setImageResource(iconId);
            }
            TextViewBindingAdapter.setText(this.titleText, accountItemText);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): accountItem
        flag 1 (0x2L): null
    flag mapping end*/
}
