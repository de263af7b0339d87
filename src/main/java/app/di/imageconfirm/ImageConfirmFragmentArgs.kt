/*
 * Holds the optional image Uri for the image confirmation screen and rebuilds it from a navigation
 * Bundle; a missing "imageUri" key yields null rather than an error.
 */
package app.di.imageconfirm

import android.net.Uri
import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.NavArgs
import java.io.Serializable

data class ImageConfirmFragmentArgs(
  val imageUri: Uri? = null
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): ImageConfirmFragmentArgs {
      // Sets the class loader so the Parcelable Uri can be unmarshalled from the Bundle.
      bundle.classLoader = ImageConfirmFragmentArgs::class.java.classLoader
      val __imageUri : Uri?
      if (bundle.containsKey("imageUri")) {
        if (Parcelable::class.java.isAssignableFrom(Uri::class.java) ||
            Serializable::class.java.isAssignableFrom(Uri::class.java)) {
          __imageUri = bundle.get("imageUri") as Uri?
        } else {
          throw UnsupportedOperationException(Uri::class.java.name +
              " must implement Parcelable or Serializable or must be an Enum.")
        }
      } else {
        __imageUri = null
      }
      return ImageConfirmFragmentArgs(__imageUri)
    }
  }
}
