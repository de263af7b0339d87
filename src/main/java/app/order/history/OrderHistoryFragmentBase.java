/*
 * Gives an order history fragment subclass Hilt field injection. generatedComponent() builds one
 * component manager on first use, and the first attach wraps the host context and injects fields
 * through the component cast to OrderHistoryInjector. componentContext is shared state: it marks
 * that injection has run, and it is what getContext() returns, so getContext() yields null until
 * attach. The layout inflater is rebuilt on a wrapper around this fragment.
 * getDefaultViewModelProviderFactory() prefers Hilt's view model factory.
 */
package app.order.history;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.orderhistory.OrderHistoryFragment;

import app.ui.base.BaseViewModelFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class OrderHistoryFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Set once by generatedComponent(); volatile so a thread that reads it non-null also sees the
     * finished manager.
     */
    public volatile FragmentComponentManager componentManager;
    /**
     * Monitor held only while componentManager is being created.
     */
    public final Object componentLock = new Object();
    /**
     * Null before the first attach; injectFragment() sets it, after which injection is skipped.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock make sure only one manager is ever
        // built, even when generatedComponent() is called from several threads.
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
        // Returns the wrapper, not the host context, and null before the first attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory only when Hilt's factory is null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        if (componentContext == null) {
            // Calls super because this class's getContext() would return the still-null wrapper;
            // the parent call yields the host context.
            Context parentContext = super.getContext();
            // Assigned before injecting, so any later call finds it non-null and does nothing.
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((OrderHistoryInjector) generatedComponent()).injectOrderHistoryFragment((OrderHistoryFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // If the attach path also reaches onAttach(Activity), injection has already run there and
        // this call is a no-op.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Builds a new wrapper on each call, around the parent inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // The first attach passes because the wrapper is null. A reattach to the same activity
        // passes and skips injection. Attaching to a different activity throws
        // IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
