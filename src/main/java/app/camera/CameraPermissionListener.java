package app.camera;

import android.content.Context;

import androidx.camera.view.PreviewView;

import az.reseptron.patient.ui.fragments.camera.CameraFragment;

import com.karumi.dexter.PermissionToken;
import com.karumi.dexter.listener.PermissionDeniedResponse;
import com.karumi.dexter.listener.PermissionGrantedResponse;
import com.karumi.dexter.listener.PermissionRequest;
import com.karumi.dexter.listener.single.PermissionListener;

import app.camera.capture.CameraBindTask;
import app.camera.capture.CameraController;
import app.databinding.FragmentCameraBinding;

import i.v.c.i_2;

import java.util.concurrent.Executor;

import l.a.a.a.j;

import m.d.b.j2;

/**
 * Dexter listener for the camera permission. On grant it binds the preview and analysis callback
 * to the fragment's controller; on denial it pops back.
 */
public final class CameraPermissionListener implements PermissionListener {
    public final CameraFragment fragment;

    public CameraPermissionListener(CameraFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onPermissionGranted(PermissionGrantedResponse response) {
        // Read before the binding checks, but its null check only runs after the surface provider
        // is built, so a missing controller still throws at that point.
        CameraController cameraController = this.fragment.captureHelper;
        Context context = fragment.requireContext();
        FragmentCameraBinding binding = fragment.binding;
        // The binding is null before the view is created or after it is destroyed, so this
        // listener must only fire while the fragment's view exists.
        if (binding == null) {
            i_2.l("binding");
            throw null;
        }
        PreviewView previewView = binding.previewView;
        if (previewView == null) {
            throw null;
        }
        // Clear the preview view and build the surface provider that feeds it.
        j.D();
        // Removing any children left from an earlier grant keeps repeated grants from stacking
        // stale preview surfaces.
        previewView.removeAllViews();
        j2.e surfaceProvider = request -> previewView.f(request);
        i_2.b(surfaceProvider, "binding.previewView.createSurfaceProvider()");
        if (cameraController == null) {
            throw null;
        }
        i_2.f(fragment, "lifecycleOwner");
        i_2.f(surfaceProvider, "surfaceProvider");
        // The context is stored in a static field, so it is shared by every controller instance
        // and outlives this fragment unless it is cleared elsewhere.
        CameraController.context = context;
        // With a null context no camera is bound, but the analysis callback below is still
        // installed.
        if (context != null) {
            // Bind the camera on the main thread once the camera provider is available.
            p.d.b.a.a.a<m.d.c.c> providerFuture = m.d.c.c.b(context);
            i_2.b(providerFuture, "ProcessCameraProvider.getInstance(it)");
            CameraBindTask bindTask = new CameraBindTask(providerFuture, context, surfaceProvider, fragment);
            // The bind task runs on the main executor of this context once the provider future
            // completes.
            Executor executor = m.j.f.a.e(context);
            ((m.d.b.x2.q1.e.e) providerFuture).f_3.d(bindTask, executor);
        }
        CameraController controller = this.fragment.captureHelper;
        QrCodeListConsumer callback = QrCodeListConsumer.INSTANCE;
        if (controller == null) {
            throw null;
        }
        // Static field: setting it replaces the callback for all controllers, not only this
        // fragment's.
        CameraController.analysisCallback = callback;
    }

    @Override
    public void onPermissionDenied(PermissionDeniedResponse response) {
        v.a.a.a("Camera permission denied");
        // On denial the fragment's navigation pops back, leaving the camera screen.
        j.h0(this.fragment).k();
    }

    @Override
    public void onPermissionRationaleShouldBeShown(PermissionRequest permission, PermissionToken token) {
        // Continuing straight away skips any rationale UI; a null token is ignored.
        if (token != null) token.continuePermissionRequest();
    }
}
