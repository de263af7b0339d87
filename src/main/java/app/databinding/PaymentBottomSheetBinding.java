/*
 * Abstract binding for the payment bottom sheet layout that keeps a reference only to the payment
 * cards list. inflate builds the concrete binding from fragment_payment_bottom_sheet using the
 * default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;

public abstract class PaymentBottomSheetBinding extends ViewDataBinding {
    public final RecyclerView paymentCardsRecyclerView;

    /**
     * The add-card text, handle image and title are passed in but not stored, so only the recycler
     * view can be reached through this type.
     */
    public PaymentBottomSheetBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView addNewCardTextView, ImageView centerLine, RecyclerView paymentCardsRecyclerView, TextView title) {
        super(_bindingComponent, _root, _localFieldCount);
        this.paymentCardsRecyclerView = paymentCardsRecyclerView;
    }

    public static PaymentBottomSheetBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (PaymentBottomSheetBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_payment_bottom_sheet, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }
}
