/*
 * Holds a single TextView with no variables and no observed fields. Invalidation only marks bit
 * 0x1 and requests a rebind, and executeBindings just clears that bit, so the text stays as the
 * layout sets it.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

public class ItemAddCardBindingImpl extends ItemAddCardBinding  {

    // holds the values of flags
    // to observe whether or not the value is stored in it
    public long dirtyFlags = -1L;

    public ItemAddCardBindingImpl(@NonNull DataBindingComponent bindingComponent,
                                    @NonNull View view) {

        this(bindingComponent, view, mapBindings(bindingComponent, view, 1, null, null));

    }

    private ItemAddCardBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 0 observed fields, so onFieldChange has no cases and always returns false.
        super(bindingComponent, root, 0,
                (TextView) bindings[0]
        );

        this.addCardTextView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Returns true for every id, even though no variable is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            this.dirtyFlags = 0;
        }
    }

}
