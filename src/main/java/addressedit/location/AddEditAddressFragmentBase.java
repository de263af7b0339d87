package addressedit.location;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;

import app.ui.base2.BaseViewModelFragment;

import m.s.l0;

import p.d.a.d.i0.h;

import q.a.a.c.c.e;
import q.a.a.c.c.f;

/**
 * Same setup as the payment sheet base. The component is created lazily, injection runs once on
 * the first attach, and the context and inflater are wrapped so views reach this fragment's
 * component.
 */
public abstract class AddEditAddressFragmentBase extends BaseViewModelFragment implements
    q.a.b.b {
  public ContextWrapper contextWrapper;

  public volatile e componentManager;

  public final Object componentLock = new Object();

  public Context getContext() {
    return contextWrapper;
  }

  @Override
  public l0.b getDefaultViewModelProviderFactory() {
    l0.b hiltFactory = h.E1(this);
    return hiltFactory != null ? hiltFactory : super.getDefaultViewModelProviderFactory();
  }

  public final void injectIfNeeded() {
    // Injection happens only once, since a non-null contextWrapper means it has already run.
    if (contextWrapper == null) {
      Context context = super.getContext();
      contextWrapper = new f(context, this);
      ((AddressFragmentInjector) b()).inject((AddEditAddressFragment)this);
    }
  }

  @Override
  public void onAttach(Context context) {
    super.onAttach(context);
    injectIfNeeded();
  }

  @Override
  public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
    LayoutInflater original = super.onGetLayoutInflater(savedInstanceState);
    return LayoutInflater.from(new f(original, this));
  }

  @Override
  public void onAttach(Activity activity) {
    super.onAttach(activity);
    ContextWrapper wrapper = contextWrapper;
    // Attaching again to a different activity fails this check, because the injected state belongs
    // to the first activity.
    h.N(wrapper == null || e.c(wrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
    injectIfNeeded();
  }

  // Lazily creates the component manager with double-checked locking.
  @Override
  public final Object b() {
    if (componentManager == null) {
      synchronized (componentLock) {
        if (componentManager == null) {
          componentManager = new e(this);
        }
      }
    }
    return componentManager.b();
  }
}
