/*
 * Sets up Hilt injection for the splash fragment. On the first attach it wraps the host context,
 * builds the fragment's component and injects the concrete SplashFragment through
 * SplashFragmentInjector. That wrapped context is then returned by getContext() and also backs the
 * layout inflater, so views and view models resolve against the same component.
 */
package app.nav.order;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import az.reseptron.patient.ui.fragments.splash.SplashFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Subclasses must be SplashFragment itself, because injectIfNeeded casts this to that type and
 * would throw a ClassCastException otherwise.
 */
public abstract class SplashHiltFragment extends Fragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  public SplashHiltFragment() {
  }

  public SplashHiltFragment(int contentLayoutId) {
    super(contentLayoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // A non-null value means an earlier attach already injected, so the check below requires the
    // new activity to be the one found behind that earlier context.
    ContextWrapper context = componentContext;
    // A retained fragment must not be attached again to another activity.
    Preconditions.checkState(context == null || FragmentComponentManager.findActivity(context) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    // If both onAttach overloads run for one attach, the null check in injectIfNeeded turns the
    // second call into a no-op.
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // componentContext is assigned before injection, so injection runs at most once per fragment
    // instance.
    if (componentContext == null) {
      // Calls the Fragment's own getContext, because the override below returns componentContext,
      // which is still null at this point.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((SplashFragmentInjector) generatedComponent())
          .injectSplashFragment((SplashFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null until the first onAttach has run.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(baseLayoutInflater, this));
  }

  public ContextWrapper componentContext;

  @Override
  public final Object generatedComponent() {
    // Double-checked locking on the volatile field and lock makes concurrent first calls share one
    // FragmentComponentManager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    // When Hilt supplies no factory, the Fragment default factory is used instead.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
