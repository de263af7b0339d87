/*
 * Fills a prescription card's date and title from a PrescriptionEmptyItem. setItem stores the
 * item, sets bit 1 and requests a rebind, and invalidateAll sets bit 2. executeBindings then
 * formats the item's date and builds the title string from its id. The item itself is not
 * observed, so a change inside it appears only after setItem is called again or the binding is
 * invalidated.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import common.binding.BindingAdapters;

/**
 * Implementation of {@link ItemPrescriptionBinding}.
 */
public class ItemPrescriptionBindingImpl extends ItemPrescriptionBinding {

    /**
     * The preparation text at 3 and the icon at 4 have ids only. Slots 0 to 2 are the tagged card,
     * title and date.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();
    static {
        sViewsWithIds.put(R.id.prescriptionPreparationTextView, 3);
        sViewsWithIds.put(R.id.prescriptionIcon, 4);
    }
    // views
    public final CardView cardView;

    // Dirty Flags
    public long mDirtyFlags = -1L;

    public ItemPrescriptionBindingImpl(DataBindingComponent bindingComponent,
                         View root) {
        // Five slots cover indices 0 to 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemPrescriptionBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observer slots, because nothing in the item is observed.
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[2]
            , (android.widget.ImageView) bindings[4]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[1]
            );
        // initialize views
        this.cardView = (CardView) bindings[0] ;
        this.cardView.setTag(null);
        this.dateTextView.setTag(null);
        this.titleTextView.setTag(null);

        root.setTag(az.reseptron.patient.R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Bit 2 is a full invalidation and bit 1 a new item. Mask 3 in executeBindings accepts
            // either one.
            this.mDirtyFlags = 2L;
        }
        super.requestRebind();
    }
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.item == variableId) {
            setItem((PrescriptionBaseItem.PrescriptionEmptyItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setItem(PrescriptionBaseItem.PrescriptionEmptyItem Item) {
        this.mItem = Item;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(BR.item);
        super.requestRebind();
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
    public void executeBindings() {
        long dirtyFlags = 0L;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0L;
        }
        PrescriptionBaseItem.PrescriptionEmptyItem item = mItem;

        java.lang.String javaLangStringDateTextView = null;
        java.lang.String stringValuePrescriptiontitle = null;
        int prescriptionId = 0;
        android.content.res.Resources titleTextViewResources = null;

        // With a null item the date stays null before formatting and the id stays 0, so the title
        // is still built, using 0 as its number. Example: an item with id 42 gives
        // getString(prescription_title, 42).
        if ((dirtyFlags & 0x3L) != 0) {

                if (item != null) {
                    // read item.date
                    javaLangStringDateTextView = item.getDate();
                    // read item.id
                    prescriptionId = item.getId();
                }

                // The raw date string is replaced by the result of BindingAdapters.formatDate. A
                // null date is passed to it as well.
                javaLangStringDateTextView = BindingAdapters.formatDate(javaLangStringDateTextView);

                // read titleTextView.getResources()
                titleTextViewResources = this.titleTextView.getResources();

                // The id is boxed as the format argument of the prescription_title string.
                stringValuePrescriptiontitle = titleTextViewResources.getString(R.string.prescription_title, Integer.valueOf(prescriptionId));
        }
        if ((dirtyFlags & 0x3L) != 0) {
            // Both texts are set in the same pass, so the date and the title always come from the
            // same item.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, javaLangStringDateTextView);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, stringValuePrescriptiontitle);
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so no field change is reported.
        return false;
    }
}
