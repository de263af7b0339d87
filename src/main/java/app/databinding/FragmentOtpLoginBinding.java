/*
 * Declares the view handles for the phone-number login screen: the frame layout, the masked phone
 * input and its input layout, the progress bar, the status text and the continue button. It also
 * holds the bindable OtpLoginViewModel. inflate builds the layout with the default binding
 * component, and a generated subclass implements setViewModel.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;

@SuppressWarnings("unchecked")
public abstract class FragmentOtpLoginBinding extends ViewDataBinding {

	@NonNull
	public final FrameLayout framelayout;

	@NonNull
	public final MaskedEditText phoneEditText;

	@NonNull
	public final TextInputLayout phoneInputLayout;

	@NonNull
	public final ProgressBar loadingProgress;

	/**
	 * Holds the view passed in as title, not a separate status view.
	 */
	@NonNull
	public final TextView statusText;

	/**
	 * Holds the view passed in as verifyButton.
	 */
	@NonNull
	public final MaterialButton continueButton;

	/**
	 * This field is public and has no getter here, unlike the mViewModel of the other bindings, so
	 * it is read directly.
	 */
	@Bindable
	public OtpLoginViewModel viewModel;

	/**
	 * The constructor takes every view in layout order but keeps only the frame layout, the phone
	 * input and its layout, progress, statusText (title) and the button. The other parameters
	 * are dropped, so the order matters when mapping them.
	 */
	public FragmentOtpLoginBinding(Object _bindingComponent, View _root, int _localFieldCount, View cardView, FrameLayout frameLayout, ImageView icon, ImageView imageViewBg, ImageView imageViewGradientBg, MaskedEditText phoneEditText, TextInputLayout phoneInputLayout, ProgressBar progressBar, ScrollView scrollView, TextView subTitle, TextView title, TextView titleWelcome, MaterialButton verifyButton, Barrier verifyButtonBarrier, TextView verifyCodeDescription) {
		super(_bindingComponent, _root, _localFieldCount);
		this.framelayout = frameLayout;
		this.phoneEditText = phoneEditText;
		this.phoneInputLayout = phoneInputLayout;
		this.loadingProgress = progressBar;
		this.statusText = title;
		this.continueButton = verifyButton;
	}

	@NonNull
	public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		// Returns the layout's binding cast to this abstract type. The concrete setter comes from
		// the generated subclass.
		return (FragmentOtpLoginBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_otp_login, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable OtpLoginViewModel otpLoginViewModel);
}
