/*
 * Injection entry point the component implements for the cancel-prescription dialog.
 */
package app.ui.dialog.cancelprescription;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionDialogFragment;

public interface CancelPrescriptionDialogFragmentInjector {

    void injectCancelPrescriptionDialogFragment(CancelPrescriptionDialogFragment dialogFragment);
}
