// Stand-in for CameraX's ImageProxy (the camera device is not available here): one analysis frame,
// as the barcode analyzer reads it.
package androidx.camera.core;

import android.media.Image;

public interface ImageProxy extends AutoCloseable {
    Image getImage();

    ImageInfo getImageInfo();

    @Override
    void close();
}
