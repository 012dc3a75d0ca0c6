/*
 * Holds a style and label pair read from JSON; both are required strings.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RiskIndicatorResponse(
    val style: String,
    val label: String,
)
