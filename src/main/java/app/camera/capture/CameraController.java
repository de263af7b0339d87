/*
 * Holds the camera use cases as static state shared by the capture classes. CameraBindTask calls
 * bindUseCases to build fresh preview, capture and analysis use cases and then binds them.
 * captureImage later reads imageCapture to take a photo, and reports the result through
 * ImageSaveCallback.
 */
package app.camera.capture;

import android.content.Context;
import android.media.MediaActionSound;
import android.net.Uri;
import android.view.View;

import androidx.camera.core.CameraSelector;
import androidx.camera.core.ImageAnalysis;
import androidx.camera.core.ImageCapture;
import androidx.camera.core.Preview;
import androidx.core.content.ContextCompat;

import com.google.mlkit.vision.barcode.Barcode;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;
import java.util.List;

public final class CameraController {
    public static Preview preview;
    public static ImageCapture imageCapture;
    public static ImageAnalysis imageAnalysis;
    /**
     * Read once, when bindUseCases builds the analyzer, so assigning a new value later has no
     * effect on an analyzer that already exists.
     */
    public static Function1<? super List<? extends Barcode>, Unit> analysisCallback;
    /**
     * captureImage reads this to get the main executor that takePicture reports on, so it should
     * be set before the first capture.
     */
    public static Context appContext;
    public static final CameraController INSTANCE = new CameraController();
    /**
     * One sound player is shared by all captures.
     */
    public static final MediaActionSound shutterSound = new MediaActionSound();
    public static final CameraSelector backCamera;

    static {
        // Every bind from CameraBindTask uses this fixed selector, so the front camera is never
        // chosen.
        backCamera = CameraSelector.DEFAULT_BACK_CAMERA;
        Intrinsics.checkNotNullExpressionValue(backCamera, "CameraSelector.DEFAULT_BACK_CAMERA");
    }

    /**
     * Builds preview, capture and analysis use cases in that order, each replacing its static
     * field.
     */
    public static final void bindUseCases(final CameraController cameraController, final Context context, final Preview.SurfaceProvider surfaceProvider) {
        final Preview preview = new Preview.Builder().build();
        // The surface provider is set before the field is published, so the preview that gets
        // bound already knows where to draw.
        preview.setSurfaceProvider(surfaceProvider);
        CameraController.preview = preview;
        CameraController.imageCapture = new ImageCapture.Builder()
                .setCaptureMode(ImageCapture.CAPTURE_MODE_MAXIMIZE_QUALITY)
                .setFlashMode(ImageCapture.FLASH_MODE_OFF)
                .build();
        // The callback's current value is passed to the new analyzer.
        final ImageAnalysis.Analyzer analyzer = new BarcodeAnalyzer(CameraController.analysisCallback);
        final ImageAnalysis analysisUseCase = new ImageAnalysis.Builder()
                .setBackpressureStrategy(ImageAnalysis.STRATEGY_KEEP_ONLY_LATEST)
                .build();
        // The analyzer runs on the main thread, so slow analysis holds up UI work.
        analysisUseCase.setAnalyzer(ContextCompat.getMainExecutor(context), analyzer);
        CameraController.imageAnalysis = analysisUseCase;
    }

    /**
     * Saves a capture into file and hands its Uri to onImageCaptured on the main thread; the
     * shutter sounds and rootView flashes white. Nothing happens before the use cases are bound.
     */
    public final void captureImage(final File file, final Function1<? super Uri, Unit> onImageCaptured, final View rootView) {
        final ImageCapture imageCapture = CameraController.imageCapture;
        if (imageCapture == null) {
            return;
        }
        final ImageCapture.OutputFileOptions outputOptions = new ImageCapture.OutputFileOptions.Builder(file).build();
        imageCapture.takePicture(outputOptions, ContextCompat.getMainExecutor(appContext),
                new ImageSaveCallback(imageCapture, file, onImageCaptured, rootView));
        // The sound plays as soon as the request is made, not when the file has been saved.
        shutterSound.play(MediaActionSound.SHUTTER_CLICK);
        // A null rootView skips only the flash; the photo is still taken.
        if (rootView != null) {
            // Posting runs the flash on the view's thread, after the current work there.
            rootView.post(new ForegroundFlash(rootView));
        }
    }
}
