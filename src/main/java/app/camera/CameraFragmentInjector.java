/*
 * Injection entry point that the Hilt component is cast to so it can inject a CameraFragment.
 */
package app.camera;

import az.reseptron.patient.ui.fragments.camera.CameraFragment;

public interface CameraFragmentInjector {
    void injectCameraFragment(CameraFragment fragment);
}
