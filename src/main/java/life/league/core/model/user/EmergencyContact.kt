/*
 * Holds an emergency contact; every property has a default, so decoding can fill any missing key.
 */
package life.league.core.model.user

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
class EmergencyContact(
    val countryCode: Int = 1,
    val name: String = "",
    val phoneNumber: String = "",
    val relationship: String = ""
)
