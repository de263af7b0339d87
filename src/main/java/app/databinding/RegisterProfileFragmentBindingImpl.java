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

import app.ui.listeners.ItemClickListener;
import app.ui.register.RegisterProfileSubmitCoroutine;
import app.ui.state.UiState;
import app.ui.state.ErrorState;
import app.ui.base2.BaseViewModel;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.ui.binding.adapters.BindingAdapters;

public class RegisterProfileFragmentBindingImpl extends RegisterProfileFragmentBinding implements ItemClickListener.ItemClickCallback {

    /**
     * Slots 10 to 13 hold views without expressions, giving 14 slots in all. genderEditText is
     * found this way but has no expression.
     */
    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.toolbar, 10);
        sViewsWithIds.put(R.id.toolbarTextView, 11);
        sViewsWithIds.put(R.id.registerProfileScrollView, 12);
        sViewsWithIds.put(R.id.genderEditText, 13);
    }
    public final View.OnClickListener mCallback;
    public final androidx.constraintlayout.widget.ConstraintLayout container;
    public final android.widget.ProgressBar progressBar;

    public RegisterProfileFragmentBindingImpl(m.m.e bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.m(bindingComponent, root, 14, null, sViewsWithIds));
    }

    private RegisterProfileFragmentBindingImpl(m.m.e bindingComponent, View root, Object[] bindings) {
        // 4 observed values: state (0), fullName (1), email (2) and password (3). The casts must
        // follow the parameter order of the base constructor.
        super(bindingComponent, root, 4
                , (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (TextInputEditText) bindings[4]
                , (TextInputLayout) bindings[3], (TextInputEditText) bindings[2], (TextInputLayout) bindings[1]
                , (TextInputEditText) bindings[13], (TextInputLayout) bindings[7], (MaterialButton) bindings[8]
                , (ScrollView) bindings[12], (Toolbar) bindings[10], (TextView) bindings[11]);
        this.passwordEditText.setTag(null);
        this.passwordLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.emailLayout.setTag(null);
        this.fullNameEditText.setTag(null);
        this.fullNameLayout.setTag(null);
        this.genderLayout.setTag(null);
        // The container and progress bar are kept here because the base class has no fields for
        // them.
        this.container = (androidx.constraintlayout.widget.ConstraintLayout) bindings[0];
        this.container.setTag(null);
        this.progressBar = (android.widget.ProgressBar) bindings[9];
        this.progressBar.setTag(null);
        this.submitButton.setTag(null);
        root.setTag(m.m.k.a.dataBinding, this);
        // A single click listener with id 1. It is created before j(), so the first pass can
        // attach it to the submit button.
        mCallback = new ItemClickListener(this, 1);
        j();
    }

    @Override
    public void j() {
        synchronized(this) {
                // Flag 5 (0x20) marks the first pass. Only this flag runs the block that attaches
                // the watchers and the click listener.
                mDirtyFlags = 0x20L;
        }
        q();
    }

    @Override
    public boolean h() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean t(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only variable id 3 is accepted. Any other id returns false.
        if (3 == variableId) {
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
            // Flag 4 (0x10) appears in every per-field mask, so all four values are read again
            // from the new model.
            mDirtyFlags |= 0x10L;
        }
        b(3);
        super.q();
    }

    @Override
    public boolean n(int localFieldId, Object object, int fieldId) {
        // localFieldId uses the slot numbers passed to u() in e().
        switch (localFieldId) {
            case 0 :
                return onChangeViewModelState((LiveData<UiState>) object, fieldId);
            case 1 :
                return onChangeViewModelFullName((m.s.b0<java.lang.String>) object, fieldId);
            case 2 :
                return onChangeViewModelEmail((m.s.b0<java.lang.String>) object, fieldId);
            case 3 :
                return onChangeViewModelPassword((m.s.b0<java.lang.String>) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModelState(LiveData<UiState> ViewModelState, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelFullName(m.s.b0<java.lang.String> ViewModelFullName, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelEmail(m.s.b0<java.lang.String> ViewModelEmail, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelPassword(m.s.b0<java.lang.String> ViewModelPassword, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                mDirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void e() {
        long dirtyFlags = 0;
        synchronized(this) {
            // The flags are copied and cleared under the lock, so a later change sets new bits for
            // the next pass.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String viewModelEmailData = null;
        LiveData<UiState> viewModelState = null;
        java.lang.String viewModelFullNameData = null;
        m.s.b0<java.lang.String> viewModelPassword = null;
        UiState viewModelStateData = null;
        RegisterProfileViewModel viewModel = this.mViewModel;
        m.s.b0<java.lang.String> viewModelFullName = null;
        java.lang.String viewModelPasswordData = null;
        m.s.b0<java.lang.String> viewModelEmail = null;

        // 0x3f covers all six flags.
        if ((dirtyFlags & 0x3fL) != 0) {


            // 0x31 is state (0x1), view model (0x10) and first pass (0x20). The other masks swap
            // 0x1 for the field's own bit: fullName 0x32, email 0x34, password 0x38.
            if ((dirtyFlags & 0x31L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.state
                        viewModelState = viewModel.state;
                    }
                    u(0, viewModelState);


                    if (viewModelState != null) {
                        // read viewModel.state.data
                        viewModelStateData = viewModelState.d();
                    }
            }
            if ((dirtyFlags & 0x32L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.fullName
                        viewModelFullName = viewModel.fullName;
                    }
                    u(1, viewModelFullName);


                    if (viewModelFullName != null) {
                        // read viewModel.fullName.data
                        viewModelFullNameData = viewModelFullName.d();
                    }
            }
            if ((dirtyFlags & 0x34L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.email
                        viewModelEmail = viewModel.email;
                    }
                    u(2, viewModelEmail);


                    if (viewModelEmail != null) {
                        // read viewModel.email.data
                        viewModelEmailData = viewModelEmail.d();
                    }
            }
            if ((dirtyFlags & 0x38L) != 0) {

                    if (viewModel != null) {
                        // read viewModel.password
                        viewModelPassword = viewModel.password;
                    }
                    u(3, viewModelPassword);


                    if (viewModelPassword != null) {
                        // read viewModel.password.data
                        viewModelPasswordData = viewModelPassword.d();
                    }
            }
        }
        // Password text and layout change only when the password, the view model or the first pass
        // flag is dirty.
        if ((dirtyFlags & 0x38L) != 0) {

            BindingAdapters.setTextOrHide(this.passwordEditText, viewModelPasswordData);
            BindingAdapters.setTextInputLayoutText(this.passwordLayout, viewModelPasswordData, true);
        }
        // Runs only on the first pass. setViewModel never sets 0x20, so the watchers and listener
        // stay attached when the model is replaced.
        if ((dirtyFlags & 0x20L) != 0) {

            // Each watcher writes the text of the edit text it is attached to. Here password goes
            // through nameTextWatcher, and full name goes through phoneTextWatcher.
            BindingAdapters.setTextChangeListener(this.passwordEditText, null, null, null, nameTextWatcher);
            BindingAdapters.setTextChangeListener(this.emailEditText, null, null, null, emailTextWatcher);
            BindingAdapters.setTextChangeListener(this.fullNameEditText, null, null, null, phoneTextWatcher);
            this.submitButton.setOnClickListener(mCallback);
        }
        // Every form field, the submit button and the progress bar follow the same state value.
        if ((dirtyFlags & 0x31L) != 0) {

            BindingAdapters.setVisibilityByState(this.passwordLayout, viewModelStateData);
            BindingAdapters.setVisibilityByState(this.emailLayout, viewModelStateData);
            BindingAdapters.setVisibilityByState(this.fullNameLayout, viewModelStateData);
            BindingAdapters.setVisibilityByState(this.genderLayout, viewModelStateData);
            BindingAdapters.setLoadingVisibility(this.progressBar, viewModelStateData);
            BindingAdapters.setVisibilityByState(this.submitButton, viewModelStateData);
        }
        if ((dirtyFlags & 0x34L) != 0) {

            BindingAdapters.setTextOrHide(this.emailEditText, viewModelEmailData);
            // The email layout is updated through a different adapter, with false where the name
            // and password use true.
            BindingAdapters.setTextInputLayoutTextIfChanged(this.emailLayout, viewModelEmailData, false);
        }
        if ((dirtyFlags & 0x32L) != 0) {

            BindingAdapters.setTextOrHide(this.fullNameEditText, viewModelFullNameData);
            BindingAdapters.setNameInputLayoutText(this.fullNameLayout, viewModelFullNameData, true);
        }
    }
    @Override
    public final void onItemClick(int callbackArg_0, android.view.View callbackArg_1) {
        RegisterProfileViewModel viewModel = this.mViewModel;
        boolean fieldsValid = true;
        if (viewModel != null) {
            // missing values are replaced by empty strings before validation
            m.s.b0<java.lang.String> viewModelFullName = viewModel.fullName;
            java.lang.String fullName = viewModelFullName.d();
            // A null full name or password is written back as "". The checks below then read a
            // non-null value, and the stored value stays "" afterwards.
            viewModelFullName.j(fullName == null ? "" : fullName);
            m.s.b0<java.lang.String> viewModelPassword = viewModel.password;
            java.lang.String password = viewModelPassword.d();
            viewModelPassword.j(password != null ? password : "");

            // Name and password are always checked. A failure on either one skips the email check.
            if (BindingAdapters.isValidName(viewModel.fullName.d()) && BindingAdapters.isValidPassword(viewModel.password.d())) {
                // the e-mail is optional; only a filled-in one is checked
                CharSequence email = viewModel.email.d();
                if (email != null && email.length() != 0) {
                    fieldsValid = BindingAdapters.isValidEmail(viewModel.email.d());
                }
            }
            else {
                fieldsValid = false;
            }
            if (!fieldsValid) {
                // One message, error_empty_fields, covers every kind of invalid field.
                BaseViewModel.showError(viewModel, new ErrorState(R.string.error_empty_fields), false, 2, null);
            }
            else {
                // The submit coroutine runs in the view model's scope and starts only after every
                // check has passed.
                i.a.a.a.w0.m.j1.a.a0(BindingAdapters.getViewModelScope(viewModel), null, null, new RegisterProfileSubmitCoroutine(viewModel, null), 3, null);
            }
        }
    }
    /**
     * Copies the password edit text into viewModel.password. Nothing is written when the model or
     * that live value is null.
     */
    public m.m.g nameTextWatcher = new m.m.g() {
        @Override
        public void a() {
            // Inverse of viewModel.password
            java.lang.String callbackArg_0 = BindingAdapters.getTextValue(passwordEditText);
            boolean viewModelPasswordJavaLangObjectNull = false;
            RegisterProfileViewModel viewModel = mViewModel;
            m.s.b0<java.lang.String> viewModelPassword = null;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelPassword = viewModel.password;
                viewModelPasswordJavaLangObjectNull = (viewModelPassword) != (null);
                if (viewModelPasswordJavaLangObjectNull) {

                    viewModelPassword.j(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the email edit text into viewModel.email. Nothing is written when the model or that
     * live value is null.
     */
    public m.m.g emailTextWatcher = new m.m.g() {
        @Override
        public void a() {
            // Inverse of viewModel.email
            java.lang.String callbackArg_0 = BindingAdapters.getTextValue(emailEditText);
            m.s.b0<java.lang.String> viewModelEmail = null;
            RegisterProfileViewModel viewModel = mViewModel;
            boolean viewModelEmailJavaLangObjectNull = false;
            boolean viewModelJavaLangObjectNull = false;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelEmail = viewModel.email;
                viewModelEmailJavaLangObjectNull = (viewModelEmail) != (null);
                if (viewModelEmailJavaLangObjectNull) {

                    viewModelEmail.j(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Copies the full-name edit text into viewModel.fullName. Nothing is written when the model or
     * that live value is null.
     */
    public m.m.g phoneTextWatcher = new m.m.g() {
        @Override
        public void a() {
            // Inverse of viewModel.fullName
            java.lang.String callbackArg_0 = BindingAdapters.getTextValue(fullNameEditText);
            boolean viewModelFullNameJavaLangObjectNull = false;
            m.s.b0<java.lang.String> viewModelFullName = null;
            boolean viewModelJavaLangObjectNull = false;
            RegisterProfileViewModel viewModel = mViewModel;

            viewModelJavaLangObjectNull = (viewModel) != (null);
            if (viewModelJavaLangObjectNull) {
                viewModelFullName = viewModel.fullName;
                viewModelFullNameJavaLangObjectNull = (viewModelFullName) != (null);
                if (viewModelFullNameJavaLangObjectNull) {

                    viewModelFullName.j(((java.lang.String) (callbackArg_0)));
                }
            }
        }
    };
    /**
     * Starts with every bit set. The first call to j() replaces this with 0x20.
     */
    public  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel.state
        flag 1 (0x2L): viewModel.fullName
        flag 2 (0x4L): viewModel.email
        flag 3 (0x8L): viewModel.password
        flag 4 (0x10L): viewModel
        flag 5 (0x20L): null
    flag mapping end*/
}
