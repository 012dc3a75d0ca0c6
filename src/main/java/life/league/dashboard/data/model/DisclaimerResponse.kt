/*
 * Disclaimer data read from JSON; only the icon may be null or missing.
 */
package life.league.dashboard.data.model

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class DisclaimerResponse(
    val icon: String?,
    val title: String,
    val description: String,
)
