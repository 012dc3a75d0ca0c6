package life.league.genesis.core.alpha.component.video

/**
 * Represents a subtitle (caption) track for a video.
 *
 * Example usage:
 * ```
 * val subtitles = listOf(
 *     GenesisVideoSubtitle(
 *         label = "English",
 *         url = "https://example.com/subtitles/en.vtt"
 *     ),
 *     GenesisVideoSubtitle(
 *         label = "Français",
 *         url = "https://example.com/subtitles/fr.vtt"
 *     ),
 *     GenesisVideoSubtitle(
 *         label = "Español",
 *         url = "https://example.com/subtitles/es.vtt"
 *     )
 * )
 * ```
 *
 * @property label The display name shown in subtitle selection menus (e.g., "English", "Français")
 * @property url URL to the subtitle file, loaded as WebVTT.
 */
data class GenesisVideoSubtitle(
    val label: String,
    val url: String
)
