package app.nav.order;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.splash.SplashFragment;

import app.ui.base.Event;

import l.a.a.a.j;

import m.s.c0;

/**
 * Routes the splash result once: true goes to the main screen, false to OTP login.
 */
public final class SplashObserver<T> implements c0 {
    public final SplashFragment fragment;

    @Override
    public void onChanged(Object value) {
        Event event = (Event) value;
        if (event != null) {
            // Returns null once handled, so a redelivered event after rotation does not navigate
            // again.
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                m.v.a action;
                if ((Boolean) content) {
                    action = new m.v.a(R.id.action_splashFragment_to_mainFragment);
                } else {
                    action = new m.v.a(R.id.action_splashFragment_to_otpLoginFragment);
                }
                j.h0(this.fragment).j(action);
            }
        }
    }

    public SplashObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
