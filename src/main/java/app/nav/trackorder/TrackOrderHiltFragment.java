/*
 * Injects TrackOrderFragment with Hilt on top of BaseViewModelFragment. The first attach wraps the
 * host context and builds the component. It then injects through TrackOrderFragmentInjector and
 * keeps the wrapper, which getContext() and the layout inflater both use afterwards.
 */
package app.nav.trackorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * The concrete subclass has to be TrackOrderFragment, since injectIfNeeded casts this to it.
 */
public abstract class TrackOrderHiltFragment extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Non-null only after an earlier attach; the check then insists the activity is the same one
    // found behind that saved context.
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
    // This may run right after onAttach(Activity) for the same attach; the null check in
    // injectIfNeeded keeps injection from repeating.
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // Setting componentContext before injecting makes any later call skip this block.
    if (componentContext == null) {
      // Uses the superclass context, because this class's getContext returns the still-null
      // componentContext.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((TrackOrderFragmentInjector) generatedComponent())
          .injectTrackOrderFragment((TrackOrderFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before the first attach.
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
    // Volatile field plus lock: a second null check inside the lock stops two threads from each
    // creating a manager.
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
    // A null Hilt factory falls back to the inherited default factory.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
