// Stand-in for CameraX's UseCase (the camera device is not available here): the common base of
// the use cases the app binds.
package androidx.camera.core;

public abstract class UseCase {
}
