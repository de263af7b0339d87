package ui.activity;

import android.os.Bundle;

import az.reseptron.patient.ui.activities.MainActivity;

import m.b.k.f;
import m.s.l0;

import p.d.a.d.i0.h;

/**
 * Activity base that builds its dependency component lazily and injects the activity before the
 * framework restores state.
 */
public abstract class BaseHiltActivity extends f implements q.a.b.b {

    public volatile q.a.a.c.c.a componentManager;
    public final Object componentLock = new Object();

    @Override
    public final Object b() {
        // Double-checked locking: the volatile field lets later calls skip the lock, and the
        // recheck inside stops two threads building two managers.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new q.a.a.c.c.a(this);
                }
            }
        }
        return componentManager.b();
    }

    @Override
    public l0.b getDefaultViewModelProviderFactory() {
        // Falls back to the framework's default factory when no injected factory is returned.
        l0.b factory = h.C1(h.m1(this, q.a.a.c.b.a.class).a());
        if (factory != null) {
            return factory;
        }
        return super.getDefaultViewModelProviderFactory();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        ((MainActivityInjector) b()).injectMainActivity((MainActivity) this);
        super.onCreate(savedInstanceState);
    }
}
