package app.hilt.orderdetails;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.orderdetailsinfo.OrderDetailsInfoFragment;

import m.s.l0;

import p.d.a.d.i0.h;

public abstract class OrderDetailsInfoFragmentBase extends BaseViewModelFragment implements q.a.b.b {
  public volatile q.a.a.c.c.e componentManager;

  public final Object lock = new Object();

  public ContextWrapper contextWrapper;

  @Override
  public final Object b() {
    // Volatile plus the lock ensure one manager is built and safely published.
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
    // The wrapper doubles as the "already injected" flag.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new q.a.a.c.c.f(context, this);
      ((OrderDetailsInfoFragmentInjector) b()).inject((OrderDetailsInfoFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Null until onAttach has run.
    return contextWrapper;
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Throws when the fragment is attached again to another activity.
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
    // Prefers the factory from h.E1 over the inherited default when it is non-null.
    l0.b modifiedFactory = h.E1(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
