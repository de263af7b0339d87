/*
 * Hilt injection base for VerificationCodeFragment. The first attach wraps the context, keeps it
 * for getContext and injects the fragment through the component, which is created once under a
 * lock. A stored wrapper blocks repeat injection and attaching to a different activity. Inflation
 * and the default ViewModel factory are routed through Hilt too.
 */
package app.ui.verification;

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

import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeFragment;

import app.ui.base.BaseViewModelFragment;

// Hilt base of VerificationCodeFragment: wraps the context and injects the fragment once attached
public abstract class InjectableVerificationFragment
    extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;
  /**
   * Created lazily by generatedComponent. volatile makes the instance built under the lock visible
   * to every thread that reads it later.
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
    // This is null before attach, because only inject assigns it.
    return contextWrapper;
  }

  public final void inject() {
    // Injection happens at most once per instance, because the wrapper is set just before the
    // component is used.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((VerificationFragmentInjector) generatedComponent()).injectVerificationCodeFragment((VerificationCodeFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    // Wrapping the inflater's context lets views created here find the fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(super.onGetLayoutInflater(savedInstanceState), this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    // A stored wrapper whose activity differs from the new one fails the state check.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    inject();
  }

  /**
   * Falls back to the base class factory when getFragmentFactory returns null.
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
