/*
 * Holds the two string arguments of the verification-code screen and rebuilds them from a
 * navigation Bundle. fromBundle reads phoneNumber first, then userId. It throws
 * IllegalArgumentException if either key is absent or maps to null, so a built instance always has
 * both values.
 */
package app.ui.verification

import android.os.Bundle
import androidx.navigation.NavArgs

data class VerificationCodeFragmentArgs(
  val phoneNumber: String,
  val userId: String
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): VerificationCodeFragmentArgs {
      bundle.setClassLoader(VerificationCodeFragmentArgs::class.java.classLoader)
      val __phoneNumber : String?
      if (bundle.containsKey("phoneNumber")) {
        __phoneNumber = bundle.getString("phoneNumber")
        if (__phoneNumber  == null) {
          throw IllegalArgumentException("Argument \"phoneNumber\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"phoneNumber\" is missing and does not have an android:defaultValue")
      }
      val __userId : String?
      if (bundle.containsKey("userId")) {
        __userId = bundle.getString("userId")
        if (__userId  == null) {
          throw IllegalArgumentException("Argument \"userId\" is marked as non-null but was passed a null value.")
        }
      } else {
        throw IllegalArgumentException("Required argument \"userId\" is missing and does not have an android:defaultValue")
      }
      return VerificationCodeFragmentArgs(__phoneNumber, __userId)
    }
  }
}
