package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionInfoViewModel;

import com.google.android.material.button.MaterialButton;

/**
 * This is the binding for fragment_prescription_empty_info. Several views, such as
 * descriptionTextView, footerView, infoScrollView, openPrescriptionTextView, statusIcon and
 * headerTextView, are accepted but not kept as fields.
 */
public abstract class FragmentPrescriptionEmptyInfoBinding extends ViewDataBinding {

  public PrescriptionInfoViewModel mViewModel;

  public final TextView dateTextView;

  public final TextView emptyListTextView;

  public final Group emptyInfoGroup;

  public final Group infoGroup;

  public final TextView messageTextView;

  public final MaterialButton openPrescriptionButton;

  public final TextView priceTextView;

  public final RecyclerView itemsRecyclerView;

  public final TextView footerTextView;

  public FragmentPrescriptionEmptyInfoBinding(Object _bindingComponent, View _root,
      int _localFieldCount, TextView dateTextView, TextView descriptionTextView,
      TextView emptyListTextView, Group emptyInfoGroup, View footerView, Group infoGroup,
      NestedScrollView infoScrollView, TextView messageTextView, TextView openPrescriptionTextView,
      MaterialButton openPrescriptionButton, TextView priceTextView, ImageView statusIcon,
      RecyclerView itemsRecyclerView, TextView footerTextView, TextView headerTextView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.dateTextView = dateTextView;
    this.emptyListTextView = emptyListTextView;
    this.emptyInfoGroup = emptyInfoGroup;
    this.infoGroup = infoGroup;
    this.messageTextView = messageTextView;
    this.openPrescriptionButton = openPrescriptionButton;
    this.priceTextView = priceTextView;
    this.itemsRecyclerView = itemsRecyclerView;
    this.footerTextView = footerTextView;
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
