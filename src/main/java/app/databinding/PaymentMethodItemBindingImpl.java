/*
 * Fills one payment-method row from its PaymentMethodItem: the radio's checked state, a card or
 * cash icon, a card or cash subtitle, and a title that is the card number, a card fallback text or
 * a cash description. The item comes in through setVariable and is not observed, since no local
 * fields are registered. Changes inside an item show only after it is set again or the bindings
 * are invalidated. executeBindings derives every value from item.isChecked() and
 * item.getPaymentType().
 */
package app.databinding;

import android.graphics.drawable.Drawable;
import android.view.View;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PaymentMethodItem;
import az.reseptron.patient.model.enums.PaymentType;
import az.reseptron.patient.model.pojo.PaymentCardPOJO;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class PaymentMethodItemBindingImpl extends PaymentMethodItemBinding  {

    public final androidx.constraintlayout.widget.ConstraintLayout mboundView0;

    public PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Five slots with no id table: root 0, subtitle 1, title 2, icon 3, radio 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }
    private PaymentMethodItemBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, which is why onFieldChange below always returns false.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[3]
            , (android.widget.RadioButton) bindings[4]
            , (android.widget.TextView) bindings[1]
            );
        this.icon.setTag(null);
        this.mboundView0 = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.mboundView0.setTag(null);
        this.radio.setTag(null);
        this.subtitle.setTag(null);
        this.title.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Full-invalidation bit 0x2; reads and writes both check mask 0x3, so it re-runs
                // everything.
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
        // 2 is the item variable id
        if (2 == variableId) {
            this.item = (PaymentMethodItem) variable;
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
        String itemBooleanIsCardPaymentSubtitleAndroidStringTextPaymentTypeCardSubtitleAndroidStringTextPaymentTypeCash = null;
        String itemPaymentTypePaymentCardPOJOCardNumber = null;
        String androidxDatabindingViewDataBindingSafeUnboxItemBooleanIsCardPaymentTitleAndroidStringTextPaymentTypeCardDescriptionTitleAndroidStringTextPaymentTypeCashDescription = null;
        PaymentMethodItem item = this.item;
        PaymentCardPOJO itemPaymentTypePaymentCard = null;
        Drawable iconAndroidDrawableIcCardAndroidDrawableIcCash = null;
        boolean itemPaymentTypePaymentCardPOJOCardIsNull = false;
        boolean itemBooleanIsCardPayment = false;
        boolean itemBooleanIsChecked = false;
        PaymentType itemPaymentType = null;

        if ((dirtyFlags & 0x3L) != 0) {



                // A null item leaves isChecked false and no payment type, so the row renders as an
                // unchecked cash option.
                if (item != null) {
                    // read item.isChecked()
                    itemBooleanIsChecked = item.isChecked();
                    // read item.getPaymentType()
                    itemPaymentType = item.getPaymentType();
                }


                // A null payment type also counts as not a card payment.
                if (itemPaymentType != null) {
                    // read item.getPaymentType().isCardPayment()
                    itemBooleanIsCardPayment = itemPaymentType.isCardPayment();
                }
            // These bits exist only in the local copy. 0x80 is the one the card-number blocks
            // below test, so those blocks run only for card payments.
            if((dirtyFlags & 0x3L) != 0) {
                if(itemBooleanIsCardPayment) {
                        dirtyFlags |= 0x8L;
                        dirtyFlags |= 0x80L;
                        dirtyFlags |= 0x200L;
                }
                else {
                        dirtyFlags |= 0x4L;
                        dirtyFlags |= 0x40L;
                        dirtyFlags |= 0x100L;
                }
            }


                // Subtitle text is text_payment_type_card for a card and text_payment_type_cash
                // otherwise, looked up through the subtitle view's resources.
                itemBooleanIsCardPaymentSubtitleAndroidStringTextPaymentTypeCardSubtitleAndroidStringTextPaymentTypeCash = subtitle.getResources().getString((itemBooleanIsCardPayment) ? (R.string.text_payment_type_card) : (R.string.text_payment_type_cash));
                // read AppCompatResources.getDrawable(icon.getContext(), (item.isCardPayment()) ? R.drawable.ic_card : R.drawable.ic_cash)
                iconAndroidDrawableIcCardAndroidDrawableIcCash = AppCompatResources.getDrawable(this.icon.getContext(), ((itemBooleanIsCardPayment) ? R.drawable.ic_card : R.drawable.ic_cash));
        }

        if ((dirtyFlags & 0x80L) != 0) {


                if (item != null) {
                    // read item.getPaymentType()
                    itemPaymentType = item.getPaymentType();
                }


                if (itemPaymentType != null) {
                    // read item.getPaymentType().getPaymentCard()
                    itemPaymentTypePaymentCard = itemPaymentType.getPaymentCard();
                }


                // A missing card or a card without a number leaves the number null.
                if (itemPaymentTypePaymentCard != null) {
                    // read item.getPaymentType().getPaymentCard().getCardNumber()
                    itemPaymentTypePaymentCardPOJOCardNumber = itemPaymentTypePaymentCard.getCardNumber();
                }


                // read item.getPaymentType().getPaymentCard().getCardNumber() == null
                itemPaymentTypePaymentCardPOJOCardIsNull = (itemPaymentTypePaymentCardPOJOCardNumber) == (null);
            if((dirtyFlags & 0x80L) != 0) {
                if(itemPaymentTypePaymentCardPOJOCardIsNull) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }
        }

        if ((dirtyFlags & 0x80L) != 0) {


                // Falls back to text_payment_type_card_description when the card number is null,
                // reusing the same variable for the title.
                if (itemPaymentTypePaymentCardPOJOCardIsNull) {
                    // read title.getResources().getString(R.string.text_payment_type_card_description)
                    itemPaymentTypePaymentCardPOJOCardNumber = title.getResources().getString(R.string.text_payment_type_card_description);
                }
        }

        if ((dirtyFlags & 0x3L) != 0) {

                // Title is the card number or its fallback for a card, and
                // text_payment_type_cash_description otherwise. Example: a card with a number set
                // gives that number; a card payment with no card object gives the card description
                // text; cash skips the card path entirely.
                androidxDatabindingViewDataBindingSafeUnboxItemBooleanIsCardPaymentTitleAndroidStringTextPaymentTypeCardDescriptionTitleAndroidStringTextPaymentTypeCashDescription = ((itemBooleanIsCardPayment) ? (itemPaymentTypePaymentCardPOJOCardNumber) : (title.getResources().getString(R.string.text_payment_type_cash_description)));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            TextViewBindingAdapter.setText(this.title, androidxDatabindingViewDataBindingSafeUnboxItemBooleanIsCardPaymentTitleAndroidStringTextPaymentTypeCardDescriptionTitleAndroidStringTextPaymentTypeCashDescription);
            this.icon.setImageDrawable(iconAndroidDrawableIcCardAndroidDrawableIcCash);
            // Writes only when the radio's current state differs from the item's.
            if (this.radio.isChecked() != itemBooleanIsChecked) {
                this.radio.setChecked(itemBooleanIsChecked);
            }
            TextViewBindingAdapter.setText(this.subtitle, itemBooleanIsCardPaymentSubtitleAndroidStringTextPaymentTypeCardSubtitleAndroidStringTextPaymentTypeCash);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): item
        flag 1 (0x2L): null
        flags 2, 6, 8 (0x4L, 0x40L, 0x100L): item.getPaymentType().isCardPayment() is false
        flags 3, 7, 9 (0x8L, 0x80L, 0x200L): item.getPaymentType().isCardPayment() is true
        flag 4 (0x10L): item.getPaymentType().getPaymentCard().getCardNumber() != null
        flag 5 (0x20L): item.getPaymentType().getPaymentCard().getCardNumber() == null
    flag mapping end*/
}
