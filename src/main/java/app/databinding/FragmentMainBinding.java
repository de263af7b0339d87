/*
 * Holds the typed views of the main fragment layout (bottom navigation, toolbar, two action
 * buttons and the upload FAB) and a nullable fabOpen flag. It binds an already-inflated
 * fragment_main view instead of inflating one. Subclasses apply fabOpen to the views.
 */
package app.databinding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.fragment.app.FragmentContainerView;

import az.reseptron.patient.R;
import az.reseptron.patient.util.ui.widgets.FabBottomNavigationView;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.floatingactionbutton.FloatingActionButton;

public abstract class FragmentMainBinding extends ViewDataBinding {

  /**
   * The value is nullable; getFabOpen returns it as set, including null.
   */
  @Nullable
  protected Boolean mFabOpen;

  @NonNull
  public final FabBottomNavigationView bottomNavigationView;

  @NonNull
  public final MaterialButton primaryButton;

  @NonNull
  public final MaterialButton secondaryButton;

  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView toolbarTextView;

  @NonNull
  public final FloatingActionButton uploadPrescriptionFab;

  public FragmentMainBinding(Object _bindingComponent, View _root, int _localFieldCount,
      FabBottomNavigationView bottomNavigationView, FragmentContainerView navHostFragmentMain,
      MaterialButton primaryButton, MaterialButton secondaryButton, Toolbar toolbar,
      TextView toolbarTextView, FloatingActionButton uploadPrescriptionFab) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bottomNavigationView = bottomNavigationView;
    this.primaryButton = primaryButton;
    this.secondaryButton = secondaryButton;
    this.toolbar = toolbar;
    this.toolbarTextView = toolbarTextView;
    this.uploadPrescriptionFab = uploadPrescriptionFab;
  }

  @NonNull
  public static FragmentMainBinding bind(@NonNull View view) {
    // Expects a view inflated from fragment_main and casts the binding found for it to this type.
    return (FragmentMainBinding)ViewDataBinding.bind(DataBindingUtil.getDefaultComponent(), view, R.layout.fragment_main);
  }

  /**
   * Implementations store the value and schedule a rebind; the views are updated only when the
   * bindings are executed.
   */
  public abstract void setFabOpen(@Nullable Boolean fabOpen);

  @Nullable
  public Boolean getFabOpen() {
    return mFabOpen;
  }
}
