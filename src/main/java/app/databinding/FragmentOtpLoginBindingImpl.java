/*
 * Binds the OTP login layout to an OtpLoginViewModel. The phone input is two-way bound to
 * mutablePhone, state drives error, loading and button appearance, and the continue button calls
 * sendOtp. executeBindings refreshes only the views tied to the set dirty bits. It re-registers
 * state in slot 0 and mutablePhone in slot 1, so their changes return through onFieldChange, which
 * sets bit 0 or 1 and asks for another pass. setViewModel sets bit 2, which reruns both readings.
 * invalidateAll sets bit 3, which also attaches the text watcher and the click listener.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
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
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.otplogin.OtpLoginViewModel;

import app.ui.listeners.OnClickListener;
import app.ui.state.UiState;

import br.com.sapereaude.maskedEditText.MaskedEditText;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;

public class FragmentOtpLoginBindingImpl extends FragmentOtpLoginBinding implements OnClickListener.Listener {

    /**
     * Slots 5 to 14 come from these ids. Slots 0 to 4 are the root frame and the views refreshed
     * in executeBindings.
     */
    public static final SparseIntArray sViewIds = new SparseIntArray();
    // writes the text typed into the phone input back to the view model
    public InverseBindingListener otpInverseListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Called on every edit of phoneEditText, so mutablePhone follows the typed text; with no
            // view model the edit is dropped.
            String otp = TextViewBindingAdapter.getTextString(phoneEditText);
            // The view model is read when the edit happens, so text typed before setViewModel is
            // not saved.
            OtpLoginViewModel viewModel = FragmentOtpLoginBindingImpl.this.viewModel;
            if ((viewModel != null)) {
                MutableLiveData<String> otpLive = viewModel.mutablePhone;
                if (((otpLive) != null)) {
                    otpLive.setValue((otp));
                }
            }
        }
    };

    /**
     * This is the single click wrapper, with id 1. _internalCallbackOnClick ignores the id, so any
     * source calls sendOtp.
     */
    public final View.OnClickListener mCallback;

    static {
        sViewIds.put(R.id.image_view_bg, 5);
        sViewIds.put(R.id.image_view_gradient_bg, 6);
        sViewIds.put(R.id.title, 7);
        sViewIds.put(R.id.scrollView, 8);
        sViewIds.put(R.id.cardView, 9);
        sViewIds.put(R.id.icon, 10);
        sViewIds.put(R.id.titleWelcome, 11);
        sViewIds.put(R.id.subTitle, 12);
        sViewIds.put(R.id.verifyButtonBarrier, 13);
        sViewIds.put(R.id.verifyCodeDescription, 14);
    }

    public FragmentOtpLoginBindingImpl(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 15, null, sViewIds));
    }

    private FragmentOtpLoginBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // A localFieldCount of 2 gives two LiveData registration slots: 0 for state and 1 for
        // mutablePhone.
        super(bindingComponent, root, 2
                , (View) bindings[9],
                (FrameLayout) bindings[0],
                (ImageView) bindings[10],
                (ImageView) bindings[5],
                (ImageView) bindings[6],
                (MaskedEditText) bindings[2],
                (TextInputLayout) bindings[1],
                (ProgressBar) bindings[4],
                (ScrollView) bindings[8],
                (TextView) bindings[12],
                (TextView) bindings[7],
                (TextView) bindings[11],
                (MaterialButton) bindings[3],
                (Barrier) bindings[13],
                (TextView) bindings[14]);
        this.framelayout.setTag(null);
        this.phoneEditText.setTag(null);
        this.phoneInputLayout.setTag(null);
        this.loadingProgress.setTag(null);
        this.continueButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        this.mCallback = new OnClickListener(this, 1);
        // Sets only bit 3, which lies inside every mask in executeBindings, so the first pass
        // binds everything.
        invalidateAll();
    }

    @Override
    public final void _internalCallbackOnClick(int sourceView, View view) {
        // A tap made before a view model is set does nothing.
        OtpLoginViewModel viewModel = this.viewModel;
        if ((viewModel != null)) {
            viewModel.sendOtp();
        }
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // These defaults are used when the view model or a LiveData is null: null phone text, a
        // disabled continue button and a null state.
        String phoneLiveGetValue = null;
        boolean continueEnabled = false;
        OtpLoginViewModel viewModel = this.viewModel;
        UiState uiStateLiveGetValue = null;

        // 0xf covers all four bits, so the readings are skipped only when nothing is dirty.
        if ((dirtyFlags & 0xfL) != 0) {
            // 0xd is bits 0, 2 and 3. state is reread when it changes, when the view model changes
            // or on the initial bind, but not after a phone edit.
            if ((dirtyFlags & 0xdL) != 0) {
                LiveData<UiState> state = null;
                if ((viewModel != null)) {
                    state = viewModel.state;
                }
                // Registering slot 0 on every pass moves the observer to the current view model's
                // state. With a null view model the slot is given null.
                updateLiveDataRegistration(0, state);

                if ((state != null)) {
                    uiStateLiveGetValue = state.getValue();
                }
            }
            // 0xe is bits 1, 2 and 3. For example, a phone edit sets only 0x2: 0xe & 0x2 is
            // non-zero while 0xd & 0x2 is zero, so only the phone views refresh.
            if ((dirtyFlags & 0xeL) != 0) {
                MutableLiveData<String> phoneLive = null;
                if ((viewModel != null)) {
                    phoneLive = viewModel.mutablePhone;
                }
                updateLiveDataRegistration(1, phoneLive);

                if ((phoneLive != null)) {
                    phoneLiveGetValue = phoneLive.getValue();
                }

                // The continue button is enabled only when BindingAdapters.validatePhone accepts
                // the current value, which may be null.
                continueEnabled = BindingAdapters.validatePhone(phoneLiveGetValue);
            }
        }
        if ((dirtyFlags & 0xeL) != 0) {
            // On the first pass this text is set before the text watcher below is attached.
            TextViewBindingAdapter.setText(this.phoneEditText, phoneLiveGetValue);
            BindingAdapters.bindInputText(this.phoneInputLayout, phoneLiveGetValue);
            this.continueButton.setEnabled(continueEnabled);
        }
        if ((dirtyFlags & 0x8L) != 0) {
            // The watcher calls otpInverseListener after each edit, which carries the input back
            // to mutablePhone. It is attached only on the initial bind.
            TextViewBindingAdapter.setTextWatcher(this.phoneEditText, null, null, null, otpInverseListener);
            this.continueButton.setOnClickListener(mCallback);
        }
        if ((dirtyFlags & 0xdL) != 0) {
            // All three adapters receive the same UiState, which is null when there is no view
            // model or no value.
            BindingAdapters.bindErrorState(this.phoneInputLayout, uiStateLiveGetValue);
            BindingAdapters.bindLoadingState(this.loadingProgress, uiStateLiveGetValue);
            BindingAdapters.bindButtonState(this.continueButton, uiStateLiveGetValue);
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
            // Bit 3 alone reaches every branch of executeBindings, because it is included in 0xd,
            // 0xe and 0x8.
            mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The slot numbers match the updateLiveDataRegistration calls, and the casts
                // depend on that pairing.
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1:
                return onChangeViewModelMutablePhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Only BR._all is handled. Returning true makes the library schedule a rebind; false
        // leaves the flags as they were.
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModelMutablePhone(MutableLiveData<String> ViewModelMutablePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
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
            setViewModel((OtpLoginViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(OtpLoginViewModel ViewModel) {
        // Bit 2 makes the next pass re-register and reread both LiveData values of the new model.
        this.viewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 0x4L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    // bit 0: state, bit 1: phone, bit 2: view model, bit 3: initial bind
    public long mDirtyFlags = 0xffffffffffffffffL;
}
