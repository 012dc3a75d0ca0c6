/*
 * Provides thirty-two region entries as key and label-resource pairs, always sorted by key. Unlike
 * Province, the key is the full name, the class is not Parcelable and callers cannot choose a sort
 * order. The getter rebuilds and re-sorts the list on every access.
 */
package life.league.core.model.user

import life.league.core.R

data class ProvinceIE private constructor(val type: String, val name: Int) {
    companion object {
        /**
         * sortedBy compares keys with String.compareTo, so order follows character codes: Kildare
         * precedes Kilkenny because 'd' sorts before 'k'. The literal list is already in that
         * order, so the sort leaves it unchanged but still orders any entry added out of place.
         * The sort is stable, so equal keys would keep their listed order.
         */
        val all: List<ProvinceIE>
            get() = listOf(
                ProvinceIE("Antrim", R.string.core_antrim),
                ProvinceIE("Armagh", R.string.core_armagh),
                ProvinceIE("Carlow", R.string.core_carlow),
                ProvinceIE("Cavan", R.string.core_cavan),
                ProvinceIE("Clare", R.string.core_clare),
                ProvinceIE("Cork", R.string.core_cork),
                ProvinceIE("Derry", R.string.core_derry),
                ProvinceIE("Donegal", R.string.core_donegal),
                ProvinceIE("Down", R.string.core_down),
                ProvinceIE("Dublin", R.string.core_dublin),
                ProvinceIE("Fermanagh", R.string.core_fermanagh),
                ProvinceIE("Galway", R.string.core_galway),
                ProvinceIE("Kerry", R.string.core_kerry),
                ProvinceIE("Kildare", R.string.core_kildare),
                ProvinceIE("Kilkenny", R.string.core_kilkenny),
                ProvinceIE("Laois", R.string.core_laois),
                ProvinceIE("Leitrim", R.string.core_leitrim),
                ProvinceIE("Limerick", R.string.core_limerick),
                ProvinceIE("Longford", R.string.core_longford),
                ProvinceIE("Louth", R.string.core_louth),
                ProvinceIE("Mayo", R.string.core_mayo),
                ProvinceIE("Meath", R.string.core_meath),
                ProvinceIE("Monaghan", R.string.core_monaghan),
                ProvinceIE("Offaly", R.string.core_offaly),
                ProvinceIE("Roscommon", R.string.core_roscommon),
                ProvinceIE("Sligo", R.string.core_sligo),
                ProvinceIE("Tipperary", R.string.core_tipperary),
                ProvinceIE("Tyrone", R.string.core_tyrone),
                ProvinceIE("Waterford", R.string.core_waterford),
                ProvinceIE("Westmeath", R.string.core_westmeath),
                ProvinceIE("Wexford", R.string.core_wexford),
                ProvinceIE("Wicklow", R.string.core_wicklow),
            ).sortedBy { it.type }
    }
}
