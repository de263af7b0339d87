package app.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import az.reseptron.patient.model.entities.SettingsItem;

/**
 * Row binding for a settings entry; item is read during rebinds and may be null.
 */
public abstract class ItemSettingsBinding extends ViewDataBinding {
  public SettingsItem item;

  public final TextView titleView;

  public final ImageView iconView;

  public final ConstraintLayout root;

  public final TextView subtitleView;

  /**
   * The divider argument is accepted but not kept as a field.
   */
  public ItemSettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      View divider, TextView titleView, ImageView iconView, ConstraintLayout root,
      TextView subtitleView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.titleView = titleView;
    this.iconView = iconView;
    this.root = root;
    this.subtitleView = subtitleView;
  }
}
