/*
 * Maps a Challenge onto the list card model, fixing the JVM class name so Java callers keep a
 * stable name.
 */
@file:JvmName("ChallengeCardUiModelKt")

package life.league.healthjourney.challenges.challenge.list.models

import life.league.healthjourney.challenges.challenge.repository.models.Challenge

/**
 * A null totalActivities becomes 0, so a SOLO caption then uses the zero-count plural.
 */
fun Challenge.toChallengeCardUiModel(isChallengesWellnessAndRewardsEnabled: Boolean) =
    ChallengeCardUiModel(
        id = id,
        image = headerImageUrl,
        name = title,
        challengeType = type,
        challenge = this,
        isChallengesWellnessAndRewardsEnabled = isChallengesWellnessAndRewardsEnabled,
        numOfActivities = totalActivities ?: 0
    )
