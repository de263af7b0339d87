/*
 * Hilt injection base for OfferInfoFragment, built on BaseViewModelFragment. The first onAttach
 * wraps the inherited context, creates the component manager under a lock, and injects through
 * OfferInfoFragmentInjector. getContext returns that wrapper, so it is null before attach.
 */
package app.hilt.offerinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class OfferInfoFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  /**
   * Assigned at most once inside the synchronized block in generatedComponent; volatile makes the
   * unlocked first check see a fully built manager.
   */
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  /**
   * Null means the fragment has not been injected yet; injectIfNeeded sets it before injecting, so
   * injection runs once per instance.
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
      // Uses the inherited getContext, since the override below returns this still-null wrapper.
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((OfferInfoFragmentInjector) generatedComponent()).injectOfferInfoFragment((OfferInfoFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns the wrapper, not the host context, and null before the first attach.
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Re-attaching is allowed only to the activity found through the existing wrapper; any other
    // activity fails the state check.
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
    // Wrapping the inflater's context lets inflated views resolve bindings from this fragment's
    // component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    // Hilt's fragment factory wins when non-null; otherwise BaseViewModelFragment's default is used.
    ViewModelProvider.Factory modifiedFactory = DefaultViewModelFactories.getFragmentFactory(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
