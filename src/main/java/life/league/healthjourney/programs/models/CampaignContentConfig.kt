/*
 * Serializable campaign content settings read from JSON: optional device data types, a CTA URL,
 * and optional pulse checks. ctaUrl is non-null and, like the lists, has no default.
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import life.league.devicescontract.model.DevicesDataType
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class CampaignContentConfig(
    @Json(name = "dataFields")
    val dataFields: List<DevicesDataType>?,
    @Json(name = "ctaUrl")
    val ctaUrl: String,
    @Json(name = "pulse_checks")
    val pulseChecks: List<PulseCheck>?
) : Serializable
