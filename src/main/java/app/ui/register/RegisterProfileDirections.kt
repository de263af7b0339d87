/*
 * Offers the argument-free navigation action from the profile registration screen to the main
 * screen.
 */
package app.ui.register

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import az.reseptron.patient.R

class RegisterProfileDirections private constructor() {
  companion object {
    fun actionRegisterProfileFragmentToMainFragment(): NavDirections =
        ActionOnlyNavDirections(R.id.action_registerProfileFragment_to_mainFragment)
  }
}
