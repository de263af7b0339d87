/*
 * Builds the navigation actions that leave the settings screen. Two of them carry no arguments,
 * while the web-view action packs an optional label and a required url into a Bundle under the
 * keys "label" and "url".
 */
package app.viewmodel.fragment.settings

import android.os.Bundle
import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import az.reseptron.patient.R

/**
 * The private constructor means this type is used only through its companion factories.
 */
class SettingsFragmentDirections private constructor() {
    data class ActionSettingsFragmentToWebViewFragment(
        val label: String? = "",
        val url: String
    ) : NavDirections {
        override fun getActionId(): Int = R.id.action_settingsFragment_to_webViewFragment

        override fun getArguments(): Bundle {
            val result = Bundle()
            // A null label is stored as a null entry under its key rather than left out.
            result.putString("label", this.label)
            result.putString("url", this.url)
            return result
        }
    }

    companion object {
        fun actionSettingsFragmentToLanguageBottomSheet(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_languageBottomSheet)

        fun actionSettingsFragmentToAboutFragment(): NavDirections =
            ActionOnlyNavDirections(R.id.action_settingsFragment_to_aboutFragment)

        fun actionSettingsFragmentToWebViewFragment(label: String? = "", url: String): NavDirections =
            ActionSettingsFragmentToWebViewFragment(label, url)
    }
}
