/*
 * Holds the same contact fields as EmergencyContact, but as a data class whose phone number maps
 * to the JSON key number.
 */
package life.league.core.model.user

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class EmergencyContactJson(
    @Json(name = "countryCode")val countryCode: Int = 1,
    @Json(name = "name")val name: String = "",
    @Json(name = "number")val phoneNumber: String = "",
    @Json(name = "relationship")val relationship: String = ""
)
