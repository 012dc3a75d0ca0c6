/*
 * Offers two sex options, each a key string with a label resource id, rebuilt per access.
 */
package life.league.core.model.user

import life.league.core.R

data class Sex private constructor(val type: String, val name: Int) {
    companion object {
        val all: List<Sex>
            get() = listOf(
                Sex("male", R.string.core_male),
                Sex("female", R.string.core_female),
            )
    }
}
