package app.ui.dialog.cancelprescription;

import android.view.View;

import az.reseptron.patient.ui.dialog.cancelprescription.CancelPrescriptionDialogFragment;

/**
 * Click listener of the cancel dialog's buttons: code 0 (cancel button) closes the dialog, code 1
 * (confirm button) cancels the prescription.
 */
public final class CancelDialogClickListener implements View.OnClickListener {
    public final int code;
    public final CancelPrescriptionDialogFragment fragment;

    public CancelDialogClickListener(int code, CancelPrescriptionDialogFragment fragment) {
        this.code = code;
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        // Any code other than 0 or 1 makes the click do nothing.
        if (code == 0) {
            fragment.dismiss();
        } else if (code == 1) {
            // This branch does not dismiss the dialog.
            fragment.getViewModel().cancelPrescription();
        }
    }
}
