/*
 * Binds payment method rows through BaseBindingAdapter, using the item_choose_payment_method
 * layout and a diff callback keyed on payment type. Card-type items are shown but cannot be
 * chosen. Every other item gets its radio button enabled and a click listener that passes the item
 * to the adapter's onItemClick callback.
 */
package app.ui.paymentmethod;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.model.entities.PaymentMethodItem;
import az.reseptron.patient.model.enums.PaymentType;

import androidx.recyclerview.widget.DiffUtil;

import kotlin.jvm.internal.Intrinsics;

import app.databinding.PaymentMethodItemBinding;
import app.ui.base.BaseBindingAdapter;

public final class PaymentMethodAdapter extends BaseBindingAdapter<PaymentMethodItem> {

    public PaymentMethodAdapter() {
        super(R.layout.item_choose_payment_method, new DiffCallback());
    }

    @Override
    public void onBinding(PaymentMethodItem item, ViewDataBinding b) {
        Intrinsics.checkNotNullParameter(item, "item");
        Intrinsics.checkNotNullParameter(b, "binding");
        // The cast assumes the base adapter inflated item_choose_payment_method; any other binding
        // class throws ClassCastException.
        PaymentMethodItemBinding binding = (PaymentMethodItemBinding) b;
        // Card payments are shown disabled and dimmed.
        if (item.getPaymentType() instanceof PaymentType.Card) {
            RadioButton radio = binding.radio;
            Intrinsics.checkNotNullExpressionValue(radio, "binding.paymentCheckedRadioButton");
            radio.setEnabled(false);
            View root = binding.getRoot();
            Intrinsics.checkNotNullExpressionValue(root, "binding.root");
            root.setAlpha(0.25f);
            // Returning here means card rows get no click listener from this bind.
            return;
        }
        // A row that showed a card before is made available again.
        binding.radio.setEnabled(true);
        binding.getRoot().setAlpha(1f);
        // A new listener is made on each bind and holds this item, so a reused row reports the
        // item it currently shows.
        binding.radio.setOnClickListener(new PaymentMethodClickListener(this, item));
    }


    public static final class DiffCallback extends DiffUtil.ItemCallback {

        @Override
        public boolean areItemsTheSame(Object oldItem, Object newItem) {
            PaymentMethodItem old = (PaymentMethodItem) oldItem;
            PaymentMethodItem another = (PaymentMethodItem) newItem;

            Intrinsics.checkNotNullParameter(old, "oldItem");
            Intrinsics.checkNotNullParameter(another, "newItem");

            // Rows are matched only by the getType() value of their payment types, so a changed
            // item of the same type is rebound in place rather than removed and inserted.
            return old.getPaymentType().getType() == another.getPaymentType().getType();
        }

        @Override
        public boolean areContentsTheSame(Object oldItem, Object newItem) {
            PaymentMethodItem old = (PaymentMethodItem) oldItem;
            PaymentMethodItem another = (PaymentMethodItem) newItem;

            // Null-safe equality, so which changes count depends on PaymentMethodItem's own
            // equals.
            return Intrinsics.areEqual(old, another);
        }
    }
}
