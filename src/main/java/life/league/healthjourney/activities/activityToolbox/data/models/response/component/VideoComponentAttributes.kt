/*
 * Holds a video component's attributes: a required video URL plus optional subtitles, alternative
 * text, thumbnail URL and transcript.
 */
package life.league.healthjourney.activities.activityToolbox.data.models.response.component

import com.squareup.moshi.JsonClass

@JsonClass(generateAdapter = true)
data class VideoComponentAttributes(
    val videoUrl: String,
    val subtitles: List<VideoComponentSubtitle>?,
    val altText: String?,
    val thumbnailUrl: String?,
    val transcript: String?,
) : ComponentAttribute
