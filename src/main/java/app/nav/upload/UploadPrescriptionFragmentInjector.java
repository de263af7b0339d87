package app.nav.upload;

import az.reseptron.patient.ui.fragments.uploadprescription.UploadPrescriptionFragment;

/**
 * Implemented by the component returned from b().
 */
public interface UploadPrescriptionFragmentInjector {
  void injectFragment(UploadPrescriptionFragment uploadPrescriptionFragment);
}
