/*
 * Gives an OTP login fragment subclass Hilt field injection. generatedComponent() builds its
 * manager once under a lock, and the first attach wraps the host context, then injects through the
 * component cast to OtpLoginInjector. componentContext is shared between the inject-once check and
 * getContext(), so the fragment has no context until attach. The layout inflater is rebuilt on a
 * wrapper for this fragment. Hilt's view model factory wins over the inherited one.
 */
package app.otplogin.di;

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

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginFragment;

import app.ui.base.BaseViewModelFragment;

public abstract class OtpLoginFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Written only under componentLock, and volatile for the unlocked first check.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Stays null until the first attach, then stops any further injection.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock ensure only one manager is ever
        // created.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, so callers never get the raw host context; it is null before
        // attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // The inherited factory applies only when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        if (componentContext == null) {
            // The parent call is needed because this class's override would return the null
            // wrapper.
            Context parentContext = super.getContext();
            // Assigned ahead of injection so a second attach callback finds it set and returns.
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((OtpLoginInjector) generatedComponent()).injectOtpLoginFragment((OtpLoginFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Repeating this is harmless: the null check in injectFragment() makes later calls no-ops.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // A new wrapper is created each time around the parent inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Passes on the first attach and on a reattach to the same activity. Attaching to another
        // activity throws IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
