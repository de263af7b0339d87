// Stand-in for CameraX's Camera (the camera device is not available here): what binding use cases
// to a lifecycle returns; the app does not use it.
package androidx.camera.core;

public interface Camera {
}
