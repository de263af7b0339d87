package app.ui.prescription;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionEmptyInfoFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

/**
 * Hilt-style base for the empty prescription info fragment; same wrapping and one-time injection
 * as the payment method base.
 */
public abstract class PrescriptionInfoFragmentBase extends BaseViewModelFragment implements
        q.a.b.b {
    public ContextWrapper componentContext;
    public volatile q.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object b() {
        // Double-checked creation; the volatile field publishes the built manager without locking
        // on later reads.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new q.a.a.c.c.e(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        // A component-provided factory overrides the superclass default when present.
        l0.b provider = p.d.a.d.i0.h.E1(this);
        if (provider != null) {
            return provider;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Null until first attach, because the wrapper is created in ensureInjected.
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void ensureInjected() {
        // Guards against injecting twice when both onAttach overloads run.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            // Wrapped before injection so injected code sees the component-bound context.
            componentContext = new q.a.a.c.c.f(parentContext, this);
            ((PrescriptionEmptyInfoInjector) b()).injectFragment((PrescriptionEmptyInfoFragment) this);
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
        // Views inflated for this fragment get a wrapper tied to the fragment.
        return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching again to another activity fails here, since the stored wrapper belongs to the
        // first.
        p.d.a.d.i0.h.N(contextWrapper == null || q.a.a.c.c.e.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

}
