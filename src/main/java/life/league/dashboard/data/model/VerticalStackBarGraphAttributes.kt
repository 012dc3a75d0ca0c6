/*
 * Holds a vertical stacked bar graph's heading and call-to-action text plus an optional body and
 * callout, mapped from the JSON keys body, callout, cta and heading.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VerticalStackBarGraphAttributes(
    @Json(name = "body")
    val bodyResponse: VerticalStackBarGraphBodyResponse?,
    @Json(name = "callout")
    val calloutAttribute: CalloutAttribute?,
    @Json(name = "cta")
    val cta: String,
    @Json(name = "heading")
    val heading: String
)
