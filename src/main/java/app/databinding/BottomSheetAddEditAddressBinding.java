/*
 * Abstract data-binding holder for the add/edit address bottom sheet. A generated subclass looks
 * up the views and passes them to the constructor, and this class keeps ten of them in public
 * final fields for fragment code to reach. The centerLine and constraintLayout arguments are
 * accepted but not stored. The AddEditAddressViewModel lives in mViewModel, which only subclasses
 * assign through setViewModel, so getViewModel returns null until the first setViewModel call.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class BottomSheetAddEditAddressBinding extends ViewDataBinding {

    public final TextInputLayout addressBlockTextInputLayout;

    public final TextInputLayout addressCommentsTextInputLayout;

    public final TextInputLayout addressDoorNumberTextInputLayout;

    public final TextInputEditText addressEditText;

    public final TextInputEditText addressTitleEditText;

    public final MaterialButton saveButton;

    public final TextInputLayout addressFloorTextInputLayout;

    public final ScrollView scrollView;

    public final TextInputLayout addressTextInputLayout;

    public final TextInputLayout addressTitleTextInputLayout;

    protected AddEditAddressViewModel mViewModel;

    /**
     * Views arrive in a different order from the field declarations, so a caller must pass them
     * positionally as listed here. _localFieldCount tells ViewDataBinding how many observable
     * fields the subclass will register; the Impl passes 7.
     */
    public BottomSheetAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
                                 TextInputLayout addressBlockTextInputLayout, TextInputLayout addressCommentsTextInputLayout, TextInputLayout addressDoorNumberTextInputLayout,
                                 TextInputEditText addressEditText, TextInputLayout addressFloorTextInputLayout, TextInputLayout addressTextInputLayout, TextInputEditText addressTitleEditText,
                                 TextInputLayout addressTitleTextInputLayout, ScrollView scrollView, ImageView centerLine, ConstraintLayout constraintLayout,
                                 MaterialButton saveButton) {
        super(_bindingComponent, _root, _localFieldCount);
        this.addressBlockTextInputLayout = addressBlockTextInputLayout;
        this.addressCommentsTextInputLayout = addressCommentsTextInputLayout;
        this.addressDoorNumberTextInputLayout = addressDoorNumberTextInputLayout;
        this.addressEditText = addressEditText;
        this.addressTitleEditText = addressTitleEditText;
        this.saveButton = saveButton;
        this.addressFloorTextInputLayout = addressFloorTextInputLayout;
        this.scrollView = scrollView;
        this.addressTextInputLayout = addressTextInputLayout;
        this.addressTitleTextInputLayout = addressTitleTextInputLayout;
    }

    /**
     * The implementation shown below stores the model in mViewModel, marks it dirty and requests a
     * rebind, so the views refresh on the next binding pass rather than at once.
     */
    public abstract void setViewModel(AddEditAddressViewModel viewModel);

    public AddEditAddressViewModel getViewModel() {
        return mViewModel;
    }

}
