/*
 * Binds a PrescriptionBaseItem.OrderItem to an order history card: a title built from the
 * prescription id, a formatted date and a formatted total price. setOrderItem stores the item,
 * sets dirty bit 0x1, notifies property observers and requests a rebind. executeBindings then
 * reads the item's fields, formats them with a string resource and the BindingAdapters helpers,
 * and writes the three texts. mDirtyFlags, guarded by synchronized(this), is the only state shared
 * between the setter and the binding pass.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;

import common.binding.BindingAdapters;

public class ItemOrderHistoryBindingImpl extends ItemOrderHistoryBinding  {

    /**
     * Only the prescription icon is found by id alone; slots 1 to 3 hold the title, date and price
     * views that are bound below.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescriptionIcon, 4);
    }
    // views
    public final CardView rootLayout;

    public ItemOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, sViewsWithIds));
    }
    private ItemOrderHistoryBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[4]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.rootLayout = (CardView) bindings[0];
        this.rootLayout.setTag(null);
        this.dateTextView.setTag(null);
        this.priceTextView.setTag(null);
        this.titleTextView.setTag(null);
        // Tagging the root with this binding lets a later lookup on the same view reuse this
        // instance.
        root.setTag(az.reseptron.patient.R.id.dataBinding, this);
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
            mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // This id is routed through setOrderItem, so the generic path and the typed setter share
        // one code path; any other id returns false.
        if (2 == variableId) {
            setOrderItem((PrescriptionBaseItem.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(PrescriptionBaseItem.OrderItem OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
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
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        PrescriptionBaseItem.OrderItem orderItem = mOrderItem;
        String dateFormattedStringOrderItemDate = null;
        String stringPriceFormattedStringOrderItemPriceTotal = null;
        android.content.res.Resources detailViewAndroidRes = null;
        // Declared as Float so that, when the item is null, formatPrice receives null rather than
        // a number.
        Float orderItemPriceTotal = null;
        String stringPrescriptionTitleOrderItemPrescriptionId = null;
        String orderItemDate = null;
        int orderItemPrescriptionId = 0;

        // With a null item the id stays 0 and the date and price stay null, but the title string
        // is still built, so the title shows the resource formatted with 0.
        if ((dirtyFlags & 0x3L) != 0) {

                if (orderItem != null) {
                    // read orderItem.prescriptionId
                    orderItemPrescriptionId = orderItem.getPrescriptionId();
                    // read orderItem.date
                    orderItemDate = orderItem.getDate();
                    // read orderItem.priceTotal
                    orderItemPriceTotal = orderItem.getPriceTotal();
                }


                // read @string/prescription_title
                detailViewAndroidRes = titleTextView.getResources();
                // The prescription id is passed as the format argument of prescription_title; for
                // an id of 15, the resource receives 15.
                stringPrescriptionTitleOrderItemPrescriptionId = detailViewAndroidRes.getString(R.string.prescription_title, orderItemPrescriptionId);
                // read BindingAdapters.formatDate(orderItem.date)
                dateFormattedStringOrderItemDate = BindingAdapters.formatDate(orderItemDate);
                // read BindingAdapters.formatPrice(orderItem.priceTotal)
                stringPriceFormattedStringOrderItemPriceTotal = BindingAdapters.formatPrice(orderItemPriceTotal);
        }
        // All three texts are written together whenever bit 0x1 (new item) or bit 0x2 (full
        // refresh) is set.
        if ((dirtyFlags & 0x3L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTextView, dateFormattedStringOrderItemDate);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceTextView, stringPriceFormattedStringOrderItemPriceTotal);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleTextView, stringPrescriptionTitleOrderItemPrescriptionId);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
