package app.paymentcards.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.paymentcards.PaymentCardsFragment;

import app.ui.base2.BaseViewModelFragment;

import q.a.b.b;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Base for the payment cards screen: it owns the component holder, the wrapped context and the
 * single injection done on first attach.
 */
public abstract class PaymentCardsFragmentBase extends BaseViewModelFragment implements b {
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field plus the lock keep e to a single instance
        // across threads.
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new e(this);
                }
            }
        }
        return this.componentManager.b();
    }

    @Override
    public Context getContext() {
        // Null until the first attach has wrapped the host context.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        l0.b factory = h.E1(this);
        // Falls back to the inherited factory only when h.E1 returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        // Both onAttach overloads call this method; the null check keeps injection to one time.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new f(parentContext, this);
            ((PaymentCardsInjector) b()).inject((PaymentCardsFragment) this);
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        injectFragment();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater parentInflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflaters are wrapped like the context, so inflated views see this fragment.
        return LayoutInflater.from(new f(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // Attaching again to a different activity fails with the message given; the first attach
        // always passes.
        h.N(contextWrapper == null || e.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
