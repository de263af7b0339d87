/*
 * Hilt injection base for OrderDetailsInfoFragment on top of BaseViewModelFragment. onAttach wraps
 * the inherited context once, a lazily created component manager supplies the component, and
 * OrderDetailsInfoFragmentInjector injects the fragment. The wrapped context is what getContext
 * and inflated views see afterwards.
 */
package app.hilt.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class OrderDetailsInfoFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  /**
   * Created lazily under lock by double-checked locking; volatile so the unlocked read never sees
   * a half-built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Its non-null value is the only marker that injection has happened, so each instance is
   * injected once.
   */
  public ContextWrapper contextWrapper;

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  public final void injectIfNeeded() {
    if (contextWrapper == null) {
      // Goes to the superclass because the getContext override returns this field, which is null
      // until this assignment.
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((OrderDetailsInfoFragmentInjector) generatedComponent()).injectOrderDetailsInfoFragment((OrderDetailsInfoFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Before onAttach this is null, not the host context.
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A second attach to a different activity than the one behind the existing wrapper fails this
    // check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // The fragment-bound wrapper lets views inflated here look up bindings in this fragment's
    // component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers Hilt's fragment factory over the inherited default when it is non-null.
    ViewModelProvider.Factory modifiedFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
