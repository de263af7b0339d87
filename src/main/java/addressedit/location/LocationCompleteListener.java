/*
 * Handles the result of a location request for the address fragment. A successful task with a
 * non-null location saves its coordinates as the last location in the fragment's preferences and
 * passes them to the view model. A failed task or a null result passes the fragment's
 * DEFAULT_LAT_LNG instead. Both branches call setLatLng with true as the second argument.
 */
package addressedit.location;

import android.location.Location;

import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressViewModel;

import com.google.android.gms.maps.model.LatLng;

import app.prefs.AppPreferences;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;

import kotlin.jvm.internal.Intrinsics;

public final class LocationCompleteListener<TResult> implements OnCompleteListener<Location> {

    public final AddEditAddressFragment fragment;

    public LocationCompleteListener(AddEditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onComplete(Task<Location> task) {
        Intrinsics.checkParameterIsNotNull(task, "task");
        // A task that succeeds but returns no location takes the fallback branch.
        if (task.isSuccessful() && task.getResult() != null) {
            Location location = task.getResult();
            // This null check repeats the guard above, so it throws NullPointerException only if
            // getResult returns null on a later call.
            if (location == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            double latitude = location.getLatitude();
            Location location2 = task.getResult();
            if (location2 == null) {
                Intrinsics.throwNpe();
                throw null;
            }
            double longitude = location2.getLongitude();
            LatLng latLng = new com.google.android.gms.maps.model.LatLng(latitude, longitude);
            AppPreferences.Accessor accessor = fragment.getPrefs();
            Location location3 = task.getResult();
            Intrinsics.checkExpressionValueIsNotNull(location3, "task.result");
            // Each coordinate is read again from the task, so the saved values match the LatLng
            // built above; the latitude is boxed to Double for saveLastLocation.
            Double savedLatitude = location3.getLatitude();
            Location location4 = task.getResult();
            Intrinsics.checkExpressionValueIsNotNull(location4, "task.result");
            double savedLongitude = location4.getLongitude();
            accessor.saveLastLocation(savedLatitude, savedLongitude);
            AddEditAddressViewModel viewModel = fragment.getViewModel();
            // The map is moved to the fix, as in the fallback branch below.
            viewModel.setLatLng(latLng, true);
        } else {
            AddEditAddressViewModel viewModel = fragment.getViewModel();
            // The field is read directly, so an unset default throws
            // UninitializedPropertyAccessException naming DEFAULT_LAT_LNG instead of passing null
            // on.
            LatLng latLng = fragment.DEFAULT_LAT_LNG;
            if (latLng != null) {
                viewModel.setLatLng(latLng, true);
            } else {
                Intrinsics.throwUninitializedPropertyAccessException("DEFAULT_LAT_LNG");
                throw null;
            }
        }
    }
}
