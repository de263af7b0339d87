/*
 * Handles each outcome of a Dexter single-permission request for location on the address fragment.
 * On grant it records the permission and starts a location fetch. On denial it records the
 * permission as missing and, only for a permanent denial, shows a snackbar whose action opens the
 * app settings. When a rationale is due, the request goes on at once and a snackbar offers to ask
 * again.
 */
package addressedit.location;

import android.content.ContextWrapper;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.addeditaddress.AddEditAddressFragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import common.binding.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

import timber.log.Timber;

public final class LocationPermissionListener implements PermissionListener {

    public final AddEditAddressFragment fragment;

    public LocationPermissionListener(AddEditAddressFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Timber.d("Location Permission is granted");
        // The flag is set before fetchLocation runs, so the fetch sees the permission as granted.
        fragment.setLocationPermission(true);
        fragment.fetchLocation();
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        Timber.d("Location Permission is denied");
        // An ordinary denial shows no message; only a permanent denial offers the settings route.
        if (response != null && response.isPermanentlyDenied()) {
            final class OpenSettingsAction extends Lambda<Unit> implements Function0<Unit> {
                OpenSettingsAction() {
                    super(0);
                }

                @Override
                public Unit invoke() {
                    // Uses the fragment's Hilt context wrapper; if it is still null, tapping the
                    // action does nothing.
                    ContextWrapper contextWrapper = fragment.contextWrapper;
                    if (contextWrapper != null) {
                        BindingAdapters.openAppSettings(contextWrapper);
                    }
                    return Unit.INSTANCE;
                }
            }
            BindingAdapters.showSnackbar(fragment, fragment.getString(R.string.permission_location_denied_explanation), 0, fragment.getString(R.string.settings), new OpenSettingsAction());
        }

        // Runs for every denial, whether permanent or not.
        fragment.setLocationPermission(false);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(final PermissionRequest request, final PermissionToken token) {
        if (token != null) {
            // The pending request continues before the snackbar appears, so the system prompt does
            // not wait for the user. With a null token nothing is continued, but the snackbar
            // still shows.
            token.continuePermissionRequest();
        }
        final class RequestPermissionAction extends Lambda<Unit> implements Function0<Unit> {
            RequestPermissionAction() {
                super(0);
            }

            @Override
            public Unit invoke() {
                // Starts a new request through the fragment, which reaches this listener again.
                fragment.requestLocationPermission();
                return Unit.INSTANCE;
            }
        }
        BindingAdapters.showSnackbar(fragment, fragment.getString(R.string.permission_location_rationale), 0, fragment.getString(android.R.string.ok), new RequestPermissionAction());
    }
}
