package app.nav.trackorder;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import app.ui.base2.BaseViewModelFragment;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderFragment;

import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Base for the order tracking screen; same lazy component and one-time injection as the other Hilt
 * fragments.
 */
public abstract class TrackOrderHiltFragment extends BaseViewModelFragment implements q.a.b.b {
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
   * A non-null component context marks injection as done; repeated attaches skip it.
   */
  public final void injectIfNeeded() {
    if (componentContext == null) {
      Context parentContext = super.getContext();
      // Assigned before injecting so injected members can read getContext().
      componentContext = new q.a.a.c.c.f(parentContext, this);
      ((TrackOrderFragmentInjector) b())
          .injectFragment((TrackOrderFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null before onAttach.
    return componentContext;
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater baseLayoutInflater = super.onGetLayoutInflater(savedInstanceState);
    // Views inflated through this inflater can reach this fragment's component.
    return LayoutInflater.from(new q.a.a.c.c.f(baseLayoutInflater, this));
  }

  public ContextWrapper componentContext;

  @Override
  public final Object b() {
    // Volatile field and lock together keep a single manager across threads.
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
    // The helper's factory wins; the default is only used if it returns null.
    l0.b factory = h.E1(this);
    if (factory != null) {
      return factory;
    }
    return super.getDefaultViewModelProviderFactory();
  }
}
