/*
 * Holds the resource ids of the rewards icons and images; three of them are nullable.
 */
package life.league.rewards.core

data class InternalRewardsDrawables(
    val badgePlaceholderIcon: Int?,
    val eventsCloseButtonIcon: Int,
    val milestoneTrackerSwoopImage: Int?,
    val tooltipImage: Int,
    val pointsLightIcon: Int,
    val pointsDarkIcon: Int,
    val tokenLightIcon: Int,
    val rewardsPointsIcon: Int,
)
