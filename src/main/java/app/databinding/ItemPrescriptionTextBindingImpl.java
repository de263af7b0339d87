/*
 * Binds a PrescriptionComponentItem.Medicine to a text row. The name and amount are shown as
 * given, and the price is passed through formatPrice. setVariable and setMedicine store the value
 * and set bit 0x1; executeBindings reads and clears the flags under the lock and writes all three
 * texts. No observable is watched.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.model.entities.PrescriptionComponentItem;

import common.binding.BindingAdapters;

public class ItemPrescriptionTextBindingImpl extends ItemPrescriptionTextBinding  {

    @NonNull
    public final ConstraintLayout mboundView0;

    public ItemPrescriptionTextBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        // No includes and no id-only views: every view is found by its binding tag, in slots 0 to
        // 3.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, null));
    }
    private ItemPrescriptionTextBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Slot 2 is the amount, slot 1 the name and slot 3 the price, matching the base
        // constructor's parameter order.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (TextView) bindings[1]
            , (TextView) bindings[3]
            );
        this.mboundView0 = (ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.amountText.setTag(null);
        this.nameText.setTag(null);
        this.priceText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit inside the 0x3 mask.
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
        // Variable id 2 is the medicine slot; any other id returns false without a change.
        if (2 == variableId) {
            setMedicine((PrescriptionComponentItem.Medicine) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setMedicine(@Nullable PrescriptionComponentItem.Medicine Medicine) {
        this.mMedicine = Medicine;
        synchronized(this) {
            // Bit 0x1 lies in mask 0x3, so a new medicine rewrites all three texts.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // The flags snapshot is taken and cleared under the lock, so mid-pass changes survive
        // until the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionComponentItem.Medicine medicine = mMedicine;
        String nameValue = null;
        Float priceValue = null;
        String priceTextValue = null;
        String amountValue = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // A null medicine leaves the name, amount and price null, so the name and amount
                // views receive null text.
                if (medicine != null) {
                    // read medicine.name
                    nameValue = medicine.getName();
                    // read medicine.amount
                    amountValue = medicine.getAmount();
                    // read medicine.price
                    priceValue = medicine.getPrice();
                }

                // formatPrice is called even when the price is null, which covers both a null
                // medicine and a null price.
                priceTextValue = BindingAdapters.formatPrice(priceValue);
        }
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.amountText, amountValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.nameText, nameValue);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextValue);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): medicine
        flag 1 (0x2L): null
    flag mapping end*/
}
