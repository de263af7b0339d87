/*
 * Base class adding Hilt injection to the image-confirm fragment. The first attach wraps the host
 * context, builds the component manager on first use and injects the fragment through
 * ImageConfirmFragmentInjector. Any later attach must come from the same activity and leaves
 * injection alone. getContext and the layout inflater return the wrapped context, and view models
 * use Hilt's fragment factory when that factory is present.
 */
package app.di.imageconfirm;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.imageconfirm.ImageConfirmFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;


public abstract class ImageConfirmFragmentHilt extends BaseViewModelFragment  implements GeneratedComponentManager<Object> {
    // Generated component holder state.
    public volatile FragmentComponentManager componentManager;

    /**
     * Serialises the one-time construction of componentManager. The volatile read outside and the
     * second null check inside mean every caller sees the same manager.
     */
    public final Object componentLock = new Object();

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

    /**
     * Null before the first attach, so getContext returns null until then.
     */
    public ContextWrapper componentContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Views inflated here get a context wrapped around this fragment instead of the bare
        // inflater context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public Context getContext() {
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's fragment factory and falls back to the default only when it returns null.
        ViewModelProvider.Factory result = DefaultViewModelFactories.getFragmentFactory(this);
        if (result != null) {
            return result;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    public final void initializeComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext since the overridden getContext would hand back the still-null
            // field. The cast throws ClassCastException unless the concrete subclass is
            // ImageConfirmFragment.
            componentContext = new ViewComponentManager.FragmentContextWrapper(super.getContext(), this);
            ((ImageConfirmFragmentInjector) generatedComponent()).injectImageConfirmFragment((ImageConfirmFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Holds when nothing is wrapped yet, or when the wrapped context traces back to the
        // activity being attached now.
        Preconditions.checkState(wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        // Both onAttach overloads call this. The null guard inside means injection happens once,
        // on the first of them.
        initializeComponentContext();
    }
}
