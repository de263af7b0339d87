package app.otplogin.di;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.otplogin.OtpLoginFragment;

import app.ui.base2.BaseViewModelFragment;

import q.a.b.b;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

/**
 * Base for the OTP login screen: it owns the component holder, the wrapped context and the single
 * injection done on first attach.
 */
public abstract class OtpLoginFragmentBase extends BaseViewModelFragment implements b {
    public volatile e componentManager;
    public final Object componentLock = new Object();
    public ContextWrapper componentContext;

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field plus the lock ensure only one e is ever
        // created.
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
        // Returns null before the first attach has run injectFragment.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        l0.b factory = h.E1(this);
        // The inherited factory applies only when h.E1 returns null.
        return factory != null ? factory : super.getDefaultViewModelProviderFactory();
    }

    // Wraps the host context and injects the fragment once, on first attach.
    public final void injectFragment() {
        // Injection runs once, even though both onAttach overloads call this method.
        if (componentContext == null) {
            Context parentContext = super.getContext();
            componentContext = new f(parentContext, this);
            ((OtpLoginInjector) b()).inject((OtpLoginFragment) this);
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
        // Wrapping the inflater lets inflated views resolve this fragment the same way the context
        // does.
        return LayoutInflater.from(new f(parentInflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = componentContext;
        // A second attach must use the same activity as the first, otherwise it fails with the
        // message given.
        h.N(contextWrapper == null || e.c(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        injectFragment();
    }
}
