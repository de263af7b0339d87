package app.deliveryaddress;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.deliveryaddress.DeliveryAddressFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;
import q.a.b.b;

/**
 * Hilt base for DeliveryAddressFragment; same attach-once injection as the other Hilt fragments.
 */
public abstract class HiltDeliveryAddressFragment extends BaseViewModelFragment implements b {
    public ContextWrapper componentContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();

    /**
     * Injection happens only while componentContext is null, so it runs once per instance.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new f(context, this);
            ((DeliveryAddressInjector) b()).injectDeliveryAddressFragment((DeliveryAddressFragment) this);
        }
    }

    @Override
    public final Object b() {
        // Double-checked locking over a volatile field keeps the manager a single instance.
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
        // Returns null before attach, since the wrapped context is set in inject.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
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
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if reattached to a different activity, because the component is bound to the first
        // one.
        h.N(
                wrappedContext == null
                        || e.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
