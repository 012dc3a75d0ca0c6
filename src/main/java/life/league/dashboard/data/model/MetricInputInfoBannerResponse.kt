/*
 * Holds the three required strings of an information banner.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class MetricInputInfoBannerResponse(
    val heading: String,
    val icon: String,
    val body: String,
)
