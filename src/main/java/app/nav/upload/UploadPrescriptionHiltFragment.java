package app.nav.upload;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionFragment;

import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Base for the upload prescription screen; lazy component and one-time injection on attach.
 */
public abstract class UploadPrescriptionHiltFragment extends BaseViewModelFragment implements q.a.b.b {
  public volatile q.a.a.c.c.e componentManager;

  public final Object lock = new Object();

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    // Null before the first injection, so the first attach always passes the check.
    ContextWrapper context = componentContext;
    // A retained fragment must not be attached again to another activity.
    h.N(context == null || q.a.a.c.c.e.c(context) == activity,
        "onAttach called multiple times with different Context! "
        + "Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  /**
   * A non-null component context marks injection as done, preventing double injection.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      // Set before injecting so injected members see the wrapped context.
      componentContext = new q.a.a.c.c.f(parentContext, this);
      ((UploadPrescriptionFragmentInjector) b())
          .injectFragment((UploadPrescriptionFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null until the first attach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // The wrapped inflater gives inflated views access to this fragment's component.
    return LayoutInflater.from(new q.a.a.c.c.f(baseLayoutInflater, this));
  }

  public ContextWrapper componentContext;

  @Override
  public final Object b() {
    // Double-checked locking on a volatile field creates exactly one manager.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new q.a.a.c.c.e(this);
        }
      }
    }
    return componentManager.b();
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    // The helper's factory is preferred; fall back to the default only on null.
    l0.b factory = h.E1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
