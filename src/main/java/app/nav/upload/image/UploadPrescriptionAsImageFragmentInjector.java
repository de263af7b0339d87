package app.nav.upload.image;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage.UploadPrescriptionAsImageFragment;

/**
 * Implemented by the component returned from b().
 */
public interface UploadPrescriptionAsImageFragmentInjector {
  void injectFragment(UploadPrescriptionAsImageFragment uploadPrescriptionAsImageFragment);
}
