/*
 * Handles the outcome of the read-file permission request for the image upload screen. On grant it
 * opens the gallery picker through the fragment's launcher. On a permanent denial it shows a
 * snackbar whose action opens the app settings, and on a rationale request it simply continues.
 * Any other denial is only logged.
 */
package app.nav.upload.image;

import android.content.ContextWrapper;
import android.content.Intent;
import android.provider.MediaStore;

import az.reseptron.patient.R;
import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage.UploadPrescriptionAsImageFragment;

import com.google.android.material.snackbar.Snackbar;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import common.binding.BindingAdapters;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;

public final class ReadFilePermissionListener implements PermissionListener {
    public final UploadPrescriptionAsImageFragment fragment;

    public ReadFilePermissionListener(UploadPrescriptionAsImageFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse permissionDeniedResponse) {
        timber.log.Timber.d("Read File Permission is denied");
        // A denial that can still be asked again shows nothing; only a permanent one offers the
        // settings shortcut, because the system dialog no longer appears then.
        if (permissionDeniedResponse != null && permissionDeniedResponse.isPermanentlyDenied()) {
            BindingAdapters.showSnackbar(fragment, fragment.getString(R.string.permission_read_file_denied_explanation), Snackbar.LENGTH_LONG, fragment.getString(R.string.settings), new OpenSettingsAction());
        }
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse permissionGrantedResponse) {
        timber.log.Timber.d("Read File Permission is granted");
        // ACTION_PICK on the external images URI asks the user to pick an image, and the result
        // arrives through the fragment's launcher callback.
        Intent pickIntent = new Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI);
        fragment.getImagePickerLauncher().launch(pickIntent);
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permissionRequest, PermissionToken permissionToken) {
        if (permissionToken != null) {
            // Goes straight on to the system dialog without showing a custom rationale.
            permissionToken.continuePermissionRequest();
        }
    }



    /**
     * The snackbar action, written as a no-argument Function0 so it fits where a Kotlin lambda is
     * expected; it always returns Unit.
     */
    final class OpenSettingsAction extends Lambda<Unit> implements kotlin.jvm.functions.Function0<Unit> {
        OpenSettingsAction() {
            super(0);
        }

        @Override
        public Unit invoke() {
            // This is null before the fragment first attaches, and in that case the tap does
            // nothing.
            ContextWrapper componentContext = fragment.componentContext;
            if (componentContext != null) {
                BindingAdapters.openAppSettings(componentContext);
            }
            return Unit.INSTANCE;
        }
    }
}
