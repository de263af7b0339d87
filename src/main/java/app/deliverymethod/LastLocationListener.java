package app.deliverymethod;

import android.location.Location;

import az.reseptron.patient.ui.fragments.deliverymethod.ChooseDeliveryMethodFragment;

import com.google.android.gms.maps.model.LatLng;

import i.v.c.i_2;

import p.d.a.b.q.e;
import p.d.a.b.q.j;

/**
 * Completion listener for the last-known-location task; sends a location to the view model either
 * way.
 */
public final class LastLocationListener<TResult> implements e<Location> {
    public final ChooseDeliveryMethodFragment fragment;

    public LastLocationListener(ChooseDeliveryMethodFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(j<Location> task) {
        i_2.f(task, "task");
        // Uses the task result only when it succeeded and is non-null; the repeated null checks
        // below cannot fail after this test.
        if (task.l() && task.i() != null) {
            ChooseDeliveryMethodFragment chooseDeliveryMethodFragment = fragment;
            Location resultForLatitude = task.i();
            if (resultForLatitude == null) {
                i_2.k();
                throw null;
            }
            double latitude = resultForLatitude.getLatitude();
            Location resultForLongitude = task.i();
            if (resultForLongitude == null) {
                i_2.k();
                throw null;
            }
            chooseDeliveryMethodFragment.getViewModel().onLocationSelected(new LatLng(latitude, resultForLongitude.getLongitude()));
            return;
        }
        // No last known location: fall back to the location from the updates callback.
        ChooseDeliveryMethodFragment chooseDeliveryMethodFragment = fragment;
        // The fallback may be null if no update has arrived yet; the view model gets that value as
        // it is.
        chooseDeliveryMethodFragment.getViewModel().onLocationSelected(chooseDeliveryMethodFragment.currentLocation);
    }
}
