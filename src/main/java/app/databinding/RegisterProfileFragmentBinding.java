/*
 * Abstract binding base for the profile registration form. It keeps the edit text and input layout
 * of the full name, email, date of birth and gender fields plus the submit button, holds the
 * RegisterProfileViewModel in a public field that subclasses set through setViewModel, and
 * inflates fragment_register_profile with the default binding component.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.register.RegisterProfileViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class RegisterProfileFragmentBinding extends androidx.databinding.ViewDataBinding {
    public final com.google.android.material.textfield.TextInputEditText dateOfBirthEditText;
    public final com.google.android.material.textfield.TextInputLayout dateOfBirthInputLayout;
    public final com.google.android.material.textfield.TextInputEditText emailEditText;
    public final com.google.android.material.textfield.TextInputLayout emailInputLayout;
    public final com.google.android.material.textfield.TextInputEditText fullNameEditText;
    public final com.google.android.material.textfield.TextInputLayout fullNameLayout;
    public final com.google.android.material.textfield.TextInputEditText genderEditText;
    public final com.google.android.material.textfield.TextInputLayout genderLayout;
    public final com.google.android.material.button.MaterialButton submitButton;
    /**
     * Public and without a getter; RegisterProfileFragmentBindingImpl reads it in its click
     * callback and text watchers and checks it for null there.
     */
    public RegisterProfileViewModel mViewModel;

  /**
   * Twelve views come in, but registerProfileScrollView, toolbar and toolbarTextView are not
   * stored. Each field's edit text and layout arrive as an adjacent pair, in the order the
   * subclass casts them.
   */
  public RegisterProfileFragmentBinding(Object _bindingComponent, View _root, int _localFieldCount
        , com.google.android.material.textfield.TextInputEditText dateOfBirthEditText
        , com.google.android.material.textfield.TextInputLayout dateOfBirthInputLayout
        , com.google.android.material.textfield.TextInputEditText emailEditText
        , com.google.android.material.textfield.TextInputLayout emailInputLayout
        , com.google.android.material.textfield.TextInputEditText fullNameEditText
        , com.google.android.material.textfield.TextInputLayout fullNameLayout
        , com.google.android.material.textfield.TextInputEditText genderEditText
        , com.google.android.material.textfield.TextInputLayout genderLayout
        , com.google.android.material.button.MaterialButton submitButton
        , android.widget.ScrollView registerProfileScrollView
        , androidx.appcompat.widget.Toolbar toolbar
        , android.widget.TextView toolbarTextView
    ) {
        // RegisterProfileFragmentBindingImpl passes 4 here, one per observed value: state,
        // fullName, email and dateOfBirth.
        super(_bindingComponent, _root, _localFieldCount);
        this.dateOfBirthEditText = dateOfBirthEditText;
        this.dateOfBirthInputLayout = dateOfBirthInputLayout;
        this.emailEditText = emailEditText;
        this.emailInputLayout = emailInputLayout;
        this.fullNameEditText = fullNameEditText;
        this.fullNameLayout = fullNameLayout;
        this.genderEditText = genderEditText;
        this.genderLayout = genderLayout;
        this.submitButton = submitButton;
    }
    public abstract void setViewModel(RegisterProfileViewModel viewModel);

  public static RegisterProfileFragmentBinding inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
      // The cast requires fragment_register_profile to resolve to a subclass of this type;
      // getDefaultComponent() returns whatever component was set globally, which may be null.
      return (RegisterProfileFragmentBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_register_profile, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
