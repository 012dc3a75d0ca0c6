/*
 * Maps a parsed settings response to the ChallengeSettings model, passing showFeedItems through
 * unchanged.
 */
@file:JvmName("ChallengeSettingsResponseKt")

package life.league.healthjourney.challenges.challenge.repository.response

import life.league.healthjourney.challenges.challenge.repository.models.ChallengeSettings

fun ChallengeSettingsResponse.toChallengeSettings(): ChallengeSettings {
    return ChallengeSettings(
        showFeedItems
    )
}
