/*
 * Connects the payment bottom sheet to Hilt. The first attach wraps the host context and has a
 * fragment component, built on first use, inject the concrete PaymentBottomSheet. getContext and
 * the layout inflater both give out Hilt wrapper contexts, so inflated views and view models reach
 * that component. The wrapper field also records that injection is done, so it runs once per
 * instance, and a later attach to another activity fails a state check.
 */
package payment.sheet;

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

import az.reseptron.patient.ui.dialog.payment.PaymentBottomSheet;

import app.ui.base.BaseBottomSheetFragment;

public abstract class PaymentBottomSheetBase extends BaseBottomSheetFragment implements GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Context getContext() {
    // Returns null before onAttach, because the wrapper is assigned only in injectIfNeeded.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // Hilt's factory wins, and the superclass factory is used only when Hilt supplies none.
    return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // A new FragmentContextWrapper is built on every call around the inflater's own context.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(original, this));
  }

  public final void injectIfNeeded() {
    // The null wrapper acts as the "not yet injected" flag; once it is set, repeated attaches skip
    // injection.
    if (contextWrapper == null) {
      // super.getContext is needed because this class's getContext returns the still-null wrapper.
      Context context = super.getContext();
      // The injection that follows casts this to PaymentBottomSheet, so any other subclass fails
      // with ClassCastException.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((PaymentBottomSheetInjector) generatedComponent()).injectPaymentBottomSheet((PaymentBottomSheet)this);
    }
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Allows a first attach, or a repeat attach whose wrapped context belongs to the same
    // activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    // The volatile field and second check under the lock keep concurrent callers from building two
    // managers.
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new FragmentComponentManager(this);
        }
      }
    }
    return componentManager.generatedComponent();
  }
}
