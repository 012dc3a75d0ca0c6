/*
 * Builds the Team domain model from an optional team details response and fills defaults for
 * missing fields. Membership comes from userId being present. The enrollment id comes from the
 * user challenge's status. Whether enrollment is open comes from parsing the challenge's
 * enrollment dates in the user's time zone and comparing them with relativeTo.
 */
package life.league.healthjourney.challenges.challenge.repository.mapper

import java.util.Date

import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.response.TeamDetailsResponse
import life.league.healthjourney.challenges.challenge.repository.response.parseChallengeStatus
import life.league.healthjourney.challenges.challenge.usecase.models.Team
import life.league.healthjourney.challenges.utils.canEnrollInChallenge
import life.league.healthjourney.challenges.utils.parseChallengeDateStr
import life.league.healthjourney.challenges.utils.parseUserZoneId

/**
 * A null receiver gives an empty team with zero spots and no enrollment. spotsAvailable is maxMembers
 * minus memberCount, not clamped: 10 and 7 give 3.
 */
fun TeamDetailsResponse?.toTeam(userTimeZoneId: String, relativeTo: Date = java.util.Date()): Team = Team(
    id = this?.id ?: "",
    name = this?.name ?: "",
    members = this?.memberCount ?: 0,
    spotsAvailable = (this?.maxMembers ?: 0) - (this?.memberCount ?: 0),
    hasJoined = this?.userId.isNotNullOrEmpty(),
    avatarUrl = this?.avatarUrl ?: "",
    challengeName = this?.challenge?.title ?: "",
    challengeId = this?.challenge?.id ?: "",
    userZoneId = userTimeZoneId.parseUserZoneId(),
    challengeStatus = parseChallengeStatus(this?.challenge?.status),
    userChallengeId = if (this?.userChallenge?.enrollmentStatus == UserChallenge.EnrollmentStatus.ENROLLED.text) {
        // This is reached only when the status text equals ENROLLED's text. The condition
        // therefore guarantees a non-null receiver and userChallenge here.
        this.userChallenge.id
    } else {
        // A missing userChallenge, or any status other than enrolled, leaves userChallengeId null.
        null
    },
    canUserEnroll = kotlin.run {
        // Each early return gives false: no challenge, or an enrollment start or end that cannot
        // be parsed in the user's time zone.
        val challenge = this?.challenge ?: return@run false
        val startDate = parseChallengeDateStr(challenge.startEnroll, userTimeZoneId) ?: return@run false
        val endDate = parseChallengeDateStr(challenge.endEnroll, userTimeZoneId) ?: return@run false
        // The window check is left to canEnrollInChallenge against relativeTo. It defaults to now,
        // and callers can pass a fixed date instead.
        canEnrollInChallenge(startDate = startDate, endDate = endDate, relativeTo)
    },
)
