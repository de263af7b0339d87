/*
 * Adapter for payment card rows in a bottom sheet, inflated from
 * item_payment_cards_bottom_sheet_list, with the PaymentCardDiff callback below deciding how list
 * changes are applied.
 */
package payment.sheet;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PaymentCardItem;

import app.ui.base.BaseBindingAdapter;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

public final class PaymentCardAdapter extends BaseBindingAdapter<PaymentCardItem> {

    public PaymentCardAdapter() {
        // Each adapter gets its own diff callback instance.
        super(R.layout.item_payment_cards_bottom_sheet_list, new PaymentCardDiff());
    }

    /**
     * Items count as the same card when the card ids match. Contents are compared with Intrinsics.areEqual, so
     * any changed field causes a rebind.
     */
    public static final class PaymentCardDiff extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            // Both arguments are cast before the null checks, so a wrong item type fails with
            // ClassCastException first.
            PaymentCardItem oldItem1 = (PaymentCardItem) oldItem;
            PaymentCardItem newItem1 = (PaymentCardItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            // Identity comes from the card id reached through getPaymentCard, so both items must
            // carry a payment card.
            return oldItem1.getPaymentCard().getCardId() == newItem1.getPaymentCard().getCardId();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            PaymentCardItem oldItem1 = (PaymentCardItem) oldItem;
            PaymentCardItem newItem1 = (PaymentCardItem) newItem;
            Intrinsics.checkNotNullParameter(oldItem1, "oldItem");
            Intrinsics.checkNotNullParameter(newItem1, "newItem");
            return Intrinsics.areEqual(oldItem1, newItem1);
        }
    }
}
