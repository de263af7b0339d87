package app.nav.upload.image;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage.UploadPrescriptionAsImageFragment;

import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Base for the image upload screen; lazy component and one-time injection on attach.
 */
public abstract class UploadPrescriptionAsImageHiltFragment extends BaseViewModelFragment implements q.a.b.b {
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
   * A non-null component context means injection already ran; later attaches skip it.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      // Assigned before injecting so getContext() works for injected members.
      componentContext = new q.a.a.c.c.f(parentContext, this);
      ((UploadPrescriptionAsImageFragmentInjector) b())
          .injectFragment((UploadPrescriptionAsImageFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null until onAttach; the settings action in the permission listener checks for this.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated here can reach this fragment's component.
    return LayoutInflater.from(new q.a.a.c.c.f(baseLayoutInflater, this));
  }

  public ContextWrapper componentContext;

  @Override
  public final Object b() {
    // The volatile field and lock ensure a single manager is created.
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
    // Falls back to the default factory only when the helper returns null.
    l0.b factory = h.E1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
