/*
 * Models a JSON-mapped postal address whose mutable properties all have defaults, plus Canada
 * detection and a completeness check.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.util.Locale

@JsonClass(generateAdapter = true)
data class Location(
    var address1: String = "",
    var address2: String? = null,
    var city: String = "",
    var province: String = "",
    var state: String = "",
    var country: String = "",
    @Json(name = "postal") var postalCode: String = "",
    var name: String = "",
    var type: String = "",
    @Json(name = "effective_date") var effectiveDate: String? = null,
    var isDefault: Boolean = false
) {
    // A location without a country is treated as Canadian.
    val isCanada: Boolean
        get() = country.isBlank() || country.trim().uppercase(Locale.ROOT).let {
            // Matches the trimmed, upper-cased country against both the code and the English
            // display name of Locale.CANADA, so " ca " and "Canada" both count.
            it == Locale.CANADA.country || it == Locale.CANADA.getDisplayCountry(Locale.ENGLISH).uppercase(Locale.ROOT)
        }


    /**
     * Whitespace-only values pass, because only emptiness is checked; every other field is
     * optional here.
     */
    fun isSet(): Boolean =
        address1.isNotEmpty() && city.isNotEmpty() && country.isNotEmpty() && postalCode.isNotEmpty()

    companion object {
        internal val EMPTY = Location()
    }
}
