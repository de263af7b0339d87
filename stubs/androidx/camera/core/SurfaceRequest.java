// Stand-in for CameraX's SurfaceRequest (the camera device is not available here): a preview's
// request for a surface; no camera ever makes one here.
package androidx.camera.core;

public final class SurfaceRequest {
    private SurfaceRequest() {
    }
}
