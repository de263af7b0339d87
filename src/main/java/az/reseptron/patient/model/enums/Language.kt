package az.reseptron.patient.model.enums

/**
 * The app languages; [code] is the locale language stored as the "AppLanguage" preference.
 */
enum class Language(val code: String, val title: String) {
    AZERBAIJANI("az", "Azərbaycan dili"),
    ENGLISH("en", "English");

    companion object {
        /**
         * Exact, case-sensitive match; null for any unknown code.
         */
        fun getLanguageByCode(code: String): Language? = values().find { it.code == code }
    }
}
