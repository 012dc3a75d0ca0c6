/*
 * Maps a repository Challenge into ChallengeDetailsNavModel, storing the status's text rather than
 * the status value itself.
 */
@file:JvmName("ChallengeDetailsNavModelKt")

package life.league.healthjourney.challenges.analytics.model

import life.league.healthjourney.challenges.challenge.repository.models.Challenge

fun Challenge.toDetailsNavModel() = ChallengeDetailsNavModel(
    challengeTitle = title,
    challengeId = id,
    challengeStatus = status.text,
)
