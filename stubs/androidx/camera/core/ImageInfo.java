// Stand-in for CameraX's ImageInfo (the camera device is not available here): the rotation of an
// analysed frame.
package androidx.camera.core;

public interface ImageInfo {
    int getRotationDegrees();
}
