package app.nav.upload;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionFragment;

/**
 * Implemented by the component returned from generatedComponent().
 */
public interface UploadPrescriptionFragmentInjector {
  void injectUploadPrescriptionFragment(UploadPrescriptionFragment uploadPrescriptionFragment);
}
