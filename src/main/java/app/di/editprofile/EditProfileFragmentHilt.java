package app.di.editprofile;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.editprofile.EditProfileFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

/**
 * Hilt base for EditProfileFragment: holds the component, wraps the context and inflater, and
 * injects once on attach.
 */
public abstract class EditProfileFragmentHilt extends BaseViewModelFragment  implements q.a.b.b {
    // Generated component holder state.
    public volatile e componentManager;

    public final Object componentLock = new Object();

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets callers skip the lock once the manager
        // exists.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new e(this);
                }
            }
        }
        return componentManager.b();
    }

    public ContextWrapper componentContext;


    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        // Injection runs here, so injected fields are set before onCreate and view creation.
        initializeComponentContext();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Inflated views see the wrapped context, so views can reach the fragment's component.
        return LayoutInflater.from(new f(inflater, this));
    }

    @Override
    public Context getContext() {
        // Null until first attach, because the wrapper is only created in
        // initializeComponentContext.
        return componentContext;
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        // Prefers the factory from h.E1 and falls back to the default only when it returns null.
        l0.b result = h.E1(this);
        if (result != null) {
            return result;
        } else {
            return super.getDefaultViewModelProviderFactory();
        }
    }

    public final void initializeComponentContext() {
        // The null check makes injection happen at most once, even when both onAttach overloads
        // run.
        if (componentContext == null) {
            componentContext = new f(super.getContext(), this);
            ((EditProfileFragmentInjector) b()).inject((EditProfileFragment) this);
        }
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper wrappedContext = componentContext;
        // Fails if a retained fragment is reattached to a different activity than the one first
        // wrapped.
        h.N(wrappedContext == null
                        || e.c(wrappedContext) == activity,
                "onAttach called multiple times with different Context! "
                        + "Hilt Fragments should not be retained.");
        initializeComponentContext();
    }
}
