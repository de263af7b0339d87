/*
 * Abstract binding for the payment method screen. It holds a content group, an action button, the
 * payment methods list and the PaymentMethodViewModel that the layout reads. inflate builds the
 * concrete binding from the fragment_choose_payment_method layout using the default binding
 * component, and setViewModel is left to that concrete class.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodViewModel;

import com.google.android.material.button.MaterialButton;

public abstract class FragmentChoosePaymentMethodBinding extends ViewDataBinding {
    public PaymentMethodViewModel mViewModel;
    public final Group contentGroup;
    public final MaterialButton actionButton;
    public final RecyclerView paymentMethodsRecyclerView;

    /**
     * The textView argument is accepted but not kept in a field, so only three views can be
     * reached through this type.
     */
    public FragmentChoosePaymentMethodBinding(Object _bindingComponent, View _root, int _localFieldCount, Group contentGroup, MaterialButton actionButton, TextView textView, RecyclerView paymentMethodsRecyclerView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.contentGroup = contentGroup;
        this.actionButton = actionButton;
        this.paymentMethodsRecyclerView = paymentMethodsRecyclerView;
    }

    public static FragmentChoosePaymentMethodBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        return (FragmentChoosePaymentMethodBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_choose_payment_method, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    public abstract void setViewModel(PaymentMethodViewModel ViewModel);
}
