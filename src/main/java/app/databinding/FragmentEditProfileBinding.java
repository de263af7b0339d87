/*
 * Abstract binding for the profile editing screen. The constructor receives the form's views in a
 * fixed positional order and keeps the edit fields, their input layouts, the save button and a
 * Group as public fields, dropping the scroll view. inflate builds the fragment_edit_profile
 * layout through ViewDataBinding.inflateInternal with the default binding component and returns it
 * as this type. The EditProfileViewModel sits in a public field that the subclass's setViewModel
 * fills, and there is no getter.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.editprofile.EditProfileViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import androidx.databinding.DataBindingUtil;

/**
 * Abstract holder for the profile editing form; group lets the form fields be shown or
 * hidden together.
 */
public abstract class FragmentEditProfileBinding extends ViewDataBinding {

    public final TextInputEditText bloodTypeEditText;

    public final TextInputLayout bloodTypeTextInputLayout;

    public final TextInputEditText dateOfBirthEditText;

    public final TextInputLayout dateOfBirthInputLayout;

    public final TextInputEditText emailEditText;

    public final TextInputLayout emailInputLayout;

    public final MaterialButton editProfileSaveButton;

    public final TextInputEditText fullNameEditText;

    public final TextInputLayout fullNameInputLayout;

    public final TextInputEditText genderEditText;

    public final TextInputLayout genderInputLayout;

    /**
     * Unlike the other fields, only this input layout is kept, with no paired edit text among the
     * constructor arguments.
     */
    public final TextInputLayout chronicTextInputLayout;

    public final Group group;

    /**
     * Public and written by the subclass's setViewModel; unlike the other bindings here it has no
     * getter, so callers read the field directly.
     */
    public EditProfileViewModel mViewModel;

    /**
     * editProfileScrollView is accepted but not stored; argument order differs from field order, so callers
     * must pass views positionally exactly as declared here.
     */
    public FragmentEditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText bloodTypeEditText,
                              TextInputLayout bloodTypeTextInputLayout, TextInputLayout chronicTextInputLayout, TextInputEditText dateOfBirthEditText,
                              TextInputLayout dateOfBirthInputLayout, MaterialButton editProfileSaveButton, ScrollView editProfileScrollView,
                              TextInputEditText emailEditText, TextInputLayout emailInputLayout, TextInputEditText fullNameEditText,
                              TextInputLayout fullNameInputLayout, TextInputEditText genderEditText, TextInputLayout genderInputLayout,
                              Group group) {
        super(_bindingComponent, _root, _localFieldCount);
        this.bloodTypeEditText = bloodTypeEditText;
        this.bloodTypeTextInputLayout = bloodTypeTextInputLayout;
        this.dateOfBirthEditText = dateOfBirthEditText;
        this.dateOfBirthInputLayout = dateOfBirthInputLayout;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.editProfileSaveButton = editProfileSaveButton;
        this.fullNameEditText = fullNameEditText;
        this.fullNameInputLayout = fullNameInputLayout;
        this.genderEditText = genderEditText;
        this.genderInputLayout = genderInputLayout;
        this.chronicTextInputLayout = chronicTextInputLayout;
        this.group = group;
    }

    /**
     * Passing attachToRoot as true adds the inflated view to root, as LayoutInflater does. The
     * cast fails at runtime if the layout does not produce a binding of this type.
     */
    public static FragmentEditProfileBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return (FragmentEditProfileBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_edit_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
    }

    /**
     * Declared abstract, so binding the model and refreshing the views is left to the generated
     * subclass.
     */
    public abstract void setViewModel(EditProfileViewModel editProfileViewModel);

}
