/*
 * Holds the views of an OTP login test layout that other code reads: the OTP input and its layout,
 * the progress bar and the verify button, plus a public viewModel field. The constructor receives
 * every view of the layout in order but keeps only those four.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;

public abstract class FragmentOtpLoginTestBinding extends ViewDataBinding {

    public final MaskedEditText otpInput;
    public final TextInputLayout otpInputLayout;
    public final ProgressBar progressBar;
    public final MaterialButton verifyButton;

    /**
     * A plain public field. Assigning it runs no binding code in this class.
     */
    public OtpLoginViewModel viewModel;

    /**
     * The remaining views are accepted so the argument order matches the layout, but they are not
     * stored.
     */
    public FragmentOtpLoginTestBinding(Object bindingComponent, View root, int localFieldCount, View include_cardView, ImageView image_view_bg, ImageView image_view_gradient_bg, ImageView image_view_icon, MaskedEditText otpInput, TextInputLayout otpInputLayout, ProgressBar progressBar, TextView subTitle, TextView title, TextView titleWelcome, MaterialButton verifyButton, Barrier verifyButtonBarrier, TextView verifyCodeDescription) {
        super(bindingComponent, root, localFieldCount);
        this.otpInput = otpInput;
        this.otpInputLayout = otpInputLayout;
        this.progressBar = progressBar;
        this.verifyButton = verifyButton;
    }
}
