/*
 * Hilt injection base for UploadPrescriptionAsTextFragment. On the first attach, inject wraps the
 * host context in a FragmentContextWrapper, stores it for getContext, and has the lazily created
 * component inject the fragment. Later attaches skip injection because contextWrapper is already
 * set. Layout inflation and the default ViewModel factory also go through Hilt.
 */
package app.ui.prescription.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionastext.UploadPrescriptionAsTextFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

// Hilt base of UploadPrescriptionAsTextFragment: wraps the context and injects the fragment once attached
public abstract class InjectableTextFragment
    extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * volatile plus the lock gives double-checked creation, so only one manager is built even if
   * several threads ask at once.
   */
  public volatile FragmentComponentManager componentManager;
  public final Object componentManagerLock = new Object();

  @Override
  public final Object generatedComponent() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }

  @Override
  public Context getContext() {
    // Returns null until inject has run during attach.
    return contextWrapper;
  }

  public final void inject() {
    // contextWrapper also serves as the already-injected flag, so both onAttach overloads can call
    // this without injecting twice.
    if (contextWrapper == null) {
      Context context = super.getContext();
      // The cast below needs the component to implement UploadPrescriptionAsTextFragmentInjector
      // and this object to be an UploadPrescriptionAsTextFragment, or it throws
      // ClassCastException.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((UploadPrescriptionAsTextFragmentInjector) generatedComponent()).injectUploadPrescriptionAsTextFragment((UploadPrescriptionAsTextFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // The inflater's context is wrapped as well, so views inflated for this fragment can reach its
    // Hilt component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // Fails when the fragment is attached again to a different activity than the one its stored
    // wrapper belongs to.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    inject();
  }

  /**
   * Uses Hilt's fragment factory when it returns one and falls back to the base class default
   * otherwise.
   */
  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    final ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
