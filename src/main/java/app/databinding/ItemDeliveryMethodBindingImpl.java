/*
 * Fills one delivery method row from its DeliveryMethodItem: the radio button follows isChecked,
 * and whether the delivery type is a delivery picks the icon, title and subtitle. The subtitle is
 * the pickup description for pickup, the delivery address for a delivery, or a hint string when a
 * delivery has no address. Bit 0x1 of mDirtyFlags marks a new item and 0x2 a full invalidate; the
 * higher bits only steer the current pass.
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import common.binding.BindingAdapters;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.DeliveryMethodItem;
import az.reseptron.patient.model.enums.DeliveryType;
import az.reseptron.patient.model.pojo.AddressPOJO;

public class ItemDeliveryMethodBindingImpl extends ItemDeliveryMethodBinding  {

    public long mDirtyFlags = 0xffffffffffffffffL;
    public final ConstraintLayout mboundView0;

    public ItemDeliveryMethodBindingImpl(DataBindingComponent bindingComponent, View root) {
        // No view ids are listed, so all five slots come from the layout, with the root
        // ConstraintLayout at slot 0.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private ItemDeliveryMethodBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (RadioButton) bindings[4]
            , (TextView) bindings[2]
            , (ImageView) bindings[3]
            , (TextView) bindings[1]
            );
        this.radioButton.setTag(null);
        this.subtitleView.setTag(null);
        this.iconView.setTag(null);
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.titleView.setTag(null);
        setRootTag(root);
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
            return false;
        }
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            // The item is stored before bit 0x1 is set, so the rebind that follows reads it; any
            // other variable id returns false.
            this.item = (DeliveryMethodItem) variable;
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
            // The flags are copied and cleared under the lock, so an item set during the pass
            // triggers another pass.
            mDirtyFlags = 0;
        }
        DeliveryMethodItem item = this.item;
        boolean itemChecked = false;
        DeliveryType itemDeliveryType = null;
        boolean delivery = false;
        Drawable iconDrawable = null;
        String titleString = null;

        // With a null item or a null delivery type, delivery stays false, so the row shows the
        // pickup icon, title and description and an unchecked radio button.
        if ((dirtyFlags & 0x3L) != 0) {
                if (item != null) {
                    itemChecked = item.isChecked();
                    itemDeliveryType = item.getDeliveryType();
                }

                if (itemDeliveryType != null) {
                    delivery = itemDeliveryType.isDelivery();
                }
            if ((dirtyFlags & 0x3L) != 0) {
                if (delivery) {
                        // Bit 0x80 is set only for a delivery, and only that bit enables the
                        // address lookup below.
                        dirtyFlags |= 0x8L | 0x80L | 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L | 0x40L | 0x100L;
                }
            }

                iconDrawable = AppCompatResources.getDrawable(iconView.getContext(), (delivery) ? (R.drawable.ic_gps) : (R.drawable.ic_pickup));
                titleString = titleView.getResources().getString((delivery) ? (R.string.text_item_delivery) : (R.string.text_item_pickup_title));
        }

        String deliveryAddressAddress = null;
        boolean deliveryAddressMissing = false;
        // For a delivery whose address text is A, deliveryAddressMissing is false and A becomes
        // the subtitle; a missing address object or a null address text both count as missing.
        if ((dirtyFlags & 0x80L) != 0) {
                if (item != null) {
                    itemDeliveryType = item.getDeliveryType();
                }
                AddressPOJO deliveryAddress = null;
                if (itemDeliveryType != null) {
                    deliveryAddress = itemDeliveryType.getDeliveryAddress();
                }
                if (deliveryAddress != null) {
                    deliveryAddressAddress = deliveryAddress.getAddress();
                }
                deliveryAddressMissing = deliveryAddressAddress == null;
            if ((dirtyFlags & 0x80L) != 0) {
                if (deliveryAddressMissing) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {
            // fall back to a hint when no delivery address is set
            if (deliveryAddressMissing) {
                deliveryAddressAddress = subtitleView.getResources().getString(R.string.text_delivery_type_address_description);
            }
        } else {
            // Without bit 0x80 (a pickup, or no rebind of the item) the address text is cleared,
            // and the pickup branch below never reads it.
            deliveryAddressAddress = null;
        }

        String descriptionString = null;
        if ((dirtyFlags & 0x3L) != 0) {
            // Pickup uses the fixed pickup description; a delivery uses the address or the hint
            // computed above.
            descriptionString = !delivery ? subtitleView.getResources().getString(R.string.text_item_pickup_description) : deliveryAddressAddress;
        }
        if ((dirtyFlags & 0x3L) != 0) {
            CompoundButton radioButton = this.radioButton;
            // The checked state is written only when it differs from the item's, so a radio button
            // that already matches is left untouched.
            if (radioButton.isChecked() != itemChecked) {
                radioButton.setChecked(itemChecked);
            }
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.subtitleView, descriptionString);
            this.iconView.setImageDrawable(iconDrawable);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleView, titleString);
        }
    }
}
