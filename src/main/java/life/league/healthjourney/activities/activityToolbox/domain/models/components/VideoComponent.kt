/*
 * Models a video toolbox component: a required video URL plus optional subtitles, alt text,
 * thumbnail and transcript, each of which may be null.
 */
package life.league.healthjourney.activities.activityToolbox.domain.models.components

data class VideoComponent(
    val componentId: String,
    val videoUrl: String,
    val subtitles: List<VideoSubtitle>?,
    val altText: String?,
    val thumbnailUrl: String?,
    val transcript: String?
) : ActivityToolboxComponent(
    id = componentId,
    componentType = ComponentType.VIDEO
) {
    data class VideoSubtitle(
        val label: String,
        val url: String,
    )
}
