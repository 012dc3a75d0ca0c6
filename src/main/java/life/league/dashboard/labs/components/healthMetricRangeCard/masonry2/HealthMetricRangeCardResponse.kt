/*
 * Moshi-generated shape of the card's attributes; every field is nullable with a null default, so
 * absent keys still parse.
 */
package life.league.dashboard.labs.components.healthMetricRangeCard.masonry2

import com.squareup.moshi.Json
import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class HealthMetricRangeCardResponse(
    @Json(name = "heading")
    val heading: String? = null,
    @Json(name = "label")
    val label: String? = null,
    @Json(name = "category")
    val category: String? = null
)
