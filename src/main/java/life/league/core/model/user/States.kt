/*
 * Builds the fixed table of state and territory entries, each pairing a two-letter code with a
 * string resource id for its display name, and returns them ordered by the name resolved through
 * the given Context. The constructor and, through the annotation, the copy function are private,
 * so every instance comes from this table. The stored name stays an Int resource id, so callers
 * resolve it again for display.
 */
package life.league.core.model.user

import android.content.Context
import life.league.core.R

/**
 * Makes the generated copy private to match the constructor, so code outside the class cannot
 * derive an entry with a changed code or resource id.
 */
@ConsistentCopyVisibility
data class States private constructor(val type: String, val name: Int) {
    companion object {
        /**
         * Builds a new list on every call and sorts by the localized text with plain String
         * ordering rather than locale collation, so the order can change with the device language.
         */
        fun getAll(context: Context): List<States> {
            // The order written here does not carry through, because the result is re-sorted. For
            // example, in English American Samoa lands between Alaska and Arizona, and District of
            // Columbia lands between Delaware and Florida.
            return listOf(
                States("AL", R.string.core_alabama),
                States("AK", R.string.core_alaska),
                States("AZ", R.string.core_arizona),
                States("AR", R.string.core_arkansas),
                States("CA", R.string.core_california),
                States("CO", R.string.core_colorado),
                States("CT", R.string.core_connecticut),
                States("DE", R.string.core_delaware),
                States("FL", R.string.core_florida),
                States("GA", R.string.core_georgia),
                States("HI", R.string.core_hawaii),
                States("ID", R.string.core_idaho),
                States("IL", R.string.core_illinois),
                States("IN", R.string.core_indiana),
                States("IA", R.string.core_iowa),
                States("KS", R.string.core_kansas),
                States("KY", R.string.core_kentucky),
                States("LA", R.string.core_louisiana),
                States("ME", R.string.core_maine),
                States("MD", R.string.core_maryland),
                States("MA", R.string.core_massachusetts),
                States("MI", R.string.core_michigan),
                States("MN", R.string.core_minnesota),
                States("MS", R.string.core_mississippi),
                States("MO", R.string.core_missouri),
                States("MT", R.string.core_montana),
                States("NE", R.string.core_nebraska),
                States("NV", R.string.core_nevada),
                States("NH", R.string.core_new_hampshire),
                States("NJ", R.string.core_new_jersey),
                States("NM", R.string.core_new_mexico),
                States("NY", R.string.core_new_york),
                States("NC", R.string.core_north_carolina),
                States("ND", R.string.core_north_dakota),
                States("OH", R.string.core_ohio),
                States("OK", R.string.core_oklahoma),
                States("OR", R.string.core_oregon),
                States("PA", R.string.core_pennsylvania),
                States("RI", R.string.core_rhode_island),
                States("SC", R.string.core_south_carolina),
                States("SD", R.string.core_south_dakota),
                States("TN", R.string.core_tennessee),
                States("TX", R.string.core_texas),
                States("UT", R.string.core_utah),
                States("VT", R.string.core_vermont),
                States("VA", R.string.core_virginia),
                States("WA", R.string.core_washington),
                States("WV", R.string.core_west_virginia),
                States("WI", R.string.core_wisconsin),
                States("WY", R.string.core_wyoming),
                States("AS", R.string.core_american_samoa),
                States("DC", R.string.core_district_of_columbia),
                States("GU", R.string.core_guam),
                States("PR", R.string.core_puerto_rico),
                States("VI", R.string.core_virgin_islands)
            ).sortedBy { context.getString(it.name) }
        }
    }
}
