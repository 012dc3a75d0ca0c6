/*
 * Defines the selectable gender identities, each pairing a fixed type string with a string
 * resource id for its display label. getAll builds a fresh list of eleven entries in a fixed order
 * on every call. Equality compares both the type and the resource id.
 */
package life.league.core.model.user

import androidx.annotation.StringRes
import life.league.core.R

data class GenderIdentity(
    val type: String,
    @StringRes val name: Int
) {

    companion object {
        fun getAll() = listOf(
            GenderIdentity("man", R.string.core_man),
            GenderIdentity("woman", R.string.core_woman),
            GenderIdentity("agender", R.string.core_agender),
            GenderIdentity("bigender", R.string.core_bigender),
            GenderIdentity("genderqueer", R.string.core_genderqueer),
            GenderIdentity("genderqueer-nonconforming", R.string.core_genderqueer_nonconforming),
            GenderIdentity("intersex", R.string.core_intersex),
            GenderIdentity("non-binary", R.string.core_non_binary),
            GenderIdentity("transgender-man", R.string.core_transgender_man),
            GenderIdentity("transgender-woman", R.string.core_transgender_woman),
            GenderIdentity("two-spirit", R.string.core_two_spirit)
        )
    }
}
