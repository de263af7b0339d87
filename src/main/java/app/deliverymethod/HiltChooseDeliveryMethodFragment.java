/*
 * Base class that gives ChooseDeliveryMethodFragment its Hilt injection. When the fragment first
 * attaches, it wraps the host context in a FragmentContextWrapper. It then casts the lazily built
 * fragment component to DeliveryMethodInjector and injects the fragment. getContext exposes only
 * that wrapper, and each layout inflater is rebuilt over a fragment-scoped wrapper. The stored
 * wrapper doubles as the done flag for injection, and the Activity overload refuses a second
 * attach to a different activity.
 */
package app.deliverymethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltChooseDeliveryMethodFragment extends BaseViewModelFragment implements GeneratedComponentManager<Object> {

    /**
     * Null before injection and set exactly when inject first runs. It is also the value
     * getContext hands out.
     */
    public ContextWrapper componentContext;
    /**
     * Created on first use. Volatile, together with the lock, so that a thread skipping the lock
     * never sees a half-built manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // Guards against the double call, since both onAttach overloads run inject on a normal
        // attach.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((DeliveryMethodInjector) generatedComponent()).injectChooseDeliveryMethodFragment(((ChooseDeliveryMethodFragment) this));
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
        // Before attach this is null, so callers cannot reach the host context until injection has
        // happened.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Uses Hilt's ViewModel factory for this fragment, falling back to the inherited one only
        // when Hilt supplies none.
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
        // The fragment's views are inflated against a fragment-scoped context rather than the bare
        // activity.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Throws IllegalStateException if this instance was already wrapped for one activity and
        // is now attached to another. A first attach always passes.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
