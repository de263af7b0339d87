/*
 * Describes one settings row: its text, icon id, optional extra text and optional navigation
 * destination.
 */
package az.reseptron.patient.model.entities

import androidx.navigation.NavDirections

data class SettingsItem(
    val text: String,
    val iconId: Int,
    val extraText: String? = "",
    val navDirections: NavDirections? = null,
)
