package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.alpha.component.video.GenesisVideo
import life.league.genesis.core.alpha.component.video.GenesisVideoAnalytics
import life.league.genesis.core.alpha.component.video.GenesisVideoSubtitle
import life.league.healthjourney.activities.activityToolbox.domain.models.components.VideoComponent

@Composable
fun ActivityToolboxVideoComponent(
    videoUrl: String,
    aspectRatio: Float,
    modifier: Modifier = Modifier,
    thumbnailUrl: String? = null,
    subtitles: List<VideoComponent.VideoSubtitle>? = emptyList(),
    transcriptUrl: String? = null,
    analytics: GenesisVideoAnalytics? = null,
    contentDescription: String? = null,
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {

        GenesisVideo(
            videoUrl = videoUrl,
            modifier = Modifier
                .fillMaxWidth()
                .aspectRatio(aspectRatio),
            subtitles = when {
                // For an HLS (.m3u8) URL with at least one subtitle, the given subtitles are
                // dropped and an empty list is passed. The reporter runs here during composition, so it can
                // be reached on every recomposition.
                videoUrl.isHlsUrl() && !subtitles.isNullOrEmpty() -> {
                    HlsDuplicateSubtitleReporter.reportOnce(videoUrl)
                    emptyList()
                }
                // An HLS URL with an empty list also reaches this branch. An empty list maps to an
                // empty list, and null gives an empty list too.
                subtitles != null ->
                    subtitles.map { GenesisVideoSubtitle(it.label, it.url) }
                else -> emptyList()
            },
            thumbnailUrl = thumbnailUrl,
            transcript = transcriptUrl,
            analytics = analytics,
            contentDescription = contentDescription,
        )
        OneVerticalSpacer()
    }
}

/**
 * Case-insensitive suffix test, so "clip.M3U8" matches.
 */
private fun String.isHlsUrl() = endsWith(".m3u8", ignoreCase = true)
