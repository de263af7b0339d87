package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import androidx.databinding.DataBindingUtil;

/**
 * Binding for the verification code screen: the PIN input, description, resend button, countdown
 * text and verify button.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {

	@NonNull
	public final PinView codePinView;

	@NonNull
	public final TextView description;

	@NonNull
	public final ProgressBar loadingProgress;

	@NonNull
	public final TextView resendText;

	@NonNull
	public final TextView resendCodeTextView;

	@NonNull
	public final MaterialButton verifyButton;

	@Bindable
	public VerificationCodeViewModel viewModel;

	/**
	 * The barrier and the title are dropped. The text views map in order to description, resend
	 * button and countdown text, so swapping the arguments would swap those roles.
	 */
	public FragmentVerificationCodeBinding(Object obj, View view, int i, Barrier barrier, PinView pinView, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, MaterialButton materialButton) {
		super(obj, view, i);
		this.codePinView = pinView;
		this.description = textView;
		this.loadingProgress = progressBar;
		this.resendText = textView2;
		this.resendCodeTextView = textView3;
		this.verifyButton = materialButton;
	}

	@NonNull
	public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return (FragmentVerificationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verification_code, viewGroup, z, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable VerificationCodeViewModel verificationCodeViewModel);
}
