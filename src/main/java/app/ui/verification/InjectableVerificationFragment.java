package app.ui.verification;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.verificationcode.VerificationCodeFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

// Hilt base of VerificationCodeFragment: wraps the context and injects the fragment once attached
public abstract class InjectableVerificationFragment
    extends BaseViewModelFragment implements q.a.b.b {
  public ContextWrapper contextWrapper;
  public volatile q.a.a.c.c.e componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Double-checked locking: volatile gives safe publication and the lock means only one manager is
   * ever created.
   */
  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentManagerLock) {
        if (componentManager == null) {
          componentManager = new q.a.a.c.c.e(this);
        }
      }
    }
    return componentManager.b();
  }

  /**
   * Null until inject() has run.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  /**
   * The null check on contextWrapper makes this a one-time step even when both onAttach overloads
   * call it.
   */
  public final void inject() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new q.a.a.c.c.f(context, this);
      ((VerificationFragmentInjector) b()).injectFragment((VerificationCodeFragment) this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    inject();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    return LayoutInflater.from(new q.a.a.c.c.f(super.onGetLayoutInflater(savedInstanceState), this));
  }

  /**
   * Rejects reattachment to a different activity before inject() runs, since the wrapper still
   * holds the old context.
   */
  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    final ContextWrapper wrapper = contextWrapper;
    h.N(wrapper == null || q.a.a.c.c.e.c(wrapper) == activity,
        "onAttach called multiple times with different Context!"
            + " Hilt Fragments should not be retained.");
    inject();
  }

  /**
   * Falls back to the base class factory when h.E1 returns null.
   */
  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    final l0.b b = h.E1(this);
    if (b != null) {
      return b;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
