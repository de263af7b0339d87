/*
 * Binds a PrescriptionBaseItem.OrderItem to an order card. It fills four texts: a title built from
 * the prescription id, a formatted date, a status label and a formatted total price. setVariable
 * and setOrderItem store the item, mark bit 0x1 and request a rebind. executeBindings reads and
 * clears the flags under the lock, derives all four strings at once and writes them to the views.
 * No observable is watched, so onFieldChange always returns false.
 */
package app.databinding;

import android.content.Context;
import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.databinding.DataBindingComponent;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PrescriptionBaseItem;
import az.reseptron.patient.model.enums.OrderStatus;

import com.google.android.material.button.MaterialButton;

import common.binding.BindingAdapters;

public class ItemPrescriptionOrderBindingImpl extends ItemPrescriptionOrderBinding  {

    @Nullable
    public static final SparseIntArray sViewsWithIds;
    static {
        // The track button and the icon are reached by id in slots 5 and 6. Slots 1 to 4 hold the
        // bound text views.
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.prescriptionOrderTrackButton, 5);
        sViewsWithIds.put(R.id.prescriptionIcon, 6);
    }
    @NonNull
    public final CardView mboundView0;

    public ItemPrescriptionOrderBindingImpl(@Nullable DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 7, null, sViewsWithIds));
    }
    private ItemPrescriptionOrderBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (TextView) bindings[2]
            , (ImageView) bindings[6]
            , (TextView) bindings[4]
            , (MaterialButton) bindings[5]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.mboundView0 = (CardView) bindings[0];
        this.mboundView0.setTag(null);
        this.dateText.setTag(null);
        this.statusText.setTag(null);
        this.priceText.setTag(null);
        this.titleText.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x2 is the catch-all bit, inside the 0x3 mask.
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
        // Variable id 2 is the order-item slot; any other id returns false.
        if (2 == variableId) {
            setOrderItem((PrescriptionBaseItem.OrderItem) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setOrderItem(@Nullable PrescriptionBaseItem.OrderItem OrderItem) {
        this.mOrderItem = OrderItem;
        synchronized(this) {
            // 0x1 lies in mask 0x3, so a new item refreshes all four texts together.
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
        // Flags are copied and reset under the lock, so updates that arrive mid-pass are kept for
        // the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String prescriptionOrderIdx = null;
        int prescriptionIdOrderItem = 0;
        String statusTextOrderItemSta = null;
        String dateOrderItem = null;
        PrescriptionBaseItem.OrderItem orderItem = mOrderItem;
        Float priceOrderItem = null;
        OrderStatus statusOrderItem = null;
        String priceTextOrderItem = null;

        if ((dirtyFlags & 0x3L) != 0) {

                // With a null item the id stays 0 and the date, status and price stay null, so the
                // title is still built, using 0.
                if (orderItem != null) {
                    // read orderItem.prescriptionId
                    prescriptionIdOrderItem = orderItem.getPrescriptionId();
                    // read orderItem.date
                    dateOrderItem = orderItem.getDate();
                    // read orderItem.status
                    statusOrderItem = orderItem.getStatus();
                    // read orderItem.priceTotal
                    priceOrderItem = orderItem.getPriceTotal();
                }

                // read @string/prescription_title
                prescriptionOrderIdx = titleText.getResources().getString(R.string.prescription_title, Integer.valueOf(prescriptionIdOrderItem));

                // formatDate and formatPrice below are called even when their input is null.
                dateOrderItem = BindingAdapters.formatDate(dateOrderItem);

                // The resources come from the card root's context.
                Context context = getRoot().getContext();
                // the status is picked by the enum's ordinal; a missing status shows an empty text
                if (statusOrderItem == null) {
                    // Example: ordinal 1 or 2 gives order_status_preparing, 3 gives on_the_way and
                    // 4 gives delivered. Ordinal 0 or anything above 4 falls to in_process.
                    statusTextOrderItemSta = "";
                } else if (context != null) {
                    switch (statusOrderItem.ordinal()) {
                        case 1:
                        case 2:
                            statusTextOrderItemSta = context.getString(R.string.order_status_preparing);
                            break;
                        case 3:
                            statusTextOrderItemSta = context.getString(R.string.order_status_on_the_way);
                            break;
                        case 4:
                            statusTextOrderItemSta = context.getString(R.string.order_status_delivered);
                            break;
                        default:
                            statusTextOrderItemSta = context.getString(R.string.order_status_in_process);
                            break;
                    }
                }

                // The price is a nullable Float, so formatPrice may receive null when the item or
                // its total is missing.
                priceTextOrderItem = BindingAdapters.formatPrice(priceOrderItem);

        }
        if ((dirtyFlags & 0x3L) != 0) {

            // All four texts are written on every pass that has any dirty bit, since both bits lie
            // in 0x3.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateText, dateOrderItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.statusText, statusTextOrderItemSta);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.priceText, priceTextOrderItem);
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.titleText, prescriptionOrderIdx);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): orderItem
        flag 1 (0x2L): null
    flag mapping end*/
}
