/*
 * Binds the verification code screen to a VerificationCodeViewModel. resendEnabled, state and
 * verificationCode are registered in slots 0, 1 and 2. A change to one of them sets its dirty bit
 * through onFieldChange, and executeBindings then refreshes only the views depending on that bit.
 * The verify button launches verifyCode in the view model's scope. The resend text calls
 * onResendClick and then sendCode with the current phone number. setViewModel sets bit 3 and
 * invalidateAll sets bit 4, and either one reruns every reading in executeBindings.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import az.reseptron.patient.BR;
import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeViewModel;

import app.ui.listeners.OnClickListener;
import app.ui.state.UiState;
import app.ui.verification.SendCodeCoroutineKt;
import app.ui.verification.VerifyCodeCoroutineKt;

import com.chaos.view.PinView;
import com.google.android.material.button.MaterialButton;
import az.reseptron.patient.R;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;
import androidx.lifecycle.ViewModelKt;

/**
 * Binds the verification code layout: the code entry is two-way bound to verificationCode, with
 * verify and resend actions.
 */
public class FragmentVerificationCodeBindingImpl extends FragmentVerificationCodeBinding implements OnClickListener.Listener {

    /**
     * Slots 6 to 8 are filled from these ids. Slots 0 to 5 hold the scroll view root and the views
     * bound below.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    /**
     * The root view from slot 0. It is not passed to the base constructor, so this class holds it.
     */
    public final ScrollView scrollView;
    public final View.OnClickListener submitCallback;
    public final View.OnClickListener resendCallback;
    // writes the entered code back to the view model
    public InverseBindingListener verificationCodeListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Every edit is written to verificationCode, which in turn drives the four-character check
            // for the verify button.
            String code = TextViewBindingAdapter.getTextString(codePinView);
            // The view model is read at edit time, so an edit made before setViewModel is dropped.
            VerificationCodeViewModel viewModel = FragmentVerificationCodeBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> verificationCodeLive = viewModel.verificationCode;
                if ((verificationCodeLive != null)) {
                    verificationCodeLive.setValue((code));
                }
            }
        }
    };

    static {
        sViewIds.put(R.id.title, 6);
        sViewIds.put(R.id.description, 7);
        sViewIds.put(R.id.barrier, 8);
    }

    public FragmentVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 9, null, sViewIds));
    }

    private FragmentVerificationCodeBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Three observed fields: 0 resendEnabled, 1 state, 2 verificationCode.
        super(bindingComponent, root, 3
                , (Barrier) bindings[8],
                (PinView) bindings[1],
                (TextView) bindings[7],
                (ProgressBar) bindings[4],
                (TextView) bindings[5],
                (TextView) bindings[2],
                (TextView) bindings[6],
                (MaterialButton) bindings[3]);
        this.codePinView.setTag(null);
        this.scrollView = (ScrollView) bindings[0];
        this.scrollView.setTag(null);
        this.loadingProgress.setTag(null);
        this.resendText.setTag(null);
        this.resendCodeTextView.setTag(null);
        this.verifyButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The ids 2 and 1 given here select the branch in _internalCallbackOnClick.
        this.resendCallback = new OnClickListener(this, 2);
        this.submitCallback = new OnClickListener(this, 1);
        // Sets only bit 4, which is part of every mask in executeBindings, so the first pass binds
        // everything.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View view) {
        // Any other id does nothing, and a null view model drops the tap.
        switch (sourceView) {
            case 1: {
                VerificationCodeViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // verifyCode runs through BindingAdapters.launch on the view model's own
                    // coroutine scope, so it is tied to the view model's lifetime rather than the
                    // view's.
                    BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel),
                            c -> VerifyCodeCoroutineKt.verifyCode(viewModel, c));
                }
                break;
            }
            case 2: {
                VerificationCodeViewModel viewModel = this.viewModel;
                if ((viewModel != null)) {
                    // onResendClick runs even when phoneNumber holds null; in that case only the
                    // send is skipped.
                    viewModel.onResendClick();
                    String phoneNumber = viewModel.phoneNumber.getValue();
                    if (phoneNumber != null) {
                        // sendCode launches the request in the view model's scope itself.
                        SendCodeCoroutineKt.sendCode(viewModel, phoneNumber);
                    }
                }
                break;
            }
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults reach only the views whose branch below ran, so an untouched view keeps
        // its current state.
        String verificationCodeLiveGetValue = null;
        boolean isVisible = false;
        boolean isVisible2 = false;
        boolean continueEnabled = false;
        VerificationCodeViewModel viewModel = this.viewModel;
        UiState uiStateLiveGetValue = null;

        // 0x1f covers all five bits, so nothing is read when no bit is set.
        if ((dirtyFlags & 0x1fL) != 0) {
            // 0x19 is bits 0, 3 and 4: a resendEnabled change, a new view model or the initial
            // bind.
            if ((dirtyFlags & 0x19L) != 0) {
                LiveData<Boolean> resendEnabled = null;
                if ((viewModel != null)) {
                    resendEnabled = viewModel.resendEnabled;
                }
                // Registering on every pass moves the observer to the current model's
                // resendEnabled, or clears the slot when there is no model.
                updateLiveDataRegistration(0, resendEnabled);

                // A null resendEnabled value unboxes to false, so resendText is hidden and
                // resendCodeTextView shown.
                isVisible = safeUnbox(resendEnabled != null ? resendEnabled.getValue() : null);
                // resendCodeTextView is always the opposite of resendText.
                isVisible2 = safeUnbox(!isVisible);
            }
            // 0x1a is bits 1, 3 and 4, so a state change rereads only state.
            if ((dirtyFlags & 0x1aL) != 0) {
                LiveData<UiState> state = null;
                if ((viewModel != null)) {
                    state = viewModel.state;
                }
                updateLiveDataRegistration(1, state);

                if ((state != null)) {
                    uiStateLiveGetValue = state.getValue();
                }
            }
            // 0x1c is bits 2, 3 and 4. Typing sets only 0x4, so only the code and the verify
            // button refresh.
            if ((dirtyFlags & 0x1cL) != 0) {
                MutableLiveData<String> verificationCodeLive = null;
                if ((viewModel != null)) {
                    verificationCodeLive = viewModel.verificationCode;
                }
                updateLiveDataRegistration(2, verificationCodeLive);

                // Worked cases: "123" has length 3 and leaves the button disabled, "1234" enables
                // it, a fifth character disables it again, and null counts as length 0.
                if ((verificationCodeLive != null)) {
                    verificationCodeLiveGetValue = verificationCodeLive.getValue();
                }

                // the verify button is enabled once four characters are entered
                continueEnabled = ((verificationCodeLiveGetValue != null) ? verificationCodeLiveGetValue.length() : 0) == 4;
            }
        }
        if ((dirtyFlags & 0x1aL) != 0) {
            // The same UiState drives the code view's error, the progress bar and the verify
            // button.
            BindingAdapters.bindErrorState(this.codePinView, uiStateLiveGetValue);
            BindingAdapters.bindLoadingState(this.loadingProgress, uiStateLiveGetValue);
            BindingAdapters.bindButtonState(this.verifyButton, uiStateLiveGetValue);
        }
        if ((dirtyFlags & 0x1cL) != 0) {
            // Setting the text from verificationCode keeps the PinView in step with the model when
            // the model changes the code.
            TextViewBindingAdapter.setText(this.codePinView, verificationCodeLiveGetValue);
            this.verifyButton.setEnabled(continueEnabled);
        }
        if ((dirtyFlags & 0x10L) != 0) {
            // These are attached only on the initial bind. From then on, each edit runs
            // verificationCodeListener.
            TextViewBindingAdapter.setTextWatcher(this.codePinView, null, null, null, verificationCodeListener);
            this.resendText.setOnClickListener(resendCallback);
            this.verifyButton.setOnClickListener(submitCallback);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            // Applied only under 0x19, the same bits that computed isVisible and isVisible2, so
            // both values are always fresh here.
            BindingAdapters.setVisible(this.resendText, isVisible);
            BindingAdapters.setVisible(this.resendCodeTextView, isVisible2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, leaving only bit 4 set.
            mDirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // These case numbers must match the slots given to updateLiveDataRegistration, or
                // the casts would receive the wrong type.
                return onChangeViewModelResendEnabled((LiveData<Boolean>) object, fieldId);
            case 1:
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 2:
                return onChangeViewModelVerificationCode((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelResendEnabled(LiveData<Boolean> ViewModelResendEnabled, int fieldId) {
        // Only BR._all is handled, and returning true asks the library to schedule a rebind.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelVerificationCode(MutableLiveData<String> ViewModelVerificationCode, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Only BR.viewModel is accepted. Any other id returns false.
        if (BR.viewModel == variableId) {
            setViewModel((VerificationCodeViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(VerificationCodeViewModel ViewModel) {
        // Bit 3 makes the next pass re-register and reread all three LiveData values of the new
        // model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x8L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // bit 0: resend enabled, bit 1: state, bit 2: code, bit 3: view model, bit 4: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
