/*
 * Maps ChallengeResponse into the Challenge and UserChallenge models. Status strings are matched
 * to enum values, and date strings are parsed in the given user time zone. toUserChallenge builds
 * its challenge through toChallenge, so anything that fails there fails both.
 */
@file:JvmName("ChallengeResponseKt")

package life.league.healthjourney.challenges.challenge.repository.response

import life.league.healthjourney.challenges.challenge.repository.mapper.toTeam
import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.utils.orThrow
import life.league.healthjourney.challenges.utils.parseChallengeDateStr
import life.league.healthjourney.challenges.utils.parseUserZoneId

/**
 * Returns the first Status whose text equals the argument exactly; a string that matches none
 * gives null.
 */
fun parseChallengeStatus(challengeStatus: String?): Challenge.Status? =
  Challenge.Status.values().find { it.text == challengeStatus }

fun parseEnrollmentStatus(enrollmentStatus: String?): UserChallenge.EnrollmentStatus? =
  UserChallenge.EnrollmentStatus.values().find { it.text == enrollmentStatus }

/**
 * On a null receiver every this?. access yields null, so the required fields reach orThrow as
 * null. maxTeamSize falls back to 0 only through a null receiver, because the response holds it as
 * a primitive Int. In the same way, a null receiver sends an empty string to Challenge.Type.from.
 */
fun ChallengeResponse?.toChallenge(
  userTimeZoneId: String = ""
): Challenge =
  Challenge(
    id = (this?.id).orThrow(),
    title = (this?.title).orThrow(),
    description = this?.description,
    descriptionRichText = this?.descriptionRichText,
    startDate = (parseChallengeDateStr(this?.startDate, userTimeZoneId)).orThrow(),
    endDate = (parseChallengeDateStr(this?.endDate, userTimeZoneId)).orThrow(),
    startEnroll = (parseChallengeDateStr(this?.startEnroll, userTimeZoneId)).orThrow(),
    endEnroll = (parseChallengeDateStr(this?.endEnroll, userTimeZoneId)).orThrow(),
    prize = this?.prize,
    prizeRichText = this?.prizeRichText,
    headerImageUrl = (this?.headerImageUrl).orThrow(),
    headerImageAlt = this?.headerImageAlt,
    rules = this?.rules,
    rulesRichText = this?.rulesRichText,
    details = this?.details,
    detailsRichText = this?.detailsRichText,
    status = (parseChallengeStatus(this?.status)).orThrow(),
    maxTeamSize = this?.maxTeamSize ?: 0,
    team = this?.challengeTeam?.toTeam(userTimeZoneId),
    dataPoints = this?.dataPoints,
    type = Challenge.Type.from(this?.challengeType ?: ""),
    totalActivities = this?.totalActivities,
    bannerText = this?.bannerText,
    achievementImage = this?.achievementImage,
    userZoneId = userTimeZoneId.parseUserZoneId()
  )

/**
 * The same time zone id is passed to toChallenge, so the challenge and the completion date are
 * parsed in one zone. The enrollment id and completedActivities stay null when userChallenge is
 * absent.
 */
fun ChallengeResponse?.toUserChallenge(
  userDefaultTimezoneId: String = ""
): UserChallenge =
  UserChallenge(
    id = this?.userChallenge?.id,
    challenge = (this?.toChallenge(userDefaultTimezoneId)).orThrow(),
    enrollmentStatus = parseEnrollmentStatus(this?.userChallenge?.enrollmentStatus),
    completedActivities = this?.userChallenge?.progress?.completedActivities,
    totalActivities = this?.totalActivities,
    completedDate = parseChallengeDateStr(this?.userChallenge?.completedDate, userDefaultTimezoneId)
  )
