/*
 * Records current progress against a goal total, with data type and unit labels.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

internal data class JourneyActivityCardProgress(
    val currentProgress: Double = 0.0,
    val goalTotal: Double = 0.0,
    val dataType: String = "",
    val unit: String = "",
)
