package app.ui.paymentmethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.paymentmethod.PaymentMethodFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

/**
 * Hilt-style base for the payment method fragment: supplies the component, wraps the context and
 * injects the concrete fragment once per attach.
 */
public abstract class PaymentMethodFragmentBase extends BaseViewModelFragment implements
        q.a.b.b {
    public ContextWrapper componentContext;
    public volatile q.a.a.c.c.e componentManager;
    public final Object componentLock = new Object();

    /**
     * Lazily creates the component manager (double-checked locking) and returns its component.
     */
    @Override
    public final Object b() {
        // Double-checked creation; the volatile field makes the fully built manager visible to
        // other threads without taking the lock on every call.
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
        // A factory supplied through the component wins; the superclass default is used only when
        // none is returned.
        l0.b provider = p.d.a.d.i0.h.E1(this);
        if (provider != null) {
            return provider;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public Context getContext() {
        // Null until the first attach, since the wrapper is built in ensureInjected.
        return componentContext;
    }

    // Wraps the context once and injects the fragment on first attach.
    public final void ensureInjected() {
        // The null check makes injection run at most once even though both onAttach overloads call
        // this.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            // The wrapper must exist before injection so that anything resolving the context
            // during injection sees the wrapped one.
            componentContext = new q.a.a.c.c.f(parentContext, this);
            ((PaymentMethodFragmentInjector) b()).injectFragment((PaymentMethodFragment) this);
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
        // Inflated views get a context wrapped with this fragment, so views created from it
        // resolve through the fragment's component.
        return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Re-attaching to a different activity fails here, because the wrapped context and
        // injected members stay bound to the first one.
        p.d.a.d.i0.h.N(contextWrapper == null || q.a.a.c.c.e.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        ensureInjected();
    }

}
