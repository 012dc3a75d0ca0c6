/*
 * Defines the key passed to getUserFeatureFlag to look up the challenges FAQ flag.
 */
@file:JvmName("FetchChallengesFaqFeatureFlagUseCaseKt")

package life.league.healthjourney.challenges.challenge.usecase

const val ENABLE_CHALLENGES_FAQ = "enable_challenges_faq"
