/*
 * Holds two string constants, "description" and "status message," for group sections.
 */
package life.league.healthjourney.rewardsprogram.presentation.progress.components

object RewardsProgramGroupSection {
    const val DESCRIPTION = "description"
    const val STATUS_MESSAGE = "status message"
}
