/*
 * Builds two fixed lists of four challenge card models, one solo and one group, as sample data for
 * previews of the challenge list screens. Each entry wraps a Challenge whose id is its list index
 * as a string, so the ids are distinct within a list. Every other field is the same across
 * entries.
 */
package life.league.healthjourney.challenges.challenge.list

import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import java.util.Date
import java.util.TimeZone

/**
 * A single fixed epoch-millisecond instant is used for all four Date fields, so previews render
 * the same dates on every run.
 */
private const val DATE_MILLISECONDS = 1690981788077
/**
 * This is the number of cards in each preview list. Indices 0 to 3 become the challenge ids "0" to
 * "3".
 */
private const val ITEM_COUNT = 4
/**
 * The list is built once when the file loads. Each index yields an ACTIVE solo challenge, wrapped
 * in a card with Wellness and Rewards shown as enabled.
 */
val SoloChallengesListPreview = List(ITEM_COUNT) { index ->

    val challenge = Challenge(
        index.toString(),
        "Run Challenge",
        "",
        "",
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        Challenge.Status.ACTIVE,
        0,
        null,
        emptyList(),
        Challenge.Type.SOLO,
        0,
        "Eligible for 2024 Wellness and Rewards",
        "",
        TimeZone.getTimeZone("UTC").toZoneId(),
    )
    // id, image, name and type are copied from the wrapped challenge, so the card fields and the
    // model stay in step.
    ChallengeCardUiModel(
        id = challenge.id,
        image = challenge.headerImageUrl,
        name = challenge.title,
        challengeType = challenge.type,
        challenge = challenge,
        isChallengesWellnessAndRewardsEnabled = true,
        numOfActivities = challenge.totalActivities ?: 0,
    )
}

/**
 * Matches the solo list except for type GROUP.
 */
val GroupChallengesListPreview = List(ITEM_COUNT) { index ->

    val challenge = Challenge(
        index.toString(),
        "Run Challenge",
        "",
        "",
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        Date(DATE_MILLISECONDS),
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        "",
        Challenge.Status.ACTIVE,
        0,
        null,
        emptyList(),
        Challenge.Type.GROUP,
        0,
        "Eligible for 2024 Wellness and Rewards",
        "",
        TimeZone.getTimeZone("UTC").toZoneId(),
    )
    // The mapping is the same as in the solo list, so the two lists differ only in challengeType.
    ChallengeCardUiModel(
        id = challenge.id,
        image = challenge.headerImageUrl,
        name = challenge.title,
        challengeType = challenge.type,
        challenge = challenge,
        isChallengesWellnessAndRewardsEnabled = true,
        numOfActivities = challenge.totalActivities ?: 0,
    )
}
