/*
 * Injection entry point that InjectableTextFragment.inject reaches by casting its generated
 * component to this type.
 */
package app.ui.prescription.text;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionastext.UploadPrescriptionAsTextFragment;

public interface UploadPrescriptionAsTextFragmentInjector {
  void injectUploadPrescriptionAsTextFragment(UploadPrescriptionAsTextFragment fragment);
}
