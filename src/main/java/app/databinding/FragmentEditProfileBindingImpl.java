/*
 * Binds the edit profile form to an EditProfileViewModel through six LiveData values, each
 * observed in its own slot. A LiveData change or a new view model sets bits in mDirtyFlags,
 * requestRebind schedules executeBindings, and that pass reads only the values whose masks match,
 * points their slots at the current LiveData and pushes the values to the views. Typing in the
 * name, email and chronic fields flows back through the three inverse listeners. A tap on save
 * comes back through mCallback to _internalCallbackOnClick, which checks the fields before
 * launching the save coroutine.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.ViewModelKt;

import az.reseptron.patient.BR;
import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel;

import app.di.editprofile.EditProfileSaveCoroutine;
import app.ui.listeners.OnClickListener;
import app.ui.state.ErrorState;
import app.ui.state.UiState;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import common.binding.BindingAdapters;

/**
 * Binds the edit profile layout: full name, email and chronic condition are two-way bound, the date
 * of birth is shown from the view model, state drives the progress bar and the inputs, uiState the
 * form group, and the save button validates and then saves.
 */
public class FragmentEditProfileBindingImpl extends FragmentEditProfileBinding implements OnClickListener.Listener {

    /**
     * Slot 16 is the scroll view, found by id; slots 1 to 15 are tagged views.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // The index 16 must match the cast of bindings[16] to ScrollView in the private
        // constructor.
        sViewsWithIds.put(R.id.editProfileScrollView, 16);
    }

    public final ConstraintLayout container;
    public final TextInputEditText chronicEditText;
    public final ProgressBar progressBar;
    /**
     * Created once in the constructor and attached to the save button only on the first pass; a
     * click reaches _internalCallbackOnClick.
     */
    public final View.OnClickListener mCallback;

    // writes the typed full name back to viewModel.fullName
    public InverseBindingListener fullNameTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Reads the field's current text; if no view model is set yet, or its LiveData is
            // null, the edit is dropped.
            String text = TextViewBindingAdapter.getTextString(fullNameEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> fullName = viewModel.getFullName();
                if (fullName != null) {
                    // Setting the value notifies the observer in slot 2, which sets bit 0x4, so
                    // the next pass writes the same text back into the field.
                    fullName.setValue(text);
                }
            }
        }
    };

    // writes the typed email back to viewModel.mutableEmail
    public InverseBindingListener emailTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(emailEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> email = viewModel.getMutableEmail();
                if (email != null) {
                    email.setValue(text);
                }
            }
        }
    };

    // writes the typed chronic condition back to viewModel.mutableChronicCondition
    public InverseBindingListener chronicTextWatcher = new InverseBindingListener() {
        @Override
        public void onChange() {
            String text = TextViewBindingAdapter.getTextString(chronicEditText);
            EditProfileViewModel viewModel = mViewModel;
            if (viewModel != null) {
                MutableLiveData<String> chronic = viewModel.getMutableChronicCondition();
                if (chronic != null) {
                    chronic.setValue(text);
                }
            }
        }
    };

    public FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root) {
        // The array has 17 entries, indices 0 to 16; the private constructor casts each index to a
        // view type, so indices and casts must change together.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 17, null, sViewsWithIds));
    }

    private FragmentEditProfileBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // 6 observed values: state (0), uiState (1), fullName (2), email (3), dateOfBirth (4) and
        // chronic condition (5). The casts follow the parameter order of the base constructor.
        super(bindingComponent, root, 6
                , (TextInputEditText) bindings[10], (TextInputLayout) bindings[9], (TextInputLayout) bindings[11]
                , (TextInputEditText) bindings[6], (TextInputLayout) bindings[5], (MaterialButton) bindings[13]
                , (ScrollView) bindings[16], (TextInputEditText) bindings[4], (TextInputLayout) bindings[3]
                , (TextInputEditText) bindings[2], (TextInputLayout) bindings[1], (TextInputEditText) bindings[8]
                , (TextInputLayout) bindings[7], (Group) bindings[15]);
        // Views the base class does not hold are kept here: the root layout (0), the chronic field
        // (12) and the progress bar (14).
        this.container = (ConstraintLayout) bindings[0];
        // Each tag mapBindings used to find a view is cleared once the view is held in a field.
        this.container.setTag(null);
        this.fullNameInputLayout.setTag(null);
        this.fullNameEditText.setTag(null);
        this.emailInputLayout.setTag(null);
        this.emailEditText.setTag(null);
        this.dateOfBirthInputLayout.setTag(null);
        this.dateOfBirthEditText.setTag(null);
        this.genderInputLayout.setTag(null);
        this.genderEditText.setTag(null);
        this.bloodTypeTextInputLayout.setTag(null);
        this.bloodTypeEditText.setTag(null);
        this.chronicTextInputLayout.setTag(null);
        this.chronicEditText = (TextInputEditText) bindings[12];
        this.chronicEditText.setTag(null);
        this.editProfileSaveButton.setTag(null);
        this.progressBar = (ProgressBar) bindings[14];
        this.progressBar.setTag(null);
        this.group.setTag(null);
        // Tags the root with this binding so the binding can be found again from the inflated
        // view.
        root.setTag(androidx.databinding.library.R.id.dataBinding, this);
        // The 1 is the source id handed back to _internalCallbackOnClick, which does not read it.
        mCallback = new OnClickListener(this, 1);
        // Sets the first-pass bit and schedules the pass, so the watchers and the click listener
        // get attached.
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Flag 7 (0x80) marks the first pass, which attaches the watchers and the listener.
            mDirtyFlags = 0x80L;
        }
        // Schedules executeBindings to consume the bits just set.
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            // Any set bit, the first-pass bit included, means executeBindings still has work to
            // do.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (BR.viewModel == variableId) {
            setViewModel((EditProfileViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(EditProfileViewModel ViewModel) {
        // The field is written before the bit is set, so the pass that the bit triggers reads the
        // new model.
        this.mViewModel = ViewModel;
        synchronized (this) {
            // Flag 6 (0x40) is in every per-field mask, so all values are read again from the new
            // model.
            mDirtyFlags |= 0x40L;
        }
        notifyPropertyChanged(BR.viewModel);
        super.requestRebind();
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the slot passed to updateLiveDataRegistration in executeBindings.
        if (localFieldId >= 0 && localFieldId <= 5 && fieldId == BR._all) {
            synchronized (this) {
                // Example: an email change arrives as slot 3 and sets 1 << 3 = 0x8; only the email
                // mask 0xc8 matches it, so the next pass reads and shows the email alone. Any
                // other field id, or a slot above 5, is ignored and returns false.
                mDirtyFlags |= 1L << localFieldId;
            }
            return true;
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // The bits are copied and cleared under the lock, so a change arriving while the views
            // are updated sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The model is read once into a local, so every block of this pass uses the same instance.
        EditProfileViewModel viewModel = this.mViewModel;
        UiState stateValue = null;
        UiState uiStateValue = null;
        String fullNameValue = null;
        String emailValue = null;
        String dateOfBirthValue = null;
        String chronicValue = null;

        // Each mask is the field's own bit, the view model (0x40) and the first pass (0x80).
        if ((dirtyFlags & 0xc1L) != 0) {
            LiveData<UiState> state = viewModel != null ? viewModel.state : null;
            // Slot 0 is pointed at this LiveData, so its later changes come back through
            // onFieldChange with localFieldId 0; with no model both the LiveData and its value are
            // null.
            updateLiveDataRegistration(0, state);
            stateValue = state != null ? state.getValue() : null;
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            LiveData<UiState> uiState = viewModel != null ? viewModel.getUiState() : null;
            updateLiveDataRegistration(1, uiState);
            uiStateValue = uiState != null ? uiState.getValue() : null;
        }
        if ((dirtyFlags & 0xc4L) != 0) {
            LiveData<String> fullName = viewModel != null ? viewModel.getFullName() : null;
            updateLiveDataRegistration(2, fullName);
            fullNameValue = fullName != null ? fullName.getValue() : null;
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            LiveData<String> email = viewModel != null ? viewModel.getMutableEmail() : null;
            updateLiveDataRegistration(3, email);
            emailValue = email != null ? email.getValue() : null;
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            LiveData<String> dateOfBirth = viewModel != null ? viewModel.getDateOfBirth() : null;
            updateLiveDataRegistration(4, dateOfBirth);
            dateOfBirthValue = dateOfBirth != null ? dateOfBirth.getValue() : null;
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            LiveData<String> chronic = viewModel != null ? viewModel.getMutableChronicCondition() : null;
            updateLiveDataRegistration(5, chronic);
            chronicValue = chronic != null ? chronic.getValue() : null;
        }

        if ((dirtyFlags & 0xc1L) != 0) {
            // A null state, from no model or no value yet, is passed on as is to each adapter call
            // in this block.
            BindingAdapters.bindButtonState(this.fullNameInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.emailInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.dateOfBirthInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.genderInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.bloodTypeTextInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.chronicTextInputLayout, stateValue);
            BindingAdapters.bindButtonState(this.editProfileSaveButton, stateValue);
            BindingAdapters.bindLoadingState(this.progressBar, stateValue);
        }
        if ((dirtyFlags & 0xc2L) != 0) {
            // The form is hidden only while the profile is loading.
            BindingAdapters.setVisible(this.group, !(uiStateValue instanceof UiState.Loading));
        }
        // Runs on the first pass, on a new model or on a fullName change; with no model the field
        // is given null.
        if ((dirtyFlags & 0xc4L) != 0) {
            TextViewBindingAdapter.setText(this.fullNameEditText, fullNameValue);
        }
        if ((dirtyFlags & 0xc8L) != 0) {
            TextViewBindingAdapter.setText(this.emailEditText, emailValue);
        }
        if ((dirtyFlags & 0xd0L) != 0) {
            TextViewBindingAdapter.setText(this.dateOfBirthEditText, dateOfBirthValue);
        }
        if ((dirtyFlags & 0xe0L) != 0) {
            TextViewBindingAdapter.setText(this.chronicEditText, chronicValue);
        }
        // First pass only, so the watchers and the listener are attached once.
        if ((dirtyFlags & 0x80L) != 0) {
            // Only the first pass attaches these; the inverse listeners read mViewModel when the
            // text changes, so a later setViewModel needs no new watcher.
            TextViewBindingAdapter.setTextWatcher(this.fullNameEditText, null, null, null, fullNameTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.emailEditText, null, null, null, emailTextWatcher);
            TextViewBindingAdapter.setTextWatcher(this.chronicEditText, null, null, null, chronicTextWatcher);
            this.editProfileSaveButton.setOnClickListener(mCallback);
        }
    }

    @Override
    public final void _internalCallbackOnClick(int sourceId, View view) {
        // A tap before any model is set does nothing.
        EditProfileViewModel viewModel = this.mViewModel;
        if (viewModel != null) {
            // The same checks as registration: a valid name and a date of birth; the email is
            // optional, and only a filled-in one is checked.
            String email = viewModel.getMutableEmail().getValue();
            // Example: a valid name, a date of birth that passes its check and an empty email
            // pass; the same with a filled-in email that isValidEmail rejects fails.
            boolean fieldsValid = BindingAdapters.isValidName(viewModel.getFullName().getValue())
                    && BindingAdapters.isValidPassword(viewModel.getDateOfBirth().getValue())
                    && (email == null || email.length() == 0 || BindingAdapters.isValidEmail(email));
            if (!fieldsValid) {
                // On failure the error is shown through the view model and nothing is saved.
                viewModel.showError(new ErrorState.ResourceId(R.string.error_empty_fields));
            } else {
                // The save runs in the view model's scope, so it is tied to the view model rather
                // than to this binding or its views.
                BindingAdapters.launch(ViewModelKt.getViewModelScope(viewModel),
                        c -> new EditProfileSaveCoroutine(viewModel).run(c));
            }
        }
    }

    // bits 0-5: state, uiState, fullName, email, dateOfBirth, chronic; bit 6: view model; bit 7: first pass
    public long mDirtyFlags = 0xffffffffffffffffL;
}
