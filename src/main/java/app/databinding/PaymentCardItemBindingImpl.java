/*
 * Shows a PaymentCardItem's card number and title in a card row. setItem stores the item, sets
 * flag 0x1 and requests a rebind. executeBindings reads the item's payment card and copies its two
 * strings into the text views. No field is observed, so later changes inside the item appear only
 * after setItem or invalidateAll.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import az.reseptron.patient.BR;

import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.databinding.DataBindingComponent;


public class PaymentCardItemBindingImpl extends PaymentCardItemBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Only the card icon is located by ID, in slot 3. The card view and both texts take slots
        // 0 to 2 through layout tags.
        sViewsWithIds.put(az.reseptron.patient.R.id.cardIcon, 3);
    }
    // views
    public final androidx.cardview.widget.CardView cardView;

    public PaymentCardItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private PaymentCardItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero local fields. The icon is slot 3, the number text slot 2 and the title text slot 1.
        super(bindingComponent, root, 0
            , (android.widget.ImageView) bindings[3]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[1]
            );
        this.cardNumberText.setTag(null);
        this.cardTitleText.setTag(null);
        this.cardView = (androidx.cardview.widget.CardView) bindings[0];
        this.cardView.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-bind bit. Together with 0x1 it forms the mask 0x3 used in
                // executeBindings.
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
        // Only BR.item is accepted. A value of another non-null type fails the cast with a
        // ClassCastException.
        if (BR.item == variableId) {
            setItem((az.reseptron.patient.model.entities.PaymentCardItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(az.reseptron.patient.model.entities.PaymentCardItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        // Notifies observers of the item property, then schedules the rebind that copies the
        // card's texts.
        notifyPropertyChanged(BR.item);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Flags are taken and cleared under the lock, so a setItem during this pass schedules
        // another pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String itemPaymentCardGetCardNumber = null;
        az.reseptron.patient.model.pojo.PaymentCardPOJO itemPaymentCard = null;
        java.lang.String itemPaymentCardGetCardTitle = null;
        az.reseptron.patient.model.entities.PaymentCardItem item = mItem;

        // 0x3 covers both a new item (0x1) and a full bind (0x2).
        if ((dirtyFlags & 0x3L) != 0) {



                if (item != null) {
                    // read item.getPaymentCard()
                    itemPaymentCard = item.getPaymentCard();
                }


                // A null item or a null payment card leaves both strings null, and null is what
                // setText receives for both texts.
                if(itemPaymentCard != null) {
                        // read item.getPaymentCard().getCardNumber()
                        itemPaymentCardGetCardNumber = itemPaymentCard.getCardNumber();
                        // read item.getPaymentCard().getCardTitle()
                        itemPaymentCardGetCardTitle = itemPaymentCard.getCardTitle();
                }
        }
        if ((dirtyFlags & 0x3L) != 0) {

            TextViewBindingAdapter.setText(this.cardNumberText, itemPaymentCardGetCardNumber);
            TextViewBindingAdapter.setText(this.cardTitleText, itemPaymentCardGetCardTitle);
        }
    }
    // dirty flag
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
    flag mapping end*/
}
