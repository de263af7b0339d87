/*
 * Connects the address add/edit fragment to Hilt. On the first attach it wraps the host context
 * and has the lazily built fragment component inject the concrete AddEditAddressFragment.
 * getContext and layout inflation both return Hilt wrapper contexts, so views and view models can
 * reach the fragment's component. The context wrapper also marks injection as done, so each
 * instance is injected once, and attaching again to a different activity fails a state check.
 */
package addressedit.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class AddEditAddressFragmentBase extends BaseViewModelFragment implements
    GeneratedComponentManager<Object> {
  public ContextWrapper contextWrapper;

  public volatile FragmentComponentManager componentManager;

  public final Object componentLock = new Object();

  public Context getContext() {
    // Null until the first attach, because only injectIfNeeded assigns the wrapper.
    return contextWrapper;
  }

  @Override
  public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
    ViewModelProvider.Factory hiltFactory = DefaultViewModelFactories.getFragmentFactory(this);
    // The base class factory is used only when Hilt returns none.
    return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
  }

  public final void injectIfNeeded() {
    // A null wrapper means injection has not run yet. Once it is set, later attaches skip this
    // block.
    if (contextWrapper == null) {
      // super.getContext gives the raw host context, because this class's getContext still returns
      // null here.
      Context context = super.getContext();
      // The injection cast that follows expects this instance to be an AddEditAddressFragment; any
      // other subclass fails with ClassCastException.
      contextWrapper = new ViewComponentManager.FragmentContextWrapper(context, this);
      ((AddressFragmentInjector) generatedComponent()).injectAddEditAddressFragment((AddEditAddressFragment)this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    // Each call wraps the inflater's context in a new FragmentContextWrapper, so views inflated
    // through it see this fragment's component.
    return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Passes on the first attach, or when the wrapped context still leads to this same activity.
    Preconditions.checkState(wrapper == null || FragmentComponentManager.findActivity(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object generatedComponent() {
    // componentManager is volatile, and the second check inside the lock stops two threads from
    // each creating a manager.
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
