/*
 * Holds the typed view references and the view model for the add/edit-address fragment layout, and
 * inflates that layout. It keeps one view directly: the binding of the included address bottom
 * sheet. Subclasses decide how a new view model reaches the views.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

/**
 * mViewModel is written by subclasses in setViewModel and read back through getViewModel.
 */
public abstract class FragmentAddEditAddressBinding extends ViewDataBinding {

  protected AddEditAddressViewModel mViewModel;

  @NonNull
  public final BottomSheetAddEditAddressBinding addressBottomSheet;

  public FragmentAddEditAddressBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BottomSheetAddEditAddressBinding addressBottomSheet,
      View dummyView, FragmentContainerView fragmentMap) {
    super(_bindingComponent, _root, _localFieldCount);
    this.addressBottomSheet = addressBottomSheet;
    // Registers the sheet binding as a contained child, so rebind requests raised by the sheet are
    // routed through this parent binding.
    setContainedBinding(this.addressBottomSheet);
  }

  @NonNull
  public static FragmentAddEditAddressBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Inflates fragment_add_edit_address with the default binding component; attachToRoot behaves
    // as it does in LayoutInflater.
    return ViewDataBinding.<FragmentAddEditAddressBinding>inflateInternal(inflater, R.layout.fragment_add_edit_address, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  public abstract void setViewModel(@Nullable AddEditAddressViewModel viewModel);

  @Nullable
  public AddEditAddressViewModel getViewModel() {
    return mViewModel;
  }
}
