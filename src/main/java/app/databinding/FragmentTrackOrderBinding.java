/*
 * Holds the track-order screen's back button, fragment container, info icon and the nested binding
 * of the included bottom sheet, plus the view model that subclasses store through setViewModel.
 * bind attaches to a view that is already inflated, and getViewModel returns whatever setViewModel
 * last stored.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;

import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;

public abstract class FragmentTrackOrderBinding extends ViewDataBinding {
  protected TrackOrderViewModel mViewModel;

  public final ImageButton backButton;

  public final FragmentContainerView fragmentContainer;

  public final ImageView orderInfoIcon;

  public final BottomSheetTrackOrderBinding statusBottomSheet;

  public FragmentTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageButton backButton, FragmentContainerView fragmentContainer,
      ImageView orderInfoIcon, BottomSheetTrackOrderBinding bottomSheet) {
    super(_bindingComponent, _root, _localFieldCount);
    this.backButton = backButton;
    this.fragmentContainer = fragmentContainer;
    this.orderInfoIcon = orderInfoIcon;
    this.statusBottomSheet = bottomSheet;
    // Registering the included bottom-sheet binding as contained in this one sends its rebind
    // requests through this binding, so both are updated in the same pass.
    setContainedBinding(this.statusBottomSheet);
  }

  public static FragmentTrackOrderBinding bind(View view) {
    // Casts the binding that the default component creates for an existing view, checked against
    // R.layout.fragment_track_order.
    return (FragmentTrackOrderBinding) ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_track_order);
  }

  public abstract void setViewModel(TrackOrderViewModel viewModel);

  public TrackOrderViewModel getViewModel() {
    return mViewModel;
  }
}
