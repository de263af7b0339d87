/*
 * Counts down and, when time runs out, asks TrackOrderViewModel to fetch the order with the
 * argument false. Each tick only writes a log line.
 */
package app.nav.trackorder;

import android.os.CountDownTimer;

import az.reseptron.patient.ui.fragments.trackorder.TrackOrderViewModel;

public final class TrackOrderTimer extends CountDownTimer {
    public final TrackOrderViewModel viewModel;

    public TrackOrderTimer(TrackOrderViewModel viewModel, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        this.viewModel = viewModel;
    }

    @Override
    public void onFinish() {
        viewModel.fetchOrder(false);
    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Logs whole seconds left, truncated: 4500 ms logs "Tick : 4".
        timber.log.Timber.d("Tick : " + (millisUntilFinished / 1000L));
    }
}
