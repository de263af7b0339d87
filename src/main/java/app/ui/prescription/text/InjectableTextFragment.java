package app.ui.prescription.text;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionastext.UploadPrescriptionAsTextFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

// Hilt base of UploadPrescriptionAsTextFragment: wraps the context and injects the fragment once attached
public abstract class InjectableTextFragment
    extends BaseViewModelFragment implements q.a.b.b {
  public ContextWrapper contextWrapper;
  public volatile q.a.a.c.c.e componentManager;
  public final Object componentManagerLock = new Object();

  /**
   * Builds the component manager lazily with double-checked locking; the volatile field keeps a
   * second thread from seeing a half-built manager, and the lock keeps two threads from creating
   * two.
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
   * Returns the wrapped context, so this stays null until inject() has run from onAttach.
   */
  @Override
  public Context getContext() {
    return contextWrapper;
  }

  /**
   * Runs at most once: the null check on contextWrapper keeps a second onAttach from wrapping or
   * injecting again.
   */
  public final void inject() {
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new q.a.a.c.c.f(context, this);
      ((FragmentInjector) b()).injectFragment((UploadPrescriptionAsTextFragment) this);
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
   * A fragment reattached to a different activity would keep a wrapper around the old context, so
   * that case fails the check before inject() runs.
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
   * Uses the factory from h.E1 when it returns one and falls back to the base class default
   * otherwise.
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
