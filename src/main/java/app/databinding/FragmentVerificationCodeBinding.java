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

/**
 * Binding for the verification code screen: the PIN input, timer, resend text, title text and
 * verify button.
 */
@SuppressWarnings("unchecked")
public abstract class FragmentVerificationCodeBinding extends ViewDataBinding {

	@NonNull
	public final PinView codeInput;

	@NonNull
	public final TextView timerText;

	@NonNull
	public final ProgressBar loadingProgress;

	@NonNull
	public final TextView resendText;

	@NonNull
	public final TextView titleText;

	@NonNull
	public final MaterialButton verifyButton;

	@Bindable
	public VerificationCodeViewModel viewModel;

	/**
	 * The barrier is dropped. The text views map in order to timer, resend and title, so swapping
	 * the arguments would swap those roles.
	 */
	public FragmentVerificationCodeBinding(Object obj, View view, int i, Barrier barrier, PinView pinView, TextView textView, ProgressBar progressBar, TextView textView2, TextView textView3, TextView textView4, MaterialButton materialButton) {
		super(obj, view, i);
		this.codeInput = pinView;
		this.timerText = textView;
		this.loadingProgress = progressBar;
		this.resendText = textView2;
		this.titleText = textView3;
		this.verifyButton = materialButton;
	}

	@NonNull
	public static FragmentVerificationCodeBinding inflate(@NonNull LayoutInflater layoutInflater, @Nullable ViewGroup viewGroup, boolean z) {
		return (FragmentVerificationCodeBinding) ViewDataBinding.inflateInternal(layoutInflater, R.layout.fragment_verification_code, viewGroup, z, m.m.f.b);
	}

	public abstract void setViewModel(@Nullable VerificationCodeViewModel verificationCodeViewModel);
}
