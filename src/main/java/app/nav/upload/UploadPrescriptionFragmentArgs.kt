/*
 * Rebuilds the required prescription type argument from a navigation Bundle. fromBundle checks, in
 * order, that the key exists, that the type can be kept in a Bundle, and that the stored value is
 * not null; each failed check throws instead of falling back to a default.
 */
package app.nav.upload

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import az.reseptron.patient.model.enums.PrescriptionType
import java.io.Serializable

data class UploadPrescriptionFragmentArgs(
        val prescriptionType: PrescriptionType
) : NavArgs {

        companion object {
                @JvmStatic
                fun fromBundle(bundle: Bundle): UploadPrescriptionFragmentArgs {
                        bundle.setClassLoader(UploadPrescriptionFragmentArgs::class.java.classLoader)
                        // Nullable because bundle.get may return null for a present key; the null
                        // check below narrows it for the constructor.
                        val __prescriptionType : PrescriptionType?
                        if (bundle.containsKey("prescriptionType")) {
                                if (Parcelable::class.java.isAssignableFrom(PrescriptionType::class.java) ||
                                                Serializable::class.java.isAssignableFrom(PrescriptionType::class.java)) {
                                        // bundle.get returns the raw stored object however it was
                                        // put; the nullable cast lets null through to the later
                                        // check, while a value of another class throws
                                        // ClassCastException.
                                        __prescriptionType = bundle.get("prescriptionType") as PrescriptionType?
                                } else {
                                        throw UnsupportedOperationException(PrescriptionType::class.java.name +
                                                " must implement Parcelable or Serializable or must be an Enum.")
                                }
                                if (__prescriptionType == null) {
                                        throw IllegalArgumentException("Argument \"prescriptionType\" is marked as non-null but was passed a null value.")
                                }
                        } else {
                                throw IllegalArgumentException("Required argument \"prescriptionType\" is missing and does not have an android:defaultValue")
                        }
                        return UploadPrescriptionFragmentArgs(__prescriptionType)
                }
        }
}
