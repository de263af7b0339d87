/*
 * Language paired with its selection flag, unchecked by default.
 */
package az.reseptron.patient.model.entities

import az.reseptron.patient.model.enums.Language

data class LanguageItem(
    val language: Language,
    val isChecked:Boolean = false
)
