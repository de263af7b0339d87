/*
 * Base class that wires Hilt injection into CameraFragment. On the first attach it wraps the host
 * context in a FragmentContextWrapper. It then casts the lazily built fragment component to
 * CameraFragmentInjector and injects the fragment. The same wrapper is what getContext returns,
 * and a fresh wrapper backs the layout inflater. Because the wrapped context is set once, later
 * attaches skip injection. The Activity overload of onAttach also rejects attaching to a different
 * activity than the one already wrapped.
 */
package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.camera.CameraFragment;

import app.ui.base.BaseViewModelFragment;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.managers.ViewComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;

public abstract class HiltCameraFragment extends BaseViewModelFragment implements GeneratedComponentManager<Object> {

    /**
     * Null until the first inject call. A non-null value marks that injection has already run.
     */
    public ContextWrapper componentContext;
    /**
     * Built lazily with double-checked locking on componentLock. Volatile so that other threads
     * see a fully constructed manager.
     */
    public volatile FragmentComponentManager componentManager;
    public final Object componentLock = new Object();

    public final void inject() {
        // Once componentContext is set, later calls from either onAttach overload return without
        // injecting again.
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new ViewComponentManager.FragmentContextWrapper(context, this);
            ((CameraFragmentInjector) generatedComponent()).injectCameraFragment((CameraFragment) this);
        }
    }
    @Override
    public final Object generatedComponent() {
        // The first check avoids taking the lock after creation. The second check, inside the
        // lock, stops two threads from each building a manager.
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
        // Returns null before the first attach rather than the host context, and the
        // fragment-scoped wrapper afterwards.
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Prefers Hilt's fragment ViewModel factory and falls back to the base class factory only
        // when Hilt returns none.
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
        // Wraps the inflater so that views inflated for this fragment see the fragment-scoped
        // context.
        return LayoutInflater.from(new ViewComponentManager.FragmentContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Passes on a first attach, or when the wrapped context resolves to this same activity.
        // Otherwise it throws IllegalStateException before injecting.
        Preconditions.checkState(
                wrappedContext == null
                        || FragmentComponentManager.findActivity(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
