/*
 * Declares the one method the fragment component offers to inject an
 * UploadPrescriptionAsImageFragment, which UploadPrescriptionAsImageHiltFragment calls once on
 * first attach.
 */
package app.nav.upload.image;

import az.reseptron.patient.ui.fragments.uploadprescription.uploadprescriptionasimage.UploadPrescriptionAsImageFragment;

/**
 * Implemented by the component returned from generatedComponent().
 */
public interface UploadPrescriptionAsImageFragmentInjector {
  void injectUploadPrescriptionAsImageFragment(UploadPrescriptionAsImageFragment uploadPrescriptionAsImageFragment);
}
