/*
 * Holds the test-tag string that marks the rewards program's provider heading.
 */
package life.league.healthjourney.rewardsprogram.presentation.overview.components

object RewardsProgramCreatedBy {
    const val CREATED_BY = "createdBy"
}
