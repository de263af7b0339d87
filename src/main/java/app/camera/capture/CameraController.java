package app.camera.capture;

import android.content.Context;
import android.media.MediaActionSound;
import android.util.Pair;

import androidx.camera.core.impl.DeferrableSurface;

import i.Unit;
import i.v.b.Function1;
import i.v.c.Intrinsics;

import java.util.List;
import java.util.concurrent.Executor;

import l.a.a.a.j;

import m.d.b.j2;
import m.d.b.n1;
import m.d.b.t1;
import m.d.b.u1;
import m.d.b.x1;
import m.d.b.x2.a1;
import m.d.b.x2.d1;
import m.d.b.x2.g0;
import m.d.b.x2.l0;
import m.d.b.x2.m0;
import m.d.b.x2.p0;
import m.d.b.x2.r0;

/**
 * Holds the single set of camera use cases as static state; each bindUseCases call replaces all
 * three.
 */
public final class CameraController {
    public static j2 preview;
    public static x1 imageCapture;
    public static t1 imageAnalysis;
    public static Function1<? super List<? extends p.d.g.b.a.a>, Unit> analysisCallback;
    public static Context appContext;
    public static final CameraController INSTANCE = new CameraController();
    public static final MediaActionSound shutterSound = new MediaActionSound();
    public static final n1 backCamera;

    static {
        backCamera = n1.b;
        Intrinsics.b(backCamera, "CameraSelector.DEFAULT_BACK_CAMERA");
    }

    /**
     * Builds preview, capture and analysis use cases in that order. Each builder throws
     * IllegalArgumentException if both r0.e_3 and r0.g are set. Any use case built before the
     * throw has already replaced the static field.
     */
    public static final void bindUseCases(final CameraController cameraController, final Context context, final j2.e surfaceProvider) {
        final j2.c previewBuilder = new j2.c(a1.C());
        // Format 35 is chosen when d1.x is set, otherwise 34.
        if (previewBuilder.a.d(r0.e_3, null) == null || previewBuilder.a.d(r0.g, null) == null) {
            if (previewBuilder.a.d(d1.x, null) != null) {
                previewBuilder.a.E(p0.a_5, g0.c.OPTIONAL, 35);
            }
            else {
                previewBuilder.a.E(p0.a_5, g0.c.OPTIONAL, 34);
            }
            final j2 preview = new j2(previewBuilder.b());
            final Executor defaultExecutor = j2.q;
            j.D();
            // A null surface provider clears the provider and calls k() instead of attaching.
            if (surfaceProvider == null) {
                preview.k = null;
                preview.k();
            }
            else {
                preview.k = surfaceProvider;
                preview.l_3 = defaultExecutor;
                preview.j();
                // If a callback is waiting for a provider, it gets the provider and executor pair
                // and is then cleared so it fires once. Otherwise, with n set, b_4 is rebuilt.
                final m.g.a.b pendingCallback = preview.m_3;
                if (pendingCallback != null) {
                    pendingCallback.a(new Pair(preview.k, preview.l_3));
                    preview.m_3 = null;
                }
                else if (preview.n != null) {
                    preview.b_4 = preview.u(preview.e(), (d1) preview.f_3, preview.n).e();
                }
                final DeferrableSurface o = preview.o;
                if (o != null) {
                    o.a();
                }
                preview.l();
            }
            CameraController.preview = preview;
            final x1.e captureBuilder = new x1.e(a1.C());
            // These two capture settings are only defaults; OPTIONAL lets config set later
            // override them.
            captureBuilder.a.E(m0.x, g0.c.OPTIONAL, 2);
            captureBuilder.a.E(m0.w, g0.c.OPTIONAL, 0);
            if (captureBuilder.a.d(r0.e_3, null) == null || captureBuilder.a.d(r0.g, null) == null) {
                // Format order: explicit buffer format, then 35 if m0.z is set, else 256. A buffer
                // format together with m0.z fails the check below.
                final Integer bufferFormat = captureBuilder.a.d(m0.A, null);
                if (bufferFormat != null) {
                    j.A(captureBuilder.a.d(m0.z, null) == null, "Cannot set buffer format with CaptureProcessor defined.");
                    captureBuilder.a.E(p0.a_5, g0.c.OPTIONAL, bufferFormat);
                }
                else if (captureBuilder.a.d(m0.z, null) != null) {
                    captureBuilder.a.E(p0.a_5, g0.c.OPTIONAL, 35);
                }
                else {
                    captureBuilder.a.E(p0.a_5, g0.c.OPTIONAL, 256);
                }
                CameraController.imageCapture = new x1(captureBuilder.b());
                // Reads analysisCallback at bind time, so a callback assigned later is ignored
                // until the next bind.
                final t1.a analyzer = new BarcodeAnalyzer(CameraController.analysisCallback);
                final t1.c analysisBuilder = new t1.c(a1.C());
                analysisBuilder.a.E(l0.w, g0.c.OPTIONAL, 0);
                if (analysisBuilder.a.d(r0.e_3, null) == null || analysisBuilder.a.d(r0.g, null) == null) {
                    final t1 analysisUseCase = new t1(analysisBuilder.b());
                    // Analysis results are delivered on the context's main executor.
                    final Executor mainExecutor = m.j.f.a.e(context);
                    // Analyzer and executor are swapped under the use case's lock, and the wrapper
                    // fields under the wrapper's own lock, so a frame never sees a new analyzer
                    // with the old executor.
                    synchronized (analysisUseCase.j_2) {
                        analysisUseCase.i.g();
                        final u1 analyzerWrapper = analysisUseCase.i;
                        final t1.a wrappedAnalyzer = image -> analysisUseCase.x(analyzer, image);
                        synchronized (analyzerWrapper.d) {
                            analyzerWrapper.a = wrappedAnalyzer;
                            analyzerWrapper.c = mainExecutor;
                        }
                        // j() runs only when no analyzer was set before this call.
                        if (analysisUseCase.k == null) {
                            analysisUseCase.j();
                        }
                        analysisUseCase.k = analyzer;
                    }
                    CameraController.imageAnalysis = analysisUseCase;
                    return;
                }
                throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
            }
            throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
        }
        throw new IllegalArgumentException("Cannot use both setTargetResolution and setTargetAspectRatio on the same config.");
    }
}
