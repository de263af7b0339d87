package app.viewmodel.fragment.searchaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.searchaddress.SearchAddressFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class SearchAddressFragmentBase extends BaseViewModelFragment
        implements GeneratedComponentManager<Object> {
  // Wrapped context returned by getContext(), created on first attach.
  public ContextWrapper componentContext;

  // Lazily created component manager for this fragment.
  public volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of the component manager.
  public final Object componentLock = new Object();

  /**
   * Returns what the component manager's generatedComponent() yields, creating the manager once.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: volatile keeps the unlocked read sound and the inner check prevents
    // two managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Null until inject() runs on first attach.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Uses the factory from getFragmentFactory unless it is null, then the inherited default.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the context and injects this fragment once, on first attach.
  public final void inject() {
    // Both onAttach overloads call inject(); this check keeps injection to one run.
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((SearchAddressGeneratedInjector) generatedComponent()).injectSearchAddressFragment((SearchAddressFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Wraps the inherited inflater so inflated views see the wrapped context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when re-attached to a different activity than the stored context's.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
  }
}
