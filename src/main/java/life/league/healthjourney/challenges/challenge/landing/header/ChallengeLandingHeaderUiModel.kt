/*
 * Carries the landing header's display state as one immutable value, built from a UserChallenge by
 * toChallengeLandingHeaderUiModel.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import java.util.Date

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.utils.FormatDateContext

/**
 * A null field means that content is absent. teamCard is null when there is no team, and
 * progressCard is null when progress can't be computed. completedChallengeDate, headerImageAlt and
 * bannerText may also be missing.
 */
internal data class ChallengeLandingHeaderUiModel(
    val headerImageUrl: String,
    val headerImageAlt: String?,
    val title: String,
    val startDate: Date,
    val endDate: Date,
    val startEnrollDate: Date,
    val endEnrollDate: Date,
    val type: Challenge.Type,
    val userIsEnrolled: Boolean,
    val userCanEnroll: Boolean,
    val showChallengeTypeBadge: Boolean,
    val showRunPeriodText: Boolean,
    val teamCard: TeamCard?,
    val progressCard: ProgressCard?,
    val completedChallengeDate: Date?,
    val status: ChallengeLandingHeaderStatusType,
    val bannerText: String?,
    val formatDateContext: FormatDateContext
)
