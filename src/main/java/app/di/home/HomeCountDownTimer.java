/*
 * Countdown that reloads the home screen's prescription items once the given time runs out. It
 * logs the whole seconds left on each tick.
 */
package app.di.home;

import android.os.CountDownTimer;

import az.reseptron.patient.ui.fragments.home.HomeViewModel;

import timber.log.Timber;

public final class HomeCountDownTimer extends CountDownTimer {
    public final HomeViewModel viewModel;

    public HomeCountDownTimer(HomeViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        // Runs once, after millisInFuture has elapsed, unless the timer is cancelled first.
        viewModel.loadPrescriptionItems();
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 59999 ms logs as 59.
        Timber.d("Tick : " + millisUntilFinished / 1000L);
    }
}
