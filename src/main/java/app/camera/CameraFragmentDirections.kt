/*
 * Builds the navigation action from the camera screen to the image-confirm screen, carrying an
 * optional image Uri.
 */
package app.camera

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import java.io.Serializable

class CameraFragmentDirections {
    companion object {
        fun actionCameraFragmentToImageConfirmFragment(imageUri: Uri? = null): NavDirections =
            ActionCameraFragmentToImageConfirmFragment(imageUri)
    }

    data class ActionCameraFragmentToImageConfirmFragment(val imageUri: Uri? = null) :
        NavDirections {
        override fun getActionId(): Int {
            return R.id.action_cameraFragment_to_imageConfirmFragment
        }

        override fun getArguments(): Bundle {
            val result = Bundle()
            // The type check decides how the Uri is stored. android.net.Uri implements Parcelable,
            // so the first branch is taken, and a null imageUri is stored as a null Parcelable
            // under imageUri.
            if (Parcelable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putParcelable("imageUri", imageUri as Parcelable?)
            } else if (Serializable::class.java.isAssignableFrom(Uri::class.java)) {
                result.putSerializable("imageUri", imageUri as Serializable?)
            }
            return result
        }
    }
}
