/*
 * Defines the two navigation actions that leave the image upload screen: one carries an optional
 * image Uri, the other a required prescription. The companion factories build them, and their
 * names differ from the class names, so actionToImagePreview yields the image-confirm action. Each
 * getArguments tests Parcelable before Serializable to choose how its argument goes into the
 * Bundle.
 */
package app.nav.upload.image

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.PrescriptionPOJO
import java.io.Serializable

class UploadPrescriptionAsImageFragmentDirections {

  data class ActionUploadPrescriptionAsImageFragmentToImageConfirmFragment(
    val imageUri: Uri? = null
  ) : NavDirections {
    override fun getActionId(): Int =
            R.id.action_uploadPrescriptionAsImageFragment_to_imageConfirmFragment

    @Suppress("CAST_NEVER_SUCCEEDS") override fun getArguments(): Bundle {
                val result = Bundle()
                // Uri implements Parcelable, so this branch is the one taken; a null imageUri is
                // stored as null under the key.
                if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.putParcelable("imageUri", this.imageUri)
                } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                        result.putSerializable("imageUri", this.imageUri as Serializable?)
                }

                return result
        }
  }

  data class ActionUploadPrescriptionAsImageFragmentToDeliveryMethodGraph(
    val prescription: PrescriptionPOJO
  ) : NavDirections {
    override fun getActionId(): Int =
            R.id.action_uploadPrescriptionAsImageFragment_to_deliveryMethodGraph

    @Suppress("CAST_NEVER_SUCCEEDS") override fun getArguments(): Bundle {
                val result = Bundle()
                if (Parcelable::class.java.isAssignableFrom(PrescriptionPOJO::class.java)) {
                        result.putParcelable("prescription", this.prescription)
                } else if (Serializable::class.java.isAssignableFrom(PrescriptionPOJO::class.java)) {
                        result.putSerializable("prescription", this.prescription as Serializable)
                } else {
                        throw UnsupportedOperationException(PrescriptionPOJO::class.java.name +
                                " must implement Parcelable or Serializable or must be an Enum.")
                }
                return result
        }
  }

  companion object {
    fun actionToDeliveryMethodGraph(prescription: PrescriptionPOJO): NavDirections =
        ActionUploadPrescriptionAsImageFragmentToDeliveryMethodGraph(prescription)

    /**
     * Leaving imageUri at its default gives a bundle holding null under imageUri.
     */
    fun actionToImagePreview(imageUri: Uri? = null): NavDirections =
        ActionUploadPrescriptionAsImageFragmentToImageConfirmFragment(imageUri)
  }
}
