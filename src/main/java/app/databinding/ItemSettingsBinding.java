/*
 * Holds the views of one settings row (icon, title, subtitle and the row's ConstraintLayout)
 * together with the SettingsItem they display; the implementation stores item through setVariable
 * and reads it when binding.
 */
package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.SettingsItem;

public abstract class ItemSettingsBinding extends ViewDataBinding {
  public SettingsItem item;

  public final TextView subtitleView;

  public final ImageView iconView;

  public final ConstraintLayout root;

  public final TextView titleView;

  public ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView subtitleView, ImageView iconView, ConstraintLayout root,
      TextView titleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.subtitleView = subtitleView;
    this.iconView = iconView;
    this.root = root;
    this.titleView = titleView;
  }
}
