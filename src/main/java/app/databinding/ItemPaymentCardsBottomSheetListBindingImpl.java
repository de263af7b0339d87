/*
 * Binds one payment card row. setVariable stores a PaymentCardItem and sets dirty bit 0x1, and
 * executeBindings reads the item's checked flag and its PaymentCardPOJO to drive the icon's
 * visibility and the number and title texts. Null checks at two levels mean a missing item binds
 * checked as false with both texts null, while an item without a card still binds its checked
 * flag. mDirtyFlags is read and cleared under synchronized(this), so a change arriving during a
 * pass schedules another one.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.model.entities.PaymentCardItem;
import az.reseptron.patient.model.pojo.PaymentCardPOJO;

import az.reseptron.patient.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;


/**
 * Binds a PaymentCardItem: the checked icon, the card number and the card title.
 */
public class ItemPaymentCardsBottomSheetListBindingImpl extends ItemPaymentCardsBottomSheetListBinding  {

    /**
     * Only the view in slot 4 is found by id alone; slots 1 to 3 are the title text, number text
     * and card icon bound below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.icon, 4);
    }
    // views
    public final ConstraintLayout rootLayout;

    public ItemPaymentCardsBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPaymentCardsBottomSheetListBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (ImageView) bindings[3]
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[1]
            );
        // Tags are cleared on the three bound views and the root, not on the id-only view in slot
        // 4.
        this.cardIcon.setTag(null);
        this.cardNumberText.setTag(null);
        this.rootLayout = (ConstraintLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.cardTitleText.setTag(null);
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
            // 2 is bit 0x2, the full-refresh bit that mask 0x3 in executeBindings includes.
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Any other variable id is left unset and reported with false.
        if (2 == variableId) {
            this.mPaymentCardItem = (PaymentCardItem) variable;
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
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String paymentCardItemPaymentCardCardTitle = null;
        // These defaults are what gets bound when the item is null: checked false, number null and
        // title null.
        boolean paymentCardItemChecked = false;
        String paymentCardItemPaymentCardCardNumber = null;
        PaymentCardPOJO paymentCardItemPaymentCard = null;
        PaymentCardItem paymentCardItem = mPaymentCardItem;

        if ((dirtyFlags & 0x3L) != 0) {

                if (paymentCardItem != null) {
                    // read paymentCardItem.paymentCard
                    paymentCardItemPaymentCard = paymentCardItem.getPaymentCard();
                    // read paymentCardItem.checked
                    paymentCardItemChecked = paymentCardItem.isChecked();
                }


                // Checked separately from the item, so an item without a card still binds its
                // checked flag while both texts stay null.
                if (paymentCardItemPaymentCard != null) {
                    // read paymentCardItem.paymentCard.cardNumber
                    paymentCardItemPaymentCardCardNumber = paymentCardItemPaymentCard.getCardNumber();
                    // read paymentCardItem.paymentCard.cardTitle
                    paymentCardItemPaymentCardCardTitle = paymentCardItemPaymentCard.getCardTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            // setVisible receives the checked flag directly, so the icon's visibility follows the
            // selection on every rebind.
            BindingAdapters.setVisible(this.cardIcon, paymentCardItemChecked);
            TextViewBindingAdapter.setText(this.cardNumberText, paymentCardItemPaymentCardCardNumber);
            TextViewBindingAdapter.setText(this.cardTitleText, paymentCardItemPaymentCardCardTitle);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): paymentCardItem
        flag 1 (0x2L): null
    flag mapping end*/
}
