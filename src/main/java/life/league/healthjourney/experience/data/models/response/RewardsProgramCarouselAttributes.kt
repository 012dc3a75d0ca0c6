/*
 * Holds a carousel heading and its progress-bar items; both default to empty when absent from
 * JSON.
 */
package life.league.healthjourney.experience.data.models.response

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class RewardsProgramCarouselAttributes(
    val heading: String = "",
    val items: List<CustomMultiProgressBarWidgetResponse> = emptyList(),
)
