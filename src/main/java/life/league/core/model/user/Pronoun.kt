/*
 * Offers five pronoun options, each pairing a key string with a string resource id for its label;
 * the getter rebuilds the list on each access.
 */
package life.league.core.model.user

import life.league.core.R

data class Pronoun(val type: String, val name: Int) {
    companion object {
        val all: List<Pronoun>
            get() = listOf(
                Pronoun("he-him", R.string.core_he_him),
                Pronoun("she-her", R.string.core_she_her),
                Pronoun("they-them", R.string.core_they_them),
                Pronoun("xe-xem", R.string.core_xe_xem),
                Pronoun("ze-zim", R.string.core_ze_zim),
            )
    }
}
