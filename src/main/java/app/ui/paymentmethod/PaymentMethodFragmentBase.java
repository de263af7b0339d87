/*
 * Hilt component plumbing for PaymentMethodFragment. On attach, ensureInjected wraps the host
 * context in a FragmentContextWrapper and builds the FragmentComponentManager lazily through
 * generatedComponent. It then casts the component to PaymentMethodFragmentInjector to inject the
 * fragment. getContext and the layout inflater both expose wrapped contexts, and ViewModels come
 * from Hilt's fragment factory when one is available.
 */
package app.ui.paymentmethod;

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

import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodFragment;

import app.ui.base.BaseViewModelFragment;

public abstract class PaymentMethodFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Stays null until ensureInjected first runs, and also serves as the flag that injection has
     * already happened.
     */
    public ContextWrapper componentContext;
    /**
     * Volatile so the double-checked locking in generatedComponent never publishes a partly built
     * manager to another thread.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory provider = DefaultViewModelFactories.getFragmentFactory(this);
        if (provider != null) {
            return provider;
        }
        // If Hilt supplies no fragment factory, the base class's default factory is used.
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Returns the wrapper, not the host context, so this is null until the fragment has been
        // attached.
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void ensureInjected() {
        if (componentContext == null) {
            // super.getContext() is needed because this class's getContext returns
            // componentContext, which is still null at this point.
            Context parentContext = super.getContext();
            // The wrapper is stored before injection, so a second call skips injection. The casts
            // that follow require the component to implement PaymentMethodFragmentInjector and
            // this object to be a PaymentMethodFragment.
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((PaymentMethodFragmentInjector) generatedComponent()).injectPaymentMethodFragment((PaymentMethodFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        ensureInjected();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated by this fragment get a context wrapped for this fragment rather than the
        // plain host context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // On a repeated attach, the stored wrapper must resolve to the same activity; otherwise
        // checkState fails before any new injection.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

}
