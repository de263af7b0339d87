/*
 * Adds Hilt injection to UploadPrescriptionFragment, which builds on BaseViewModelFragment. The
 * first onAttach wraps the host context in a fragment-aware wrapper and obtains the fragment
 * component. It then injects through UploadPrescriptionFragmentInjector, and later getContext()
 * calls and inflated views use that same wrapper.
 */
package app.nav.upload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

/**
 * Only UploadPrescriptionFragment may extend this class, because injectIfNeeded casts this to that
 * type.
 */
public abstract class UploadPrescriptionHiltFragment extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  public volatile FragmentComponentManager componentManager;

  public final Object lock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // When this is set, a previous attach has already injected; the check then rejects attaching
    // to a different activity.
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
    // Attaching can reach both overloads, and the null check in injectIfNeeded makes the repeat
    // call do nothing.
    injectIfNeeded();
  }

  public final void injectIfNeeded() {
    // The field is filled before injection, so injection happens only once for each instance.
    if (componentContext == null) {
      // super.getContext() is needed because the override here returns componentContext, which is
      // still null.
      Context parentContext = super.getContext();
      componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
      ((UploadPrescriptionFragmentInjector) generatedComponent())
          .injectUploadPrescriptionFragment((UploadPrescriptionFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null before the fragment has attached.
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
    // Double-checked locking: the second null test under the lock keeps to one
    // FragmentComponentManager even when threads race.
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
    // Without a Hilt factory, the default from the superclass is used.
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
