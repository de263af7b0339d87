package addressedit.location;

import android.location.Location;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import com.google.android.gms.maps.model.LatLng;

import app.prefs.AppPreferences;

import i.v.c.i_2;

import p.d.a.b.q.j;

public final class LocationCompleteListener<TResult> implements p.d.a.b.q.e<Location> {

    public final AddEditAddressFragment fragment;

    public LocationCompleteListener(AddEditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(j<Location> task) {
        i_2.f(task, "task");
        // A failed task and a successful one with no last-known location both fall back to
        // DEFAULT_LAT_LNG.
        if (task.l() && task.i() != null) {
            Location location = task.i();
            // Cannot be null after the check above. The branch only satisfies the non-null
            // contract.
            if (location == null) {
                i_2.k();
                throw null;
            }
            double latitude = location.getLatitude();
            Location location2 = task.i();
            if (location2 == null) {
                i_2.k();
                throw null;
            }
            double longitude = location2.getLongitude();
            LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            AppPreferences accessor = fragment.prefsAccessor;
            Location location3 = task.i();
            i_2.b(location3, "task.result");
            Double savedLatitude = location3.getLatitude();
            Location location4 = task.i();
            i_2.b(location4, "task.result");
            double savedLongitude = location4.getLongitude();
            // The fix is stored before it is passed to the view model, so the saved last location
            // matches the one selected.
            accessor.saveLastLocation(savedLatitude, savedLongitude);
            AddEditAddressViewModel viewModel = fragment.getViewModel();
            // The arguments false and 2 are passed exactly as in the fallback branch below.
            AddEditAddressViewModel.selectLocation(viewModel, latLng, false, 2);
        } else {
            AddEditAddressViewModel viewModel = fragment.getViewModel();
            LatLng latLng = fragment.DEFAULT_LAT_LNG;
            if (latLng != null) {
                AddEditAddressViewModel.selectLocation(viewModel, latLng, false, 2);
            } else {
                // Throws when DEFAULT_LAT_LNG was never set, which is an uninitialised-property
                // error.
                i_2.l("DEFAULT_LAT_LNG");
                throw null;
            }
        }
    }
}
