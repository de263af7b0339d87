package app.ui.prescription;

import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionEmptyInfoFragment;

/**
 * Implemented by the component; ensureInjected casts generatedComponent() to this type.
 */
public interface PrescriptionEmptyInfoInjector {
    void injectPrescriptionEmptyInfoFragment(PrescriptionEmptyInfoFragment fragment);
}
