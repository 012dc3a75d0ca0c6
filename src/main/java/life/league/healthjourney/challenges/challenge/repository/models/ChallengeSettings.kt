/*
 * Holds the one setting for whether a challenge shows its activity.
 */
package life.league.healthjourney.challenges.challenge.repository.models

data class ChallengeSettings(
    val showActivity: Boolean
)
