package app.deliverymethod;

import android.location.Location;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

import com.google.android.gms.maps.model.LatLng;

import kotlin.jvm.internal.Intrinsics;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

/**
 * Completion listener for the last-known-location task; sends a location to the view model either
 * way.
 */
public final class LastLocationListener implements OnCompleteListener<Location> {
    public final ChooseDeliveryMethodFragment fragment;

    public LastLocationListener(ChooseDeliveryMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        Intrinsics.checkNotNullParameter(task, "task");
        // Uses the task result only when it succeeded and is non-null; the repeated null checks
        // below cannot fail after this test.
        if (task.isSuccessful() && task.getResult() != null) {
            Location resultForLatitude = task.getResult();
            if (resultForLatitude == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            double latitude = resultForLatitude.getLatitude();
            Location resultForLongitude = task.getResult();
            if (resultForLongitude == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            fragment.getViewModel().onLocationSelected(new LatLng(latitude, resultForLongitude.getLongitude()));
            return;
        }
        // No last known location: fall back to the location from the updates callback.
        // The fallback may be null if no update has arrived yet; the view model gets that value as
        // it is.
        fragment.getViewModel().onLocationSelected(fragment.currentLocation);
    }
}
