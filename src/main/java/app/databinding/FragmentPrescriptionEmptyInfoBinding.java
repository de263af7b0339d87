package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * This is the binding for fragment_prescription_empty_info: the title, date, medicine list, order
 * type, delivery address title and address, the delivery and content groups and the cancel button.
 */
public abstract class FragmentPrescriptionEmptyInfoBinding extends ViewDataBinding {

  protected PrescriptionInfoViewModel mViewModel;

  public final TextView orderTypeText;

  public final Group deliveryGroup;

  public final TextView prescriptionTitle;

  public final Group group;

  public final TextView prescriptionDate;

  public final MaterialButton prescriptionCancelButton;

  public final RecyclerView prescriptionMedicineRecyclerView;

  public final TextView deliveryAddressTitleText;

  public final TextView deliveryAddressText;

  public FragmentPrescriptionEmptyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView orderTypeText, Group deliveryGroup,
      TextView prescriptionTitle, Group group, TextView prescriptionDate,
      MaterialButton prescriptionCancelButton, RecyclerView prescriptionMedicineRecyclerView,
      TextView deliveryAddressTitleText, TextView deliveryAddressText) {
    super(_bindingComponent, _root, _localFieldCount);
    this.orderTypeText = orderTypeText;
    this.deliveryGroup = deliveryGroup;
    this.prescriptionTitle = prescriptionTitle;
    this.group = group;
    this.prescriptionDate = prescriptionDate;
    this.prescriptionCancelButton = prescriptionCancelButton;
    this.prescriptionMedicineRecyclerView = prescriptionMedicineRecyclerView;
    this.deliveryAddressTitleText = deliveryAddressTitleText;
    this.deliveryAddressText = deliveryAddressText;
  }

  public PrescriptionInfoViewModel getViewModel() {
    return mViewModel;
  }

  /**
   * Subclasses store the view model and schedule a rebind.
   */
  public abstract void setViewModel(PrescriptionInfoViewModel viewModel);

  /**
   * Inflates the layout with the default binding component.
   *
   * @param inflater   The LayoutInflater used to inflate the view.
   * @param root       The parent of the inflated view.
   * @param attachToRoot Whether the view should be attached to its parent when inflated.
   * @return The binding.
   */
  public static FragmentPrescriptionEmptyInfoBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    return (FragmentPrescriptionEmptyInfoBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_prescription_empty_info, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
