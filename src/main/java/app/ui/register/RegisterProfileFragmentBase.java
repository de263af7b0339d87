package app.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import az.reseptron.patient.ui.fragments.register.RegisterProfileFragment;

import app.ui.base.BaseViewModelFragment;

public abstract class RegisterProfileFragmentBase extends BaseViewModelFragment
        implements GeneratedComponentManager<Object> {
  // Wrapped context returned by getContext(), created on first attach.
  public ContextWrapper componentContext;

  // Lazily created component manager for this fragment.
  public volatile FragmentComponentManager componentManager;

  // Lock guarding the lazy creation of the component manager.
  public final Object componentLock = new Object();

  /**
   * Returns what the component manager's generatedComponent() yields, creating the manager once for the fragment's
   * lifetime.
   */
  @Override
  public final Object generatedComponent() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
    // and the second check inside the lock keeps two threads from each creating a manager.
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
    // Null until inject() runs on first attach, so callers before attach get null rather than the
    // host context.
    return componentContext;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Prefers the factory from getFragmentFactory and falls back to the inherited default only when it returns
    // null.
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the context and injects this fragment once, on first attach.
  public final void inject() {
    // The null check makes injection run once even though both onAttach overloads call inject().
    if (componentContext == null) {
      componentContext =
          new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
      ((RegisterProfileGeneratedInjector) generatedComponent()).injectRegisterProfileFragment((RegisterProfileFragment) this);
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
    // Each inflation wraps the inherited inflater anew, so views see the wrapped context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when re-attached to a different activity than the one the stored context was built
    // from.
    Preconditions.checkState(componentContext == null ||
        FragmentComponentManager.findActivity(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
  }
}
