package app.order.info;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.orderinfo.OrderInfoFragment;

import app.ui.base2.BaseViewModelFragment;

import q.a.b.b;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Base for the order info screen: it owns the component holder, the wrapped context and the single
 * injection done on first attach.
 */
public abstract class OrderInfoFragmentBase extends BaseViewModelFragment implements b {
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object b() {
        // Double-checked locking: with the volatile field only one e is ever created under
        // concurrent calls.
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
        // Null until injectFragment has run on the first attach.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        l0.b factory = h.E1(this);
        // The inherited factory is used only when h.E1 returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        // Guards against double injection, since both onAttach overloads end up here.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new f(parentContext, this);
            ((OrderInfoInjector) b()).inject((OrderInfoFragment) this);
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
        // Inflaters are wrapped like the context, so views inflated here see this fragment.
        return LayoutInflater.from(new f(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A re-attach to a different activity fails with the message given; the same activity, or
        // no earlier attach, passes.
        h.N(contextWrapper == null || e.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
