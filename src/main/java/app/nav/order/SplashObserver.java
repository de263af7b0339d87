/*
 * Turns splash events into navigation. Each new, unhandled Boolean content chooses the main screen
 * when true or the OTP login screen when false, and the held SplashFragment's NavController then
 * navigates there.
 */
package app.nav.order;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.splash.SplashFragment;

import app.ui.base.Event;

import androidx.lifecycle.Observer;
import androidx.navigation.ActionOnlyNavDirections;
import androidx.navigation.fragment.NavHostFragment;

public final class SplashObserver<T> implements Observer<T> {
    public final SplashFragment fragment;

    @Override
    public void onChanged(T value) {
        // The value must be an Event or null; any other type throws on this cast.
        Event event = (Event) value;
        if (event != null) {
            Object content = event.getContentIfNotHandled();
            if (content != null) {
                ActionOnlyNavDirections action;
                // The content must be a Boolean, or the cast fails; a null content never reaches
                // this line.
                if ((Boolean) content) {
                    action = new ActionOnlyNavDirections(R.id.action_splashFragment_to_mainFragment);
                } else {
                    action = new ActionOnlyNavDirections(R.id.action_splashFragment_to_otpLoginFragment);
                }
                NavHostFragment.findNavController(this.fragment).navigate(action);
            }
        }
    }

    public SplashObserver(SplashFragment fragment) {
        this.fragment = fragment;
    }
}
