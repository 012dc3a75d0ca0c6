/*
 * Holds the test tag used to find the rewards program carousel in UI tests.
 */
package life.league.healthjourney.experience.presentation.programsandchallenges.rewardsprogramcarousel

internal object RewardsProgramCarouselTestTags {
    const val REWARDS_PROGRAM_CAROUSEL = "rewards program custom carousel"
}
