/*
 * Holds the views of the track-order status sheet for a subclass to bind, plus the
 * TrackOrderViewModel they read. The constructor hands the binding component, root and
 * observed-slot count to ViewDataBinding and keeps six of the views as fields. Setting the model
 * is left to the subclass through the abstract setter.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;
import az.reseptron.patient.util.ui.widgets.VerticalStepView;

import com.google.android.material.button.MaterialButton;

/**
 * Binding for bottom_sheet_track_order, the status sheet included in the track-order screen: the
 * remaining time, the two addresses, the status steps and the cancel button.
 */
public abstract class BottomSheetTrackOrderBinding extends ViewDataBinding {

  public final ConstraintLayout rootLayout;

  public final TextView orderRemainingTime;

  public final VerticalStepView statusStepView;

  public final TextView trackAddressFromTextView;

  public final TextView trackAddressToTextView;

  public final MaterialButton trackOrderCancelButton;

  @Bindable
  protected TrackOrderViewModel mViewModel;

  /**
   * The center line, divider, dotted line, status title and both icons are accepted here but not
   * stored in fields.
   */
  public BottomSheetTrackOrderBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ConstraintLayout rootLayout, ImageView centerLine, View divider, View dottedLine,
      TextView orderRemainingTime, TextView orderStatusTitle, VerticalStepView statusStepView,
      TextView trackAddressFromTextView, TextView trackAddressToTextView, MaterialButton trackOrderCancelButton,
      ImageView trackOrderFromIcon, ImageView trackOrderToIcon) {
    super(_bindingComponent, _root, _localFieldCount);
    this.rootLayout = rootLayout;
    this.orderRemainingTime = orderRemainingTime;
    this.statusStepView = statusStepView;
    this.trackAddressFromTextView = trackAddressFromTextView;
    this.trackAddressToTextView = trackAddressToTextView;
    this.trackOrderCancelButton = trackOrderCancelButton;
  }

  public abstract void setViewModel(@Nullable TrackOrderViewModel viewModel);

  @Nullable
  public TrackOrderViewModel getViewModel() {
    // Returns null until a model has been set.
    return mViewModel;
  }
}
