/*
 * Maps a UserChallenge into the landing header's UI model. toChallengeLandingHeaderUiModel copies
 * the challenge fields and builds the optional cards. It sends progress to getProgressCard and
 * picks a solo or group resolver for the status based on the challenge type. Group upcoming
 * challenges go one step further, comparing the reference time with the enrollment window. The
 * same relativeTo instant is passed to every time-dependent check.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import java.util.Date
import java.util.Locale

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isEnrollmentClosed
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled
import life.league.healthjourney.challenges.challenge.repository.models.canUserEnroll
import life.league.healthjourney.challenges.utils.FormatDateContext

/**
 * relativeTo and locale let callers fix the clock and the formatting. The defaults take the
 * current time and the default locale at each call.
 */
internal fun UserChallenge.toChallengeLandingHeaderUiModel(
    isChallengesWellnessAndRewardsEnabled: Boolean,
    relativeTo: Date = Date(),
    locale: Locale = Locale.getDefault()
): ChallengeLandingHeaderUiModel {
    return ChallengeLandingHeaderUiModel(
        headerImageUrl = challenge.headerImageUrl,
        headerImageAlt = challenge.headerImageAlt,
        title = challenge.title,
        startDate = challenge.startDate,
        endDate = challenge.endDate,
        endEnrollDate = challenge.endEnroll,
        startEnrollDate = challenge.startEnroll,
        type = challenge.type,
        userIsEnrolled = isUserEnrolled(),
        userCanEnroll = canUserEnroll(relativeTo),
        showChallengeTypeBadge = isChallengesWellnessAndRewardsEnabled,
        showRunPeriodText = challenge.type == Challenge.Type.GROUP,
        teamCard = challenge.team?.let { team -> TeamCard(team.name, team.avatarUrl) },
        progressCard = getProgressCard(
            isChallengesWellnessAndRewardsEnabled,
            challenge.totalActivities,
            completedActivities
        ),
        completedChallengeDate = completedDate,
        status = when (challenge.type) {
            Challenge.Type.SOLO -> getSoloChallengeStatusType()
            Challenge.Type.GROUP -> getGroupChallengeStatusType(relativeTo)
        },
        bannerText = challenge.bannerText,
        formatDateContext = FormatDateContext(
            challenge.userZoneId,
            locale
        )
    )
}

/**
 * Builds a card only when the flag is on, the total is positive and a completed count exists. For
 * example, 3 of 4 activities gives 0.75 × 100 = 75f. A total of 0 returns null instead of dividing
 * by zero.
 */
private fun getProgressCard(
    isChallengesWellnessAndRewardsEnabled: Boolean,
    totalActivities: Int?,
    completedActivities: Int?
): ProgressCard? {
    return if (isChallengesWellnessAndRewardsEnabled && totalActivities != null && totalActivities > 0 && completedActivities != null) {
        ProgressCard(
            progress = (completedActivities.toFloat() / totalActivities.toFloat()) * TOTAL_PROGRESS_PERCENTAGE,
            completedActivities = completedActivities,
            totalNumberOfActivities = totalActivities
        )
    } else {
        null
    }
}

/**
 * Solo status ignores enrollment and time and follows the challenge status alone. A closed
 * challenge counts as completed only when completedActivities equals totalActivities. Either
 * closed pill is dated with the user's completedDate.
 */
fun UserChallenge.getSoloChallengeStatusType(): ChallengeLandingHeaderStatusType {
    return when (challenge.status) {
        Challenge.Status.PENDING -> ChallengeLandingHeaderStatusType.Empty
        Challenge.Status.UPCOMING -> ChallengeLandingHeaderStatusType.AvailablePill
        Challenge.Status.ACTIVE -> ChallengeLandingHeaderStatusType.JoinedPill
        Challenge.Status.CLOSED -> {
            if (challenge.totalActivities == completedActivities) {
                ChallengeLandingHeaderStatusType.CompletedPill(completedDate = completedDate)
            } else {
                ChallengeLandingHeaderStatusType.EndedPill(endedDate = completedDate)
            }
        }
    }
}

/**
 * Unlike the solo resolver, closed group challenges date their pill with the challenge's endDate.
 * Active ones show a pill only to enrolled users.
 */
fun UserChallenge.getGroupChallengeStatusType(relativeTo: Date = Date()): ChallengeLandingHeaderStatusType =
    when (challenge.status) {
        Challenge.Status.PENDING -> ChallengeLandingHeaderStatusType.Empty
        Challenge.Status.UPCOMING -> getGroupChallengeUpcomingStatusType(relativeTo)
        Challenge.Status.CLOSED -> {
            if (challenge.totalActivities == completedActivities) {
                ChallengeLandingHeaderStatusType.CompletedPill(completedDate = challenge.endDate)
            } else {
                ChallengeLandingHeaderStatusType.EndedPill(endedDate = challenge.endDate)
            }
        }
        Challenge.Status.ACTIVE ->
            when {
                isUserEnrolled() -> ChallengeLandingHeaderStatusType.ActivePill

                // An unenrolled user sees the passed text once enrollment is closed, and no status
                // while it is still open.
                !isUserEnrolled() && isEnrollmentClosed(relativeTo) ->
                    ChallengeLandingHeaderStatusType.SignUpDatePassedText

                else -> ChallengeLandingHeaderStatusType.Empty
            }
    }

/**
 * Order matters here. Enrollment wins first. Next, a time before startEnroll means sign-up hasn't
 * opened. Finally, canUserEnroll chooses between the deadline text and the passed text.
 */
private fun UserChallenge.getGroupChallengeUpcomingStatusType(relativeTo: Date = Date()) = when {
    isUserEnrolled() -> ChallengeLandingHeaderStatusType.JoinedPill
    relativeTo.before(challenge.startEnroll) -> ChallengeLandingHeaderStatusType.SignUpBeginsText
    canUserEnroll(relativeTo) -> ChallengeLandingHeaderStatusType.SignUpByText
    else -> ChallengeLandingHeaderStatusType.SignUpDatePassedText
}

/**
 * Scales the completed fraction to a percentage.
 */
private const val TOTAL_PROGRESS_PERCENTAGE = 100f
