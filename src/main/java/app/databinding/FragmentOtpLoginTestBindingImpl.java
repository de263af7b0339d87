/*
 * Two-way binds an OTP login form to OtpLoginViewModel. setVariable stores the view model.
 * executeBindings reads viewModel.state and viewModel.mutablePhone, registers this binding as a
 * LiveData observer of each, writes the phone text into the input and its layout, and applies the
 * UiState to the error, loading and button adapters. Text typed into the input flows back into
 * mutablePhone through codeChangedCallback. Clicks on the verify button reach
 * _internalCallbackOnClick, which calls sendOtp. All of these paths share mDirtyFlags, whose four
 * bits are listed at its declaration and are read and cleared under synchronized(this).
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.constraintlayout.widget.Barrier;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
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

public class FragmentOtpLoginTestBindingImpl extends FragmentOtpLoginTestBinding implements OnClickListener.Listener {

    /**
     * These are views found only by id, in slots 5 to 13; slots 1 to 4 are the input layout,
     * input, verify button and progress bar, which carry expressions.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.image_view_bg, 5);
        sViewsWithIds.put(R.id.image_view_gradient_bg, 6);
        sViewsWithIds.put(R.id.title, 7);
        sViewsWithIds.put(R.id.cardView, 8);
        sViewsWithIds.put(R.id.icon, 9);
        sViewsWithIds.put(R.id.titleWelcome, 10);
        sViewsWithIds.put(R.id.subTitle, 11);
        sViewsWithIds.put(R.id.verifyButtonBarrier, 12);
        sViewsWithIds.put(R.id.verifyCodeDescription, 13);
    }
    // views
    public final FrameLayout rootLayout;
    // listeners
    public InverseBindingListener codeChangedCallback;
    public final View.OnClickListener verifyClickListener;

    public FragmentOtpLoginTestBindingImpl(DataBindingComponent bindingComponent, View root) {
        // 14 slots: the root at 0, four bound views at 1 to 4, and the nine id-only views at 5 to
        // 13.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }
    private FragmentOtpLoginTestBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The 2 is the local field count, matching the two LiveData slots that onFieldChange
        // handles: 0 for state and 1 for mutablePhone.
        super(bindingComponent, root, 2
            , (View) bindings[8]
            , (ImageView) bindings[9]
            , (ImageView) bindings[5]
            , (ImageView) bindings[6]
            , (MaskedEditText) bindings[2]
            , (TextInputLayout) bindings[1]
            , (ProgressBar) bindings[4]
            , (TextView) bindings[11]
            , (TextView) bindings[7]
            , (TextView) bindings[10]
            , (MaterialButton) bindings[3]
            , (Barrier) bindings[12]
            , (TextView) bindings[13]
            );
        this.rootLayout = (FrameLayout) bindings[0];
        this.rootLayout.setTag(null);
        this.otpInput.setTag(null);
        this.otpInputLayout.setTag(null);
        this.progressBar.setTag(null);
        this.verifyButton.setTag(null);
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // listeners
        codeChangedCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                // Inverse of viewModel.mutablePhone.getValue()
                String viewModelMutablePhoneGetValue = TextViewBindingAdapter.getTextString(otpInput);
                // viewModel
                OtpLoginViewModel viewModel = FragmentOtpLoginTestBindingImpl.this.viewModel;
                // viewModel != null
                boolean viewModelJavaLangObjectNull = false;
                // viewModel.mutablePhone
                MutableLiveData<String> viewModelMutablePhone1 = null;
                // viewModel.mutablePhone != null
                boolean viewModelMutablePhoneJavaLangObjectNull = false;

                viewModelJavaLangObjectNull = (viewModel) != (null);
                if (viewModelJavaLangObjectNull) {

                    viewModelMutablePhone1 = viewModel.mutablePhone;

                    viewModelMutablePhoneJavaLangObjectNull = (viewModelMutablePhone1) != (null);
                    if (viewModelMutablePhoneJavaLangObjectNull) {

                        // The resulting LiveData change reaches onChangeViewModelMutablePhone,
                        // which sets bit 0x2, so the next pass writes the same text back into the
                        // input.
                        viewModelMutablePhone1.setValue(viewModelMutablePhoneGetValue);
                    }
                }
            }
        };
        // Source id 1 is handed back to _internalCallbackOnClick; that method ignores the id
        // because this is the only click source.
        this.verifyClickListener = new OnClickListener(this, 1);
        invalidateAll();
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
        synchronized(this) {
            // 8 is bit 0x8, the full-refresh bit. For flags 0x8, both 0x8 & 0xd and 0x8 & 0xe are
            // nonzero, so the pass re-reads both LiveData values and also installs the text
            // watcher and click listener.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(
        int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot given to updateLiveDataRegistration: 0 for state and 1 for
        // mutablePhone; any other id is ignored.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelMutablePhone((MutableLiveData<String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // Only a whole-value change (BR._all) sets the bit; returning true makes the base class
        // schedule a rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelMutablePhone(MutableLiveData<String> ViewModelMutablePhone, int fieldId) {
        if (fieldId == BR._all) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Bit 0x4 is included in both 0xd and 0xe, so a new view model causes both state and phone
        // to be re-read and re-registered.
        if (BR.viewModel == variableId) {
            this.viewModel = (OtpLoginViewModel) variable;
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            notifyPropertyChanged(BR.viewModel);
            super.requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        UiState viewModelStateGetValue = null;
        LiveData<UiState> viewModelState = null;
        String viewModelMutablePhoneGetValue = null;
        MutableLiveData<String> viewModelMutablePhone = null;
        OtpLoginViewModel viewModel = this.viewModel;

        if ((dirtyFlags & 0xfL) != 0) {
                // 0xd is bits 0x1, 0x4 and 0x8: a state change, a new view model or a full refresh
                // re-reads the state, while a phone-only change (0x2) skips it.
                if ((dirtyFlags & 0xdL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.state
                            viewModelState = viewModel.state;
                        }
                        // Registering even when viewModelState is null drops the observer on any
                        // earlier LiveData, so the state of a replaced view model no longer
                        // triggers rebinds.
                        updateLiveDataRegistration(0, viewModelState);


                        if (viewModelState != null) {
                            // read viewModel.state.getValue()
                            viewModelStateGetValue = viewModelState.getValue();
                        }
                }
                // 0xe is bits 0x2, 0x4 and 0x8, the changes that require re-reading the phone.
                if ((dirtyFlags & 0xeL) != 0) {

                        if (viewModel != null) {
                            // read viewModel.mutablePhone
                            viewModelMutablePhone = viewModel.mutablePhone;
                        }
                        updateLiveDataRegistration(1, viewModelMutablePhone);


                        if (viewModelMutablePhone != null) {
                            // read viewModel.mutablePhone.getValue()
                            viewModelMutablePhoneGetValue = viewModelMutablePhone.getValue();
                        }
                }
        }
        // With a null view model or null LiveData, null is written to both the input and its
        // layout.
        if ((dirtyFlags & 0xeL) != 0) {

            TextViewBindingAdapter.setText(this.otpInput, viewModelMutablePhoneGetValue);
            BindingAdapters.bindInputText(this.otpInputLayout, viewModelMutablePhoneGetValue);
        }
        // Listeners are attached only when bit 0x8 is set, and the constructor's invalidateAll
        // sets that bit for the first pass.
        if ((dirtyFlags & 0x8L) != 0) {

            TextViewBindingAdapter.setTextWatcher(this.otpInput, null, null, null, codeChangedCallback);
            this.verifyButton.setOnClickListener(verifyClickListener);
        }
        // Each pass that re-reads the state hands the same UiState snapshot to all three adapters.
        if ((dirtyFlags & 0xdL) != 0) {

            BindingAdapters.bindErrorState(this.otpInputLayout, viewModelStateGetValue);
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateGetValue);
            BindingAdapters.bindButtonState(this.verifyButton, viewModelStateGetValue);
        }
    }
    // Listener Stub Implementations
    @Override
    public final void _internalCallbackOnClick(int sourceId , View view) {
        // viewModel != null
        boolean viewModelJavaLangObjectNull = false;
        // viewModel
        OtpLoginViewModel viewModel = this.viewModel;



        // A click while no view model is set does nothing.
        viewModelJavaLangObjectNull = (viewModel) != (null);
        if (viewModelJavaLangObjectNull) {


            viewModel.sendOtp();
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.mutablePhone
        flag 2 (0x4L): viewModel
        flag 3 (0x8L): null
    flag mapping end*/
}
