/*
 * Hilt injection base for MainFragment. On attach it wraps the host context once, builds a
 * component manager on first use, and injects the fragment through MainFragmentInjector.
 * getContext and the layout inflater both expose the wrapped context, so getContext returns null
 * until onAttach has run.
 */
package app.hilt.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import az.reseptron.patient.ui.fragments.main.MainFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class MainFragmentBase extends Fragment implements GeneratedComponentManager<Object> {
  /**
   * Built at most once by the double-checked lock in generatedComponent; volatile so a thread that
   * reads it as non-null also sees it fully built.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Stays null until the first injectIfNeeded; once set it marks the fragment as injected, so
   * later attaches skip injection.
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
      // Calls the superclass because this class's own getContext returns the wrapper, which is
      // still null here.
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((MainFragmentInjector) generatedComponent()).injectMainFragment((MainFragment) this);
    }
  }

  @Override
  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // A factory from DefaultViewModelFactories takes precedence; the framework default is used
    // only when it returns null.
    ViewModelProvider.Factory modifiedFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public MainFragmentBase() {
  }

  public MainFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A repeat attach must reach the same activity as the first one; a different activity fails
    // this check.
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
    // Views inflated by this fragment get a context tied to the fragment, so they can reach its
    // Hilt component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }
}
