package app.camera.capture;

import android.content.Context;

import i.v.c.Intrinsics;

import m.d.b.j2;
import m.d.b.t2;
import m.s.t_2;

/**
 * Waits on the provider future, builds the use cases, then binds preview, capture and analysis to
 * the back camera for the lifecycle owner.
 */
public final class CameraBindTask implements Runnable {
    public final p.d.b.a.a.a cameraProviderFuture;
    public final Context context;
    public final j2.e useCaseConfig;
    public final t_2 lifecycleOwner;

    @Override
    public final void run() {
        try {
            final p.d.b.a.a.a cameraProviderFuture = this.cameraProviderFuture;
            // get() blocks until the future completes; any failure goes to the catch below.
            final Object value = cameraProviderFuture.get();
            Intrinsics.b(value, "cameraProviderFuture.get()");
            final m.d.c.c processCameraProvider = (m.d.c.c) value;
            CameraController.bindUseCases(CameraController.INSTANCE, this.context, this.useCaseConfig);
            // c() runs before a(), so earlier bindings are cleared before the new set is added.
            processCameraProvider.c();
            processCameraProvider.a(this.lifecycleOwner, CameraController.backCamera, new t2[] { CameraController.preview, CameraController.imageCapture, CameraController.imageAnalysis });
        }
        catch (java.lang.Exception ex) {
            // Failures are logged only; the camera stays unbound and the caller is not told.
            v.a.a.b("Use case binding failed " + ex);
        }
    }

    public CameraBindTask(final p.d.b.a.a.a cameraProviderFuture, final Context context, final j2.e useCaseConfig, final t_2 lifecycleOwner) {
        this.cameraProviderFuture = cameraProviderFuture;
        this.context = context;
        this.useCaseConfig = useCaseConfig;
        this.lifecycleOwner = lifecycleOwner;
    }
}
