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

/**
 * Binding for the OTP login screen. Of the many views in the layout, only six are kept as fields.
 */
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

	@NonNull
	public final TextView statusText;

	@NonNull
	public final MaterialButton continueButton;

	@Bindable
	public OtpLoginViewModel viewModel;

	/**
	 * The constructor takes every view in layout order but keeps only the frame layout, the phone
	 * input and its layout, progress, statusText (textView2) and the button. The other parameters
	 * are dropped, so the order matters when mapping them.
	 */
	public FragmentOtpLoginBinding(Object obj, View view, int i, View view2, FrameLayout frameLayout, ImageView imageView, ImageView imageView2, ImageView imageView3, MaskedEditText maskedEditText, TextInputLayout textInputLayout, ProgressBar progressBar, ScrollView scrollView, TextView textView, TextView textView2, TextView textView3, MaterialButton materialButton, Barrier barrier, TextView textView4) {
		super(obj, view, i);
		this.framelayout = frameLayout;
		this.phoneEditText = maskedEditText;
		this.phoneInputLayout = textInputLayout;
		this.loadingProgress = progressBar;
		this.statusText = textView2;
		this.continueButton = materialButton;
	}

	@NonNull
	public static FragmentOtpLoginBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		// The cast relies on fragment_otp_login inflating to a subclass of this binding.
		return (FragmentOtpLoginBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_otp_login, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable OtpLoginViewModel otpLoginViewModel);
}
