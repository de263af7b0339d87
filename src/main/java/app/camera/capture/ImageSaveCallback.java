package app.camera.capture;

import android.net.Uri;
import android.view.View;

import androidx.camera.core.ImageCaptureException;

import i.Unit;
import i.v.b.Function1;
import i.v.c.Intrinsics;

import java.io.File;

import m.d.b.x1;

/**
 * Capture-save callback: on success passes the target file as a file Uri to the callback; errors
 * are only logged.
 */
public final class ImageSaveCallback implements x1.m_2 {
    public final File savedFile;
    public final Function1 callback;

    @Override
    public void a(final x1.o_2 output) {
        Intrinsics.f(output, "outputFileResults");
        // The Uri comes from the file given at construction, not from the output results.
        final Uri fromFile = Uri.fromFile(this.savedFile);
        final Function1 callback = this.callback;
        if (callback != null) {
            Intrinsics.b(fromFile, "imageSavedUri");
            final Unit unit = (Unit) callback.invoke(fromFile);
        }
    }

    @Override
    public void b(final ImageCaptureException ex) {
        Intrinsics.f(ex, "exception");
        v.a.a.b("ImageCapture Exception: " + ex);
    }

    /**
     * imageCapture and view are accepted but not kept.
     */
    public ImageSaveCallback(final x1 imageCapture, final File savedFile, final Function1 callback, final View view) {
        this.savedFile = savedFile;
        this.callback = callback;
    }
}
