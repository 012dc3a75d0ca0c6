/*
 * Consent state for one device: whether consent was requested and whether data is being received.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class ConsentData(
    @Json(name = "consent_requested") val consentRequested: Boolean,
    val device: String,
    @Json(name = "receiving_data") val receivingData: Boolean
)
