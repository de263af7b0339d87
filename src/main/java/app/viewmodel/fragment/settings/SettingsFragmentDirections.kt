package app.viewmodel.fragment.settings

import android.os.Bundle
import androidx.navigation.NavDirections
import az.reseptron.patient.R

class SettingsFragmentDirections private constructor() {
    data class ActionSettingsFragmentToWebViewFragment(
        val label: String? = "",
        val url: String
    ) : NavDirections {
        /**
         * Navigation uses this ID to pick the destination the arguments are sent to.
         */
        override val actionId: Int
            get() = R.id.action_settingsFragment_to_webViewFragment

        override val arguments: Bundle
            get() {
                val result = Bundle()
                // Label may be null and is stored as such; url is always non-null.
                result.putString("label", this.label)
                result.putString("url", this.url)
                return result
            }
    }

    companion object
}
