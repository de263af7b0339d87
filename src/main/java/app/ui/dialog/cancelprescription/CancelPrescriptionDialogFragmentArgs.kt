/*
 * Holds the prescription passed to the cancel-prescription dialog and rebuilds it from a
 * navigation argument bundle. fromBundle checks the bundle before constructing, so an instance
 * built this way always carries a non-null prescription. Equality and hashing depend only on that
 * prescription.
 */
package app.ui.dialog.cancelprescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import java.io.Serializable

class CancelPrescriptionDialogFragmentArgs(
    val prescription: PrescriptionBaseItem
) : NavArgs {

    companion object {
        @JvmStatic
        fun fromBundle(bundle: Bundle): CancelPrescriptionDialogFragmentArgs {
            // The class loader is set before reading so that a parcelled prescription can be
            // unmarshalled into its own class.
            bundle.classLoader = CancelPrescriptionDialogFragmentArgs::class.java.classLoader
            val __prescription : PrescriptionBaseItem?
            if (bundle.containsKey("prescription")) {
                // This is checked at runtime, and the stored value is read only if the
                // prescription type is Parcelable or Serializable; otherwise reading fails with
                // UnsupportedOperationException.
                if (Parcelable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java) ||
                        Serializable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
                    __prescription = bundle.get("prescription") as PrescriptionBaseItem?
                    if (__prescription == null) {
                        throw IllegalArgumentException("Argument \"prescription\" is marked as non-null but was passed a null value.")
                    }
                } else {
                    throw UnsupportedOperationException("${PrescriptionBaseItem::class.java.name} must implement Parcelable or Serializable or must be an Enum.")
                }
            } else {
                // A missing key is rejected because the argument has no default value, and a key
                // that is present but null is rejected above.
                throw IllegalArgumentException("Required argument \"prescription\" is missing and does not have an android:defaultValue")
            }
            return CancelPrescriptionDialogFragmentArgs(__prescription)
        }

    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other == null || javaClass != other.javaClass) return false

        other as CancelPrescriptionDialogFragmentArgs

        return prescription == other.prescription
    }

    override fun hashCode(): Int {
        return prescription.hashCode()
    }

    override fun toString(): String {
        return "CancelPrescriptionDialogFragmentArgs(prescription=$prescription)"
    }

}
