/*
 * Pairs a reward type with available and earned integer counts.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v3.masonry2

internal data class ActivityRewardInfo(
    val type: String = "",
    val available: Int = 0,
    val earned: Int = 0,
)
