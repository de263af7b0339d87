package app.ui.register;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.register.RegisterProfileFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

public abstract class RegisterProfileFragmentBase extends BaseViewModelFragment
        implements q.a.b.b {
  // Wrapped context returned by getContext(), created on first attach.
  public ContextWrapper componentContext;

  // Lazily created component manager for this fragment.
  public volatile q.a.a.c.c.e componentManager;

  // Lock guarding the lazy creation of the component manager.
  public final Object componentLock = new Object();

  /**
   * Returns what the component manager's b() yields, creating the manager once for the fragment's
   * lifetime.
   */
  @Override
  public final Object b() {
    // Double-checked locking: the volatile field lets the unlocked read skip the lock once set,
    // and the second check inside the lock keeps two threads from each creating a manager.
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
  public Context getContext() {
    // Null until inject() runs on first attach, so callers before attach get null rather than the
    // host context.
    return componentContext;
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    // Prefers the factory from h.E1 and falls back to the inherited default only when it returns
    // null.
    l0.b factory = h.E1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the context and injects this fragment once, on first attach.
  public final void inject() {
    // The null check makes injection run once even though both onAttach overloads call inject().
    if (componentContext == null) {
      componentContext =
          new q.a.a.c.c.f(super.getContext(), this);
      ((RegisterProfileGeneratedInjector) b()).injectFragment((RegisterProfileFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    final LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    // Each inflation wraps the inherited inflater anew, so views see the wrapped context.
    return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when re-attached to a different activity than the one the stored context was built
    // from.
    h.N(componentContext == null ||
        q.a.a.c.c.e.c(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
  }
}
