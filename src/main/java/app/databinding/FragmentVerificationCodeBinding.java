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
	public FragmentVerificationCodeBinding(Object _bindingComponent, View _root, int _localFieldCount, Barrier barrier, PinView codePinView, TextView description, ProgressBar progressBar, TextView resendCodeButton, TextView resendCodeTextView, TextView title, MaterialButton verificationCodeButton) {
		super(_bindingComponent, _root, _localFieldCount);
		this.codePinView = codePinView;
		this.description = description;
		this.loadingProgress = progressBar;
		this.resendText = resendCodeButton;
		this.resendCodeTextView = resendCodeTextView;
		this.verifyButton = verificationCodeButton;
	}

	@NonNull
	public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
		return (FragmentVerificationCodeBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_verification_code, root, attachToRoot, DataBindingUtil.getDefaultComponent());
	}

	public abstract void setViewModel(@Nullable VerificationCodeViewModel verificationCodeViewModel);
}
