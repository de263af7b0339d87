package app.viewmodel.dialog.language;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.dialog.language.LanguageBottomSheet;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

/**
 * Language sheet base that wraps its context and inflater so injection and views use this
 * fragment's component.
 */
public abstract class BaseHiltLanguageBottomSheet extends p.d.a.d.s.d implements q.a.b.b {

    public volatile e componentManager;

    public final Object componentLock = new Object();

    public ContextWrapper componentContext;

    @Override
    public final Object b() {
        // Double-checked locking on the volatile field ensures only one component manager is
        // created.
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
        // Null until attach, since the wrapped context is created in initComponentContext.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        // Uses the factory from h.E1 when it returns one, otherwise the default.
        l0.b parent = h.E1(this);
        return parent != null ? parent : super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Both onAttach overloads call this; only the first call has an effect.
        initComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views receive the wrapped context tied to this fragment.
        return LayoutInflater.from(new f(inflater, this));
    }

    // Rejects a fragment that is attached again to a different activity.
    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        h.N(wrappedContext == null
                        || e.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments"
                        + " should not be retained.");
        initComponentContext();
    }

    public final void initComponentContext() {
        // Runs once per instance, so injection happens only on the first attach.
        if (componentContext == null) {
            componentContext = new f(super.getContext(), this);
            ((LanguageBottomSheetInjector) b()).injectLanguageBottomSheet((LanguageBottomSheet) this);
        }
    }


}
