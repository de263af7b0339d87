/*
 * Binds the profile registration form to a RegisterProfileViewModel in both directions. Four
 * LiveData values are observed in slots 0 to 3; a change to one of them, or a new view model, sets
 * a bit in mDirtyFlags, and executeBindings rewrites only the texts and layouts whose bits are
 * set. Three InverseBindingListeners copy typed text back into the LiveData values. The submit
 * button's click turns a null name or date into empty strings, validates the fields, and either
 * shows an error state or hands submitProfile to BindingAdapters.launch with the view model scope.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.ui.listeners.OnClickListener;
import app.ui.register.RegisterProfileSubmitCoroutineKt;
import app.ui.state.UiState;
import app.ui.state.ErrorState;
import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.adapters.TextViewBindingAdapter;
import common.binding.BindingAdapters;
import androidx.lifecycle.ViewModelKt;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;


public class RegisterProfileFragmentBindingImpl extends RegisterProfileFragmentBinding implements OnClickListener.Listener {

    /**
     * Slots 10 to 13 are found by id; genderEditText is among them, so unlike the other three edit
     * texts it gets no text binding or watcher.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbarTextView, 11);
        sViewsWithIds.put(R.id.registerProfileScrollView, 12);
        sViewsWithIds.put(R.id.genderEditText, 13);
    }
    /**
     * Final and created once in the constructor, so the same listener instance stays attached to
     * the submit button for the binding's life.
     */
    public final View.OnClickListener mCallback;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;

    public RegisterProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root) {
        // Fourteen slots: 0 to 9 come from tagged views and 10 to 13 from sViewsWithIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RegisterProfileFragmentBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 4 observed values: state (0), fullName (1), email (2) and dateOfBirth (3). The casts must
        // follow the parameter order of the base constructor.
        super(bindingComponent, root, 4
                , (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[13], (TextInputLayout) bindings[7], (MaterialButton) bindings[8]
                , (ScrollView) bindings[12], (Toolbar) bindings[10], (TextView) bindings[11]);
        // Clears the tag mapBindings used to find each of the ten tagged views in slots 0 to 9;
        // genderEditText is slot 13, found by id, so it is left alone.
        this.dateOfBirthEditText.setTag(null);
        this.dateOfBirthInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.fullNameEditText.setTag(null);
        this.fullNameLayout.setTag(null);
        this.genderLayout.setTag(null);
        // container and progressBar are held only by this subclass because the base constructor
        // takes neither.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        // Registers this binding on the root view under the library's dataBinding id.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // A single click listener with id 1. It is created before invalidateAll(), so the first pass can
        // attach it to the submit button.
        mCallback = new OnClickListener(this, 1);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Only the first-pass bit is set, but every mask in executeBindings includes 0x20,
                // so every read and write block runs, including the one-time watcher and listener
                // setup.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((RegisterProfileViewModel) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setViewModel(RegisterProfileViewModel ViewModel) {
        this.mViewModel = ViewModel;
        synchronized(this) {
            // Bit 0x10 is in the four read masks and the four matching write blocks but not in the
            // 0x20 block, so a new view model rebinds all values without adding the watchers or
            // the click listener again; the watchers read mViewModel at each change, so they
            // follow the new model.
            mDirtyFlags |= 0x10L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the slot numbers passed to updateLiveDataRegistration() in executeBindings().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((MutableLiveData<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((MutableLiveData<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelDateOfBirth((MutableLiveData<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        // A LiveData update reports BR._all, and only that sets the state bit; any other field id
        // returns false and asks for no rebind.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(MutableLiveData<java.lang.String> ViewModelFullName, int fieldId) {
        // Bit 0x2 sends the next pass into the fullName read and write blocks and no others.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(MutableLiveData<java.lang.String> ViewModelEmail, int fieldId) {
        // Bit 0x4 touches only the email blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelDateOfBirth(MutableLiveData<java.lang.String> ViewModelDateOfBirth, int fieldId) {
        // Bit 0x8 touches only the date-of-birth blocks.
        if (fieldId == BR._all) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copies and clears under the lock; bits that watchers set while this pass writes the
        // views stay in mDirtyFlags for the next pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailData = null;
        LiveData<UiState> viewModelState = null;
        java.lang.String viewModelFullNameData = null;
        MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
        UiState viewModelStateData = null;
        RegisterProfileViewModel viewModel = this.mViewModel;
        MutableLiveData<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelDateOfBirthData = null;
        MutableLiveData<java.lang.String> viewModelEmail = null;

        // Locals for values whose bits are clean stay null here, which does no harm because each
        // write block below is guarded by the same mask as its read block.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is state (0x1), view model (0x10) and first pass (0x20). The other masks swap
            // 0x1 for the field's own bit: fullName 0x32, email 0x34, dateOfBirth 0x38.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    // The slot numbers passed here must match the cases in onFieldChange, or
                    // updates are routed to the wrong handler.
                    updateLiveDataRegistration(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.data
                        viewModelStateData = viewModelState.getValue();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    updateLiveDataRegistration(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.data
                        viewModelFullNameData = viewModelFullName.getValue();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    updateLiveDataRegistration(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.data
                        viewModelEmailData = viewModelEmail.getValue();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.dateOfBirth
                        viewModelDateOfBirth = viewModel.dateOfBirth;
                    }
                    updateLiveDataRegistration(3, viewModelDateOfBirth);


                    if (viewModelDateOfBirth != null) {
                        // read viewModel.dateOfBirth.data
                        viewModelDateOfBirthData = viewModelDateOfBirth.getValue();
                    }
            }
        }
        // Date of birth text and layout change only when the date of birth, the view model or the first pass
        // flag is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            // setText leaves the view alone when it already shows the same text, so a watcher's
            // write to dateOfBirth that comes back as a change does not reset the text or cursor.
            TextViewBindingAdapter.setText(this.dateOfBirthEditText, viewModelDateOfBirthData);
            BindingAdapters.setTextInputLayoutText(this.dateOfBirthInputLayout, viewModelDateOfBirthData, true);
        }
        // Runs only on the first pass, so each watcher and the click listener are attached once;
        // later passes caused by typing do not add them again.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each watcher writes the text of the edit text it is attached to. Here dateOfBirth goes
            // through nameTextWatcher, and full name goes through phoneTextWatcher.
            TextViewBindingAdapter.setTextWatcher(this.dateOfBirthEditText, null, null, null, nameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, null, null, null, phoneTextWatcher);
            this.submitButton.setOnClickListener(mCallback);
        }
        // The same UiState goes to the four input layouts, the submit button and the progress bar;
        // with no view model or no state value, all six receive null.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.bindButtonState(this.dateOfBirthInputLayout, viewModelStateData);
            BindingAdapters.bindButtonState(this.emailInputLayout, viewModelStateData);
            BindingAdapters.bindButtonState(this.fullNameLayout, viewModelStateData);
            BindingAdapters.bindButtonState(this.genderLayout, viewModelStateData);
            BindingAdapters.bindLoadingState(this.progressBar, viewModelStateData);
            BindingAdapters.bindButtonState(this.submitButton, viewModelStateData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            // As with the date, an unchanged email leaves the edit text as it is.
            TextViewBindingAdapter.setText(this.emailEditText, viewModelEmailData);
            // The email layout passes false where the name and date of birth pass true.
            BindingAdapters.setTextInputLayoutText(this.emailInputLayout, viewModelEmailData, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            TextViewBindingAdapter.setText(this.fullNameEditText, viewModelFullNameData);
            BindingAdapters.setTextInputLayoutText(this.fullNameLayout, viewModelFullNameData, true);
        }
    }
    @Override
    public final void _internalCallbackOnClick(int callbackArg_0, android.view.View callbackArg_1) {
        // Read once into a local; with a null model the click does nothing and no error is shown.
        RegisterProfileViewModel viewModel = this.mViewModel;
        boolean fieldsValid = true;
        if (viewModel != null) {
            // missing values are replaced by empty strings before validation
            MutableLiveData<java.lang.String> viewModelFullName = viewModel.fullName;
            // LiveData.setValue must run on the main thread, which holds here because view click
            // callbacks arrive on it.
            java.lang.String fullName = viewModelFullName.getValue();
            // A null full name or dateOfBirth is written back as "". The checks below then read a
            // non-null value, and the stored value stays "" afterwards.
            viewModelFullName.setValue(fullName == null ? "" : fullName);
            MutableLiveData<java.lang.String> viewModelDateOfBirth = viewModel.dateOfBirth;
            java.lang.String dateOfBirth = viewModelDateOfBirth.getValue();
            viewModelDateOfBirth.setValue(dateOfBirth != null ? dateOfBirth : "");

            // Name and dateOfBirth are always checked. A failure on either one skips the email check.
            if (BindingAdapters.isValidName(viewModel.fullName.getValue()) && BindingAdapters.isValidPassword(viewModel.dateOfBirth.getValue())) {
                // the e-mail is optional; only a filled-in one is checked
                CharSequence email = viewModel.email.getValue();
                // Example: with a valid name and date, an email that is null or of length 0 leaves
                // fieldsValid true and submits, while any email of length 1 or more is passed to
                // isValidEmail, whose result decides.
                if (email != null && email.length() != 0) {
                    fieldsValid = BindingAdapters.isValidEmail(viewModel.email.getValue());
                }
            }
            else {
                fieldsValid = false;
            }
            if (!fieldsValid) {
                // Every failed check ends in the same error_empty_fields message; the entered
                // values are kept in the LiveData fields.
                viewModel.showError(new ErrorState.ResourceId(R.string.error_empty_fields));
            }
            else {
                // Reached only when all checks passed; the view model and the lambda argument c
                // are passed straight to submitProfile, with viewModelScope as the scope.
                BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel), c -> RegisterProfileSubmitCoroutineKt.submitProfile(viewModel, c));
            }
        }
    }
    /**
     * Copies the dateOfBirth edit text into viewModel.dateOfBirth. Nothing is written when the model or
     * that live value is null.
     */
    public InverseBindingListener nameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.dateOfBirth
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(dateOfBirthEditText);
            boolean viewModelDateOfBirthJavaLangObjectNull = false;
            RegisterProfileViewModel viewModel = mViewModel;
            MutableLiveData<java.lang.String> viewModelDateOfBirth = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelDateOfBirth = viewModel.dateOfBirth;
                viewModelDateOfBirthJavaLangObjectNull = (viewModelDateOfBirth) != (null);
                if (viewModelDateOfBirthJavaLangObjectNull) {

                    viewModelDateOfBirth.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email edit text into viewModel.email each time the text changes after the first
     * pass attached it; a null model or null email LiveData drops the text.
     */
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(emailEditText);
            MutableLiveData<java.lang.String> viewModelEmail = null;
            RegisterProfileViewModel viewModel = mViewModel;
            boolean viewModelEmailJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the full-name edit text into viewModel.fullName. It is attached on the first pass,
     * and a null model or fullName LiveData drops the text.
     */
    public InverseBindingListener phoneTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.fullName
            java.lang.String callbackArg_0 = TextViewBindingAdapter.getTextString(fullNameEditText);
            boolean viewModelFullNameJavaLangObjectNull = false;
            MutableLiveData<java.lang.String> viewModelFullName = null;
            boolean viewModelJavaLangObjectNull = false;
            RegisterProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFullName = viewModel.fullName;
                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {

                    viewModelFullName.setValue(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The first call to invalidateAll() replaces this with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.dateOfBirth
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
