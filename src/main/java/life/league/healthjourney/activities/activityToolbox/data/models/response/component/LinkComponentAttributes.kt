/*
 * Carries a link's icon, target URL and title, all required, plus an optional call-to-action
 * label.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class LinkComponentAttributes(
    val iconUrl: String,
    val url: String,
    val title: String,
    val ctaText: String?,
) : ComponentAttribute
