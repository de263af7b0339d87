/*
 * Account list row with text, icon resource and optional navigation target.
 */
package az.reseptron.patient.model.entities

import androidx.navigation.NavDirections

data class AccountItem(
    val id:Int,
    val text:String,
    val iconId:Int,
    val navDirections: NavDirections? =null
)
