/*
 * Pairs a language code with the string resource id of its display name.
 */
package life.league.core.model.user

import life.league.core.R

data class LanguagePref(val type: String, val name: Int) {
    companion object {
        /**
         * This is a getter, so each access builds a new list.
         */
        val all
            get() = arrayOf(
                LanguagePref("en", R.string.core_english),
                LanguagePref("fr", R.string.core_french),
                LanguagePref("es", R.string.core_spanish)
            ).toList()
    }
}
