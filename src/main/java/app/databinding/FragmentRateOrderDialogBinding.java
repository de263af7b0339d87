/*
 * Abstract binding for the order-rating dialog. The constructor keeps the comment field and its
 * layout, the rating bar and the submit button, while the ratingValue and textCounter TextViews
 * are accepted but not stored. The RateOrderViewModel is held in a protected field set through the
 * subclass's setViewModel and read with getViewModel, which returns null until then.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.RatingBar;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.ui.dialog.rateorder.RateOrderViewModel;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentRateOrderDialogBinding extends ViewDataBinding {

    public final TextInputEditText commentEdit;

    public final TextInputLayout commentLayout;

    public final RatingBar ratingBar;

    public final Button submitButton;

    protected RateOrderViewModel mViewModel;

    /**
     * Arguments are positional, so the two TextViews that are not kept must still be passed in
     * their places.
     */
    public FragmentRateOrderDialogBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText commentEdit,
                            TextInputLayout commentLayout, TextView ratingValue, RatingBar ratingBar, Button submitButton, TextView textCounter) {
        super(_bindingComponent, _root, _localFieldCount);
        this.commentEdit = commentEdit;
        this.commentLayout = commentLayout;
        this.ratingBar = ratingBar;
        this.submitButton = submitButton;
    }

    public abstract void setViewModel(RateOrderViewModel viewModel);

    public RateOrderViewModel getViewModel() {
        return mViewModel;
    }
}
