/*
 * Binds an item layout whose root is itself the add-address TextView, with no variables and no
 * observed data. mapBindings needs one slot and no id table. invalidateAll sets bit 1 and
 * executeBindings only clears it, so this binding performs no view updates.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

/**
 * Implementation of {@link ItemAddAddressBinding}.
 */
public class ItemAddAddressBindingImpl extends ItemAddAddressBinding {

    // Dirty Flags
    public long mDirtyFlags = -1L;

    public ItemAddAddressBindingImpl(DataBindingComponent bindingComponent,
                         View root) {
        // One slot and a null id table, because the root TextView is the only view.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 1, null, null));
    }
    private ItemAddAddressBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The root view is passed to the parent as addAddressTextView, and zero observer slots are
        // reserved.
        super(bindingComponent, root, 0
            , (TextView) bindings[0]
            );
        // initialize views
        this.addAddressTextView.setTag(null);

        root.setTag(androidx.databinding.library.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            this.mDirtyFlags = 1L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            // Returns true for every variable id and stores nothing.
            return variableSet;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Nothing is observed, so no change is reported.
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }
}
