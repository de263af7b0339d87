/*
 * Base binding for the settings screen in fragment_settings. It exposes the list of setting items
 * and the SettingsViewModel the screen binds to. SettingsBindingImpl fills the list field and
 * binds the loading state.
 */
package app.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.settings.SettingsViewModel;
import androidx.databinding.DataBindingUtil;

public abstract class SettingsBinding extends ViewDataBinding {
  public final RecyclerView itemsRecyclerView;

  /**
   * Public and mutable. SettingsBindingImpl assigns it in setViewModel.
   */
  public SettingsViewModel mViewModel;

  public SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
      RecyclerView itemsRecyclerView) {
    super(_bindingComponent, _root, _localFieldCount);
    this.itemsRecyclerView = itemsRecyclerView;
  }

  public abstract void setViewModel(SettingsViewModel viewModel);

  public static SettingsBinding inflate(LayoutInflater inflater,
      ViewGroup root, boolean attachToRoot) {
    // The cast holds because inflateInternal returns the binding registered for fragment_settings.
    return (SettingsBinding) ViewDataBinding.inflateInternal(inflater, R.layout.fragment_settings, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }
}
