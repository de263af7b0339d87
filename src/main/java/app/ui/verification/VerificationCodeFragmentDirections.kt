/*
 * Offers the two navigation actions out of the verification-code screen. toMainFragment needs no
 * arguments, so it returns a plain ActionOnlyNavDirections. toRegisterProfileFragment wraps the
 * user in the private data class. That class's getArguments puts the user into a Bundle under the
 * key "user", as a Parcelable or as a Serializable.
 */
package app.ui.verification

import android.os.Bundle
import android.os.Parcelable
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import az.reseptron.patient.R
import az.reseptron.patient.model.pojo.UserPOJO
import java.io.Serializable

class VerificationCodeFragmentDirections private constructor() {
  private data class ActionVerificationCodeFragmentToRegisterProfileFragment(
    val user: UserPOJO
  ) : NavDirections {
    override fun getActionId(): Int = R.id.action_verificationCodeFragment_to_registerProfileFragment

    @SuppressWarnings("CheckResult")
    override fun getArguments(): Bundle {
      val result = Bundle()
      // The test runs on UserPOJO's class, so every call takes the same branch. A class that
      // implements neither interface makes each getArguments call throw.
      if (Parcelable::class.java.isAssignableFrom(UserPOJO::class.java)) {
        result.putParcelable("user", this.user as Parcelable)
      } else if (Serializable::class.java.isAssignableFrom(UserPOJO::class.java)) {
        result.putSerializable("user", this.user as Serializable)
      } else {
        throw UnsupportedOperationException(UserPOJO::class.java.name +
            " must implement Parcelable or Serializable or must be an Enum.")
      }
      return result
    }
  }

  companion object {
    fun toMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_verificationCodeFragment_to_mainFragment)

    fun toRegisterProfileFragment(user: UserPOJO): NavDirections =
        ActionVerificationCodeFragmentToRegisterProfileFragment(user)
  }
}
