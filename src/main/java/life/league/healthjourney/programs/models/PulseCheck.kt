/*
 * Serializable Moshi model with four required strings; its dataFields property travels under the
 * JSON key "name".
 */
package life.league.healthjourney.programs.models

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass
import java.io.Serializable

@JsonClass(generateAdapter = true)
data class PulseCheck(
    @Json(name = "name")
    val dataFields: String,
    @Json(name = "ctaText")
    val ctaText: String,
    @Json(name = "ctaUrl")
    val ctaUrl: String,
    @Json(name = "scenario")
    val scenario: String
) : Serializable
