/*
 * Fills a prescription offer card from an OfferItem with a title built from the prescription id, a
 * date text and the total price. setOfferItem() stores the item, sets dirty bit 0x1, notifies
 * listeners for variable id 2 and asks for a rebind, and setVariable() routes id 2 to it.
 * executeBindings() copies and clears the flags. When bit 0x1 or 0x2 is set, it reads the item's
 * fields, formats them and writes all three texts. The accept button and the icon are only found
 * by id and receive no data here.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import com.google.android.material.button.MaterialButton;

import common.binding.BindingAdapters;

public class ItemPrescriptionOfferBindingImpl extends ItemPrescriptionOfferBinding  {

    /**
     * Slots 4 and 5 hold the accept button and the icon, slots 1 to 3 the three texts and slot 0
     * the card root, six slots in all.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescriptionOfferAcceptButton, 4);
        sViewsWithIds.put(R.id.prescriptionIcon, 5);
    }
    public final CardView mboundView0;

    public ItemPrescriptionOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sViewsWithIds));
    }
    private ItemPrescriptionOfferBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Arguments follow the base constructor's parameter order, not slot order: slot 2, then 5,
        // 4, 3 and 1.
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[5]
            , (MaterialButton) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        // Registers this binding on the root view under the dataBinding tag id.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Starts with only the 0x2 bit set; executeBindings() still runs its 0x3 branch, so the first
                // bind happens with a null offer.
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
            // Routing id 2 through setOfferItem() gives both entry points the same flag and
            // notification. Any other id returns false.
            setOfferItem((PrescriptionBaseItem.OfferItem) variable);
        }
        else {
            variableSet = false;
            }
        return variableSet;
    }

    @Override
    public void setOfferItem(PrescriptionBaseItem.OfferItem OfferItem) {
        this.mOfferItem = OfferItem;
        synchronized(this) {
            // 0x1 flags a new offer item; the views are refreshed on the next pending pass that
            // requestRebind() schedules.
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String stringFormatDateTextJava1OfferItemDate = null;
        String stringValueOfDateTextAndroidRe = null;
        String stringValueOfPriceTextAndroidRe = null;
        PrescriptionBaseItem.OfferItem offerItem = mOfferItem;
        // Defaults for a null item are id 0, a null date and a null price, and the title is still
        // formatted with id 0.
        int offerItemPrescriptionId = 0;
        String offerItemDate = null;
        Float priceTextJava1OfferItemPriceTotal = null;

        // Bit 0x1 (a new item) or 0x2 (an invalidate) starts the reads. For example, a row built
        // and then given an item carries 0x3 and reads the item once.
        if ((dirtyFlags & 0x3L) != 0) {



                if (offerItem != null) {
                    // read offerItem.prescriptionId
                    offerItemPrescriptionId = offerItem.getPrescriptionId();
                    // read offerItem.date
                    offerItemDate = offerItem.getDate();
                    // read offerItem.priceTotal
                    priceTextJava1OfferItemPriceTotal = offerItem.getPriceTotal();
                }


                // This string holds the title: it formats prescription_title with the prescription
                // id and is written to titleText, not dateText.
                stringFormatDateTextJava1OfferItemDate = titleText.getResources().getString(R.string.prescription_title, offerItemPrescriptionId);
                // The date and price may be null when no item is set, and they are passed to the
                // formatters as they are.
                stringValueOfDateTextAndroidRe = BindingAdapters.formatDate(offerItemDate);
                stringValueOfPriceTextAndroidRe = BindingAdapters.formatPrice(priceTextJava1OfferItemPriceTotal);
        }
        // The writes use the same mask as the reads, so locals that were never read are never
        // written.
        if ((dirtyFlags & 0x3L) != 0) {
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, stringValueOfDateTextAndroidRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, stringValueOfPriceTextAndroidRe);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, stringFormatDateTextJava1OfferItemDate);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
}
