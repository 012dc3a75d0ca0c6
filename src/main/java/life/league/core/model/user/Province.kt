/*
 * Lists thirteen provinces and territories as parcelable code and label-resource pairs, returned
 * in an order the caller picks with SortType.
 */
package life.league.core.model.user

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.core.R

@Parcelize
data class Province private constructor(val type: String, val name: Int) : Parcelable {

    companion object {
        /**
         * Builds a fresh list on every call, and sorts it by code when no sort type is given.
         */
        fun getAll(sortType: SortType = SortType.TYPE): List<Province> {
            val result = listOf(
                Province("ON", R.string.core_ontario),
                Province("AB", R.string.core_alberta),
                Province("BC", R.string.core_british_columbia),
                Province("MB", R.string.core_manitoba),
                Province("NL", R.string.core_newfoundland_and_labrador),
                Province("NB", R.string.core_new_brunswick),
                Province("NS", R.string.core_nova_scotia),
                Province("PE", R.string.core_pei),
                Province("QC", R.string.core_quebec),
                Province("SK", R.string.core_saskatchewan),
                Province("NT", R.string.core_northwest_territories),
                Province("NU", R.string.core_nunavut),
                Province("YT", R.string.core_yukon),
            )
            // sortType stays fixed for the whole call, so every key has one type and comparisons
            // never mix Int and String.
            return result.sortedWith(compareBy {
                when (sortType) {
                    // NAME orders by the integer resource id, not by the translated text; TYPE
                    // orders by code, giving AB, BC, MB, NB, NL first.
                    SortType.NAME -> it.name
                    else -> it.type
                }
            })
        }
    }
}
