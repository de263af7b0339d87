// Stand-in for CameraX's CameraSelector (the camera device is not available here): only the back
// camera constant the app selects.
package androidx.camera.core;

public final class CameraSelector {
    public static final CameraSelector DEFAULT_BACK_CAMERA = new CameraSelector();

    private CameraSelector() {
    }
}
