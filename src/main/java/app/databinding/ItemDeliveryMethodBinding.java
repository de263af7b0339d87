/*
 * Holds the views of one delivery method row (radio button, subtitle, icon and title) together
 * with the DeliveryMethodItem they show; the item field is written by the implementation's
 * setVariable and read on each binding pass.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.DeliveryMethodItem;

public abstract class ItemDeliveryMethodBinding extends ViewDataBinding {
  public DeliveryMethodItem item;

  public final RadioButton radioButton;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final TextView titleView;

  public ItemDeliveryMethodBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RadioButton radioButton, TextView subtitleView, ImageView iconView, TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.radioButton = radioButton;
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.titleView = titleView;
  }
}
