package app.camera;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.camera.CameraFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;
import q.a.b.b;

/**
 * Hilt base for CameraFragment: wraps the context and injects members once on first attach.
 */
public abstract class HiltCameraFragment extends BaseViewModelFragment implements b {

    public ContextWrapper componentContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();

    /**
     * Runs once: componentContext doubles as the "already injected" flag, so reattaching does not
     * inject again.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new f(context, this);
            ((CameraFragmentInjector) b()).injectCameraFragment((CameraFragment) this);
        }
    }
    /**
     * Double-checked lazy creation; componentManager is volatile so other threads see it fully
     * built.
     */
    @Override
    public final Object b() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.b();
    }
    @Override
    public Context getContext() {
        // Null until onAttach runs inject, so calls made before attach get null.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        // Prefers the Hilt factory and falls back to the default when none is given.
        l0.b factory = h.E1(this);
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
        // Wraps the inflater so views inflated here can reach the fragment's component.
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Guards against a retained fragment being attached to a different activity than the one
        // its component was built for.
        h.N(
                wrappedContext == null
                        || e.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
