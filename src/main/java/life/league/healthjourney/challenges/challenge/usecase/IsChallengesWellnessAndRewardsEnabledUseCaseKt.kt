/*
 * Holds the user feature flag key that the wellness and rewards check asks the user repository
 * for.
 */
package life.league.healthjourney.challenges.challenge.usecase

const val CHALLENGES_WELLNESS_AND_REWARDS_FEATURE_FLAG_KEY = "enable_challenges_wellness_and_rewards"
