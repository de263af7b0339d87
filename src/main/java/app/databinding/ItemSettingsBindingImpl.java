/*
 * Copies a SettingsItem's text, extra text and icon resource into a settings row whenever the item
 * is set or the binding is invalidated, using bit 0x1 for a new item and 0x2 for a full
 * invalidate.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.SettingsItem;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class ItemSettingsBindingImpl extends ItemSettingsBinding  {

    /**
     * Only the divider is matched by id, at slot 4; slots 0 to 3 hold the root, icon, title and
     * subtitle.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.divider, 4);
    }
    public long mDirtyFlags = 0xffffffffffffffffL;

    public ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemSettingsBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (View) bindings[4]
            , (TextView) bindings[3]
            , (ImageView) bindings[1]
            , (ConstraintLayout) bindings[0]
            , (TextView) bindings[2]
            );
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.root.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 falls within the 0x3 mask, so the first pass after construction binds
                // whatever item has been set by then.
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // Storing the item before requesting a rebind makes the coming pass read it; other
            // variable ids return false.
            this.item = (SettingsItem) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(BR.item);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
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
        int itemGetIconId = 0;
        String itemGetExtraText = null;
        String itemGetText = null;
        SettingsItem item = this.item;

        // A null item leaves both texts null and the icon id at 0, and those values are still
        // written below, which clears the row's texts.
        if ((dirtyFlags & 0x3L) != 0 && item != null) {
                itemGetExtraText = item.getExtraText();
                itemGetIconId = item.getIconId();
                itemGetText = item.getText();
        }

        // Runs for a new item or an invalidate; an item whose fields have not changed is written
        // again anyway, because a single bit tracks the whole item.
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.subtitleView, itemGetExtraText);
            Integer iconId = itemGetIconId;
            if (iconId != null) {
                this.iconView.setImageResource(iconId);
            }
            TextViewBindingAdapter.setText(this.titleView, itemGetText);
        }
    }
}
