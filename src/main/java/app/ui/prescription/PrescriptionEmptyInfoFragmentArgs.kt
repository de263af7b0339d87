/*
 * Rebuilds a destination's single integer argument from a Bundle. The key must be present because
 * it has no default value.
 */
package app.ui.prescription

import android.os.Bundle
import androidx.navigation.NavArgs

data class PrescriptionEmptyInfoFragmentArgs(
  val prescriptionId: Int
) : NavArgs {
  companion object {
    @JvmStatic
    fun fromBundle(bundle: Bundle): PrescriptionEmptyInfoFragmentArgs {
      bundle.setClassLoader(PrescriptionEmptyInfoFragmentArgs::class.java.classLoader)
      // A missing key fails fast here, since getInt alone would return 0 for an absent key.
      if (!bundle.containsKey("prescriptionId")) {
        throw IllegalArgumentException("Required argument \"prescriptionId\" is missing and does not have an android:defaultValue")
      }
      return PrescriptionEmptyInfoFragmentArgs(bundle.getInt("prescriptionId"))
    }
  }
}
