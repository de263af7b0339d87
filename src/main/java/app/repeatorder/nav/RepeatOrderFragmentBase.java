package app.repeatorder.nav;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.repeatorder.RepeatOrderFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

public abstract class RepeatOrderFragmentBase extends BaseViewModelFragment
        implements q.a.b.b {
  // Wrapped context returned by getContext(), created on first attach.
  public ContextWrapper componentContext;

  // Lazily created component manager for this fragment.
  public volatile q.a.a.c.c.e componentManager;

  // Lock guarding the lazy creation of the component manager.
  public final Object componentLock = new Object();

  /**
   * Returns what the component manager's b() yields, creating the manager once.
   */
  @Override
  public final Object b() {
    // Double-checked locking: volatile makes the unlocked read see a fully built manager; the
    // inner check stops a second creation.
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
    // Null until inject() runs on first attach.
    return componentContext;
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    // Uses the factory from h.E1 unless it is null, then the inherited default.
    l0.b factory = h.E1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  // Wraps the context and injects this fragment once, on first attach.
  public final void inject() {
    // Guards against injecting twice, since both onAttach overloads call inject().
    if (componentContext == null) {
      componentContext =
          new q.a.a.c.c.f(super.getContext(), this);
      ((RepeatOrderGeneratedInjector) b()).injectFragment((RepeatOrderFragment) this);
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
    // Wraps the inherited inflater so inflated views see the wrapped context.
    return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Fails when re-attached to a different activity than the stored context's.
    h.N(componentContext == null ||
        q.a.a.c.c.e.c(componentContext) == activity,
        "onAttach called multiple times with different Context! Hilt Fragments should not be"
            + " retained.");
    inject();
  }
}
