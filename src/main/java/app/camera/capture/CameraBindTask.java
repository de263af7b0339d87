/*
 * Binds the camera for one run once the camera provider future completes: it rebuilds the shared
 * use cases in CameraController, then attaches them and the back camera to the given lifecycle
 * owner. bindUseCases writes the static preview, imageCapture and imageAnalysis fields that the
 * bind call reads later in the same run, so it must run first. Any exception, from the future or
 * from binding, is caught and logged, so run never throws.
 */
package app.camera.capture;

import android.content.Context;

import androidx.camera.core.Preview;
import androidx.camera.core.UseCase;
import androidx.camera.lifecycle.ProcessCameraProvider;
import androidx.lifecycle.LifecycleOwner;

import com.google.common.util.concurrent.ListenableFuture;

import kotlin.jvm.internal.Intrinsics;

public final class CameraBindTask implements Runnable {
    public final ListenableFuture<ProcessCameraProvider> cameraProviderFuture;
    public final Context context;
    public final Preview.SurfaceProvider surfaceProvider;
    public final LifecycleOwner lifecycleOwner;

    @Override
    public final void run() {
        try {
            // get() blocks until the future is done; if the future failed, its exception goes to
            // the catch below instead of reaching binding.
            final ProcessCameraProvider processCameraProvider = this.cameraProviderFuture.get();
            Intrinsics.checkNotNullExpressionValue(processCameraProvider, "cameraProviderFuture.get()");
            CameraController.bindUseCases(CameraController.INSTANCE, this.context, this.surfaceProvider);
            // unbindAll() runs before bindToLifecycle(), so earlier bindings are cleared before the
            // new set is added.
            processCameraProvider.unbindAll();
            // The three use cases passed here are the instances bindUseCases just created, so each
            // run binds fresh objects.
            processCameraProvider.bindToLifecycle(this.lifecycleOwner, CameraController.backCamera, new UseCase[] { CameraController.preview, CameraController.imageCapture, CameraController.imageAnalysis });
        }
        catch (java.lang.Exception ex) {
            // The failure is only logged, so a caller cannot tell from run whether binding worked.
            timber.log.Timber.e("Use case binding failed " + ex);
        }
    }

    public CameraBindTask(final ListenableFuture<ProcessCameraProvider> cameraProviderFuture, final Context context, final Preview.SurfaceProvider surfaceProvider, final LifecycleOwner lifecycleOwner) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.context = context;
        this.surfaceProvider = surfaceProvider;
        this.lifecycleOwner = lifecycleOwner;
    }
}
