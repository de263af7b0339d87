package app.hilt.offerinfo;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.offerinfo.OfferInfoFragment;

import m.s.l0;

import p.d.a.d.i0.h;

public abstract class OfferInfoFragmentBase extends BaseViewModelFragment implements q.a.b.b {
  public volatile q.a.a.c.c.e componentManager;

  public final Object lock = new Object();

  public ContextWrapper contextWrapper;

  @Override
  public final Object b() {
    // Same double-checked locking as the other bases; componentManager is volatile for the
    // unlocked read.
    if (componentManager == null) {
      synchronized (lock) {
        if (componentManager == null) {
          componentManager = new q.a.a.c.c.e(this);
        }
      }
    }
    return componentManager.b();
  }

  public final void injectIfNeeded() {
    // Runs once; the non-null wrapper guards against injecting twice from both onAttach overloads.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new q.a.a.c.c.f(context, this);
      ((OfferInfoFragmentInjector) b()).inject((OfferInfoFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null before the first attach.
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Rejects re-attachment to a different activity.
    h.N(wrapper == null || q.a.a.c.c.e.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    // The factory from h.E1 wins when non-null; otherwise BaseViewModelFragment's default is used.
    l0.b modifiedFactory = h.E1(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
