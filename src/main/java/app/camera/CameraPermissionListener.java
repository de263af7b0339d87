/*
 * Handles the result of a Dexter camera-permission request made for a CameraFragment. On grant, it
 * stores the fragment's context in CameraController's static appContext. It then waits for the
 * CameraX ProcessCameraProvider future and runs a CameraBindTask with the preview view's surface
 * provider and the fragment as lifecycle owner. Finally it installs QrCodeListConsumer as
 * CameraController's static analysis callback. On denial it pops the fragment off the navigation
 * back stack, and when a rationale would be shown it simply continues the request.
 */
package app.camera;

import android.content.Context;

import androidx.camera.core.Preview;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.core.content.ContextCompat;
import androidx.navigation.fragment.NavHostFragment;

import az.reseptron.patient.ui.fragments.camera.CameraFragment;

import com.google.common.util.concurrent.ListenableFuture;
import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.camera.capture.CameraBindTask;
import app.camera.capture.CameraController;
import app.databinding.FragmentCameraBinding;

import kotlin.jvm.internal.Intrinsics;

import java.util.concurrent.Executor;


public final class CameraPermissionListener implements PermissionListener {
    public final CameraFragment fragment;

    public CameraPermissionListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        Context context = fragment.requireContext();
        FragmentCameraBinding binding = fragment.binding;
        // If the fragment's view binding has not been set yet, this fails with an
        // uninitialized-property error instead of going on with null. The throw null only
        // satisfies the compiler, because the call above always throws.
        if (binding == null) {
            Intrinsics.throwUninitializedPropertyAccessException("binding");
            throw null;
        }
        // The surface provider that feeds the preview view.
        Preview.SurfaceProvider surfaceProvider = binding.previewView.getSurfaceProvider();
        Intrinsics.checkNotNullExpressionValue(surfaceProvider, "binding.previewView.surfaceProvider");
        Intrinsics.checkNotNullParameter(fragment, "lifecycleOwner");
        Intrinsics.checkNotNullParameter(surfaceProvider, "surfaceProvider");
        // This is a static field shared by every user of CameraController. It keeps this context
        // until something overwrites it.
        CameraController.appContext = context;
        if (context != null) {
            // Bind the camera on the main thread once the camera provider is available.
            ListenableFuture<ProcessCameraProvider> providerFuture = ProcessCameraProvider.getInstance(context);
            Intrinsics.checkNotNullExpressionValue(providerFuture, "ProcessCameraProvider.getInstance(it)");
            CameraBindTask bindTask = new CameraBindTask(providerFuture, context, surfaceProvider, fragment);
            Executor executor = ContextCompat.getMainExecutor(context);
            providerFuture.addListener(bindTask, executor);
        }
        // The installed callback accepts each scanned QR code list and discards it.
        CameraController.analysisCallback = QrCodeListConsumer.INSTANCE;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        timber.log.Timber.d("Camera permission denied");
        // Leaves the camera screen by popping the current navigation destination.
        NavHostFragment.findNavController(this.fragment).popBackStack();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continues the request without showing any rationale UI. A null token is ignored and the
        // request is left pending.
        if (token != null) token.continuePermissionRequest();
    }
}
