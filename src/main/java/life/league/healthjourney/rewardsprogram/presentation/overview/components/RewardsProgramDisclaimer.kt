/*
 * Holds the test tags for the disclaimer card's title and description texts.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview.components

object RewardsProgramDisclaimer {
    const val TITLE = "title"
    const val DESCRIPTION = "description"
}
