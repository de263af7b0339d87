/*
 * Gives a payment cards fragment subclass Hilt field injection. One component manager is built
 * lazily, and the first attach wraps the host context and injects via the component cast to
 * PaymentCardsInjector. componentContext both records that injection happened and is returned by
 * getContext(), so getContext() is null before attach. Inflaters are rebuilt on a wrapper for this
 * fragment, and Hilt's view model factory is preferred.
 */
package app.paymentcards.di;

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

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsFragment;

import app.ui.base.BaseViewModelFragment;

public abstract class PaymentCardsFragmentBase extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Created once under componentLock; volatile so the first, unlocked null check is reliable.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();
    /**
     * Null before the first attach; once non-null, injectFragment() does nothing.
     */
    public ContextWrapper componentContext;

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field plus the lock keep the manager to a single instance
        // across threads.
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
        // Gives out the wrapper instead of the host context; it is null until attach.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        // Falls back to the inherited factory only when getFragmentFactory returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        if (componentContext == null) {
            // Goes to the parent because this class's getContext() returns the wrapper, which is
            // not yet set.
            Context parentContext = super.getContext();
            // Set before injecting so a later attach callback skips injection.
            componentContext = new ViewComponentManager.FragmentContextWrapper(parentContext, this);
            ((PaymentCardsInjector) generatedComponent()).injectPaymentCardsFragment((PaymentCardsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // A repeated attach reaches injectFragment() again, but the null check turns that call
        // into a no-op.
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Every call wraps the parent inflater's context anew.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Only an attach to a different activity than the one the wrapper holds fails, with
        // IllegalStateException; a first attach or a same-activity reattach passes.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
