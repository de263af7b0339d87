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

/**
 * Abstract holder for the profile editing form; contentGroup lets the form fields be shown or
 * hidden together.
 */
public abstract class EditProfileBinding extends ViewDataBinding {

    public final TextInputEditText birthDateEdit;

    public final TextInputLayout birthDateLayout;

    public final TextInputEditText emailEdit;

    public final TextInputLayout emailLayout;

    public final TextInputEditText nameEdit;

    public final TextInputLayout nameLayout;

    public final MaterialButton saveButton;

    public final TextInputEditText phoneEdit;

    public final TextInputLayout phoneLayout;

    public final TextInputEditText genderEdit;

    public final TextInputLayout genderLayout;

    public final TextInputLayout addressLayout;

    public final Group contentGroup;

    public EditProfileViewModel mViewModel;

    /**
     * scrollView is accepted but not stored; argument order differs from field order, so callers
     * must pass views positionally exactly as declared here.
     */
    public EditProfileBinding(Object _bindingComponent, View _root, int _localFieldCount, TextInputEditText birthDateEdit,
                              TextInputLayout birthDateLayout, TextInputLayout addressLayout, TextInputEditText emailEdit,
                              TextInputLayout emailLayout, MaterialButton saveButton, ScrollView scrollView,
                              TextInputEditText nameEdit, TextInputLayout nameLayout, TextInputEditText phoneEdit,
                              TextInputLayout phoneLayout, TextInputEditText genderEdit, TextInputLayout genderLayout,
                              Group contentGroup) {
        super(_bindingComponent, _root, _localFieldCount);
        this.birthDateEdit = birthDateEdit;
        this.birthDateLayout = birthDateLayout;
        this.emailEdit = emailEdit;
        this.emailLayout = emailLayout;
        this.nameEdit = nameEdit;
        this.nameLayout = nameLayout;
        this.saveButton = saveButton;
        this.phoneEdit = phoneEdit;
        this.phoneLayout = phoneLayout;
        this.genderEdit = genderEdit;
        this.genderLayout = genderLayout;
        this.addressLayout = addressLayout;
        this.contentGroup = contentGroup;
    }

    /**
     * Inflates fragment_edit_profile and casts the result, so that layout must declare this
     * binding class or the cast fails at runtime.
     */
    public static EditProfileBinding inflate(LayoutInflater inflater,
                                             ViewGroup root, boolean attachToRoot) {
        return (EditProfileBinding) ViewDataBinding.i(inflater, R.layout.fragment_edit_profile, root, attachToRoot, m.m.f.b);
    }

    /**
     * Subclasses store the view model and trigger a rebind; passing null leaves the form without
     * bound values.
     */
    public abstract void setViewModel(EditProfileViewModel editProfileViewModel);

}
