package app.deliverymethod;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;
import q.a.b.b;

/**
 * Hilt base for ChooseDeliveryMethodFragment; injects once on first attach.
 */
public abstract class HiltChooseDeliveryMethodFragment extends BaseViewModelFragment implements b {

    public ContextWrapper componentContext;
    public volatile e componentManager;
    public final Object componentLock = new Object();

    /**
     * componentContext marks injection as done, so a second attach does not inject again.
     */
    public final void inject() {
        if (componentContext == null) {
            Context context = super.getContext();
            componentContext = new f(context, this);
            ((DeliveryMethodInjector) b()).injectChooseDeliveryMethodFragment(((ChooseDeliveryMethodFragment) this));
        }
    }

    @Override
    public final Object b() {
        // Lazy, thread-safe creation of one component manager per fragment.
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
        // Null before attach; callers need the fragment attached first.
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
        // The inflater's context is wrapped so inflated views can resolve the fragment's
        // component.
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Rejects reattachment to a different activity, since the component belongs to the first.
        h.N(
                wrappedContext == null
                        || e.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        inject();
    }
}
