/*
 * Carries the decoded highlight attributes: title, subtitle and highlightText may be null, while
 * highlightImage, backgroundImage and backgroundColor are required strings.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class FullPageHighlightComponentAttributes(
    val title: String?,
    val subtitle: String?,
    val highlightImage: String,
    val highlightText: String?,
    val backgroundImage: String,
    val backgroundColor: String
) : ComponentAttribute
