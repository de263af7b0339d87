package app.ui.prescription;

import az.reseptron.patient.ui.fragments.prescriptioninfo.PrescriptionEmptyInfoFragment;

/**
 * Implemented by the component; ensureInjected casts b() to this type.
 */
public interface PrescriptionEmptyInfoInjector {
    void injectFragment(PrescriptionEmptyInfoFragment fragment);
}
