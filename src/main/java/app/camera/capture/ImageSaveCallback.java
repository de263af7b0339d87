/*
 * Completion handler for a takePicture request from CameraController.captureImage. When the save
 * succeeds, it builds a file Uri from the File it was given and passes that Uri to the callback.
 * When the save fails, it only logs the exception.
 */
package app.camera.capture;

import android.net.Uri;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;

import java.io.File;

import androidx.camera.core.ImageCapture;

public final class ImageSaveCallback implements ImageCapture.OnImageSavedCallback {
    public final File savedFile;
    public final Function1 callback;

    @Override
    public void onImageSaved(final ImageCapture.OutputFileResults output) {
        Intrinsics.checkNotNullParameter(output, "outputFileResults");
        // The Uri comes from the File passed in, not from the output results, so it names the path
        // that captureImage asked for.
        final Uri fromFile = Uri.fromFile(this.savedFile);
        final Function1 callback = this.callback;
        // With a null callback, a successful save is silent.
        if (callback != null) {
            Intrinsics.checkNotNullExpressionValue(fromFile, "imageSavedUri");
            callback.invoke(fromFile);
        }
    }

    @Override
    public void onError(final ImageCaptureException ex) {
        Intrinsics.checkNotNullParameter(ex, "exception");
        // The callback is not invoked on error, so callers get no signal for a failed capture.
        timber.log.Timber.e("ImageCapture Exception: " + ex);
    }

    public ImageSaveCallback(final ImageCapture imageCapture, final File savedFile, final Function1 callback, final View view) {
        this.savedFile = savedFile;
        this.callback = callback;
    }
}
