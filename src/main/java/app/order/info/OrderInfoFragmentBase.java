/*
 * Gives an order info fragment subclass Hilt field injection. The component manager is built
 * lazily once, and the first attach wraps the host context and injects through the component cast
 * to OrderInfoInjector. componentContext serves both as the injected-once marker and as the value
 * of getContext(), which is null before attach. Inflaters are rebuilt around this fragment, and
 * Hilt's view model factory is preferred.
 */
package app.order.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoFragment;

import app.ui.base.BaseViewModelFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class OrderInfoFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Written once under componentLock; volatile makes the unlocked read in generatedComponent()
     * see a fully built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null until the first attach; once set, injectFragment() skips injection.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: with the volatile field only one manager is ever created under
        // concurrent calls.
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
        // Hands out the wrapper rather than the host context; it is null until attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // The inherited factory is used only when Hilt's factory is null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        if (componentContext == null) {
            // Uses the parent implementation because the override returns the wrapper, which is
            // still null here.
            Context parentContext = super.getContext();
            // Set before the injection call so that repeated attach callbacks inject only once.
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((OrderInfoInjector) generatedComponent()).injectOrderInfoFragment((OrderInfoFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Safe to repeat: injectFragment() returns at once if an earlier callback already
        // injected.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Each call builds a fresh wrapper around the parent inflater's context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A first attach always passes, and a reattach to the same activity only repeats the no-op
        // injection. Any other activity makes checkState throw IllegalStateException.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
