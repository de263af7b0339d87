/*
 * Packages a prescription item as the navigation arguments for the action that opens the
 * cancel-prescription dialog. The companion factory wraps the item in an action that carries the
 * target's action id. getArguments stores the item under the "prescription" key whenever the
 * navigation controller asks for the arguments.
 */
package app.ui.prescription

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.entities.PrescriptionBaseItem
import java.io.Serializable

class PrescriptionEmptyInfoFragmentDirections private constructor() {
  data class ActionToCancelPrescriptionDialog(
    val prescription: PrescriptionBaseItem
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_prescriptionEmptyInfoFragment_to_cancelPrescriptionDialogFragment

    override fun getArguments(): Bundle {
        val result = Bundle()
        // The check tests the declared type, not the instance, so every item takes the same
        // branch. Parcelable is tried before Serializable when both apply.
        if (Parcelable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
          result.putParcelable("prescription", this.prescription as Parcelable)
        } else if (Serializable::class.java.isAssignableFrom(PrescriptionBaseItem::class.java)) {
          result.putSerializable("prescription", this.prescription as Serializable)
        } else {
          // Reached only when the item type is neither Parcelable nor Serializable; the throw
          // happens each time the arguments are built, not at construction.
          throw UnsupportedOperationException(PrescriptionBaseItem::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
        return result
    }
  }

  companion object {
    fun actionToCancelPrescriptionDialog(prescription: PrescriptionBaseItem): NavDirections =
        ActionToCancelPrescriptionDialog(prescription)
  }
}
