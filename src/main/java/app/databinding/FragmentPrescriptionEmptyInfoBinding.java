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

  public final TextView descriptionTextView;

  public final Group emptyInfoGroup;

  public final TextView footerTextView;

  public final Group infoGroup;

  public final TextView messageTextView;

  public final MaterialButton openPrescriptionButton;

  public final RecyclerView prescriptionMedicineRecyclerView;

  public final TextView subtitleTextView;

  public final TextView titleTextView;

  public FragmentPrescriptionEmptyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView descriptionTextView, Group emptyInfoGroup,
      TextView footerTextView, Group infoGroup, TextView messageTextView,
      MaterialButton openPrescriptionButton, RecyclerView prescriptionMedicineRecyclerView,
      TextView subtitleTextView, TextView titleTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.descriptionTextView = descriptionTextView;
    this.emptyInfoGroup = emptyInfoGroup;
    this.footerTextView = footerTextView;
    this.infoGroup = infoGroup;
    this.messageTextView = messageTextView;
    this.openPrescriptionButton = openPrescriptionButton;
    this.prescriptionMedicineRecyclerView = prescriptionMedicineRecyclerView;
    this.subtitleTextView = subtitleTextView;
    this.titleTextView = titleTextView;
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
