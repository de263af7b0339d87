package app.hilt.main;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.fragment.app.Fragment;

import az.reseptron.patient.ui.fragments.main.MainFragment;

import m.s.l0;

import p.d.a.d.i0.h;

public abstract class MainFragmentBase extends Fragment implements q.a.b.b {
  public volatile q.a.a.c.c.e componentManager;

  public final Object lock = new Object();

  public ContextWrapper contextWrapper;

  @Override
  public final Object b() {
    // Double-checked locking: the volatile field makes the unlocked read see a fully built
    // manager, and the lock keeps two threads from each building one.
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
    // Injection runs once per instance; a non-null wrapper marks that it already happened, so the
    // second onAttach overload does not inject again.
    if (contextWrapper == null) {
      Context context = super.getContext();
      // The wrapper is set before inject is called, so getContext returns it while members are
      // being injected.
      contextWrapper = new q.a.a.c.c.f(context, this);
      ((MainFragmentInjector) b()).inject((MainFragment) this);
    }
  }

  @Override
  public Context getContext() {
    // Returns null until the fragment has been attached.
    return contextWrapper;
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    // A factory from h.E1 takes precedence; the framework default is used only when it returns
    // null.
    l0.b modifiedFactory = h.E1(this);
    if (modifiedFactory != null) {
      return modifiedFactory;
    }
    return super.getDefaultViewModelProviderFactory();
  }

  public MainFragmentBase() {
  }

  public MainFragmentBase(int layoutId) {
    super(layoutId);
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // A fragment re-attached to a different activity fails this check, which holds the message
    // shown.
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
    // Inflaters from this fragment carry the wrapped context, so inflated views see the same
    // wrapper.
    return LayoutInflater.from(new q.a.a.c.c.f(inflater, this));
  }
}
