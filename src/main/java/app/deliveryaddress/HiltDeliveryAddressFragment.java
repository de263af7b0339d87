/*
 * Base class that adds Hilt injection to DeliveryAddressFragment. The first onAttach wraps the
 * host context in a FragmentContextWrapper and stores it. It then casts the lazily created
 * fragment component to DeliveryAddressInjector to inject the fragment. getContext returns that
 * stored wrapper, inflation goes through a new wrapper, and ViewModels come from Hilt's factory
 * when one exists. The stored wrapper acts as the injected marker, so repeated attaches do not
 * inject twice. An attach from another activity fails the precondition check.
 */
package app.deliveryaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltDeliveryAddressFragment extends BaseViewModelFragment implements GeneratedComponentManager<Object> {
    /**
     * Set on the first inject and never cleared here. Non-null means the fragment has been
     * injected.
     */
    public ContextWrapper componentContext;
    /**
     * Lazily created under componentLock. Volatile so that the unlocked first check sees a fully
     * constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // Both onAttach overloads call inject, and this guard makes the second call a no-op.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((DeliveryAddressInjector) generatedComponent()).injectDeliveryAddressFragment((DeliveryAddressFragment) this);
        }
    }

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
    public Context getContext() {
        // Null until attach has run inject, even though the base fragment may already have a host
        // context.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Hilt's fragment factory wins when present; otherwise the inherited default factory is
        // used.
        ViewModelProvider.Factory factory = DefaultViewModelFactories.getFragmentFactory(this);
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Every inflated view gets a context tied to this fragment rather than only to the
        // activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Allows the first attach, or a repeat attach to the same activity. A different activity
        // makes checkState throw IllegalStateException before inject runs.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
