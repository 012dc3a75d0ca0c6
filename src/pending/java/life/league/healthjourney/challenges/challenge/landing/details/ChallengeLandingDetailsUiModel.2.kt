package life.league.healthjourney.challenges.challenge.landing.details

import java.util.Date

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.canUserEnroll
import life.league.healthjourney.challenges.challenge.repository.models.isSoloChallenge
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled

data class ChallengeLandingDetailsUiModel(
    val prize: String?,
    val prizeRichText: String?,
    val details: String,
    val detailsRichText: String?,
    val rules: String?,
    val rulesRichText: String?,
    val showJoinOrCreateTeamButton: Boolean,
    val showGoToJourneyButton: Boolean,
    val helpCenterLink: String?,
    val showFAQCard: Boolean,
    val imageUrl: String?,
    val joinButtonVisible : Boolean =true,
)

/**
 * relativeTo defaults to the current time and is only used for the enrolment check; passing a
 * fixed date makes the result repeatable.
 */
fun UserChallenge.toChallengeLandingDetailsUiModel(
    showFaq: Boolean,
    helpCenterLink: String,
    relativeTo: Date = Date()
): ChallengeLandingDetailsUiModel {
    val isUserEnrolled = isUserEnrolled()
    val canUserEnroll = canUserEnroll(relativeTo)
    val isChallengeUpcoming = challenge.status == Challenge.Status.UPCOMING
    val prize = challenge.prize
    val prizeRichText = challenge.prizeRichText
    val details = challenge.details
    val detailsRichText = challenge.detailsRichText
    val rules = challenge.rules
    val rulesRichText = challenge.rulesRichText
    /**
     * The team button needs all five: the user is enrolled, enrolment is still open, teams are
     * allowed (max size above zero), the user has no team id yet, and the challenge is UPCOMING.
     */
    val showJoinOrCreateTeamButton =
        canUserEnroll && isUserEnrolled && challenge.maxTeamSize > 0 &&
            challenge.team?.id.isNullOrEmpty() && isChallengeUpcoming

    /**
     * Only ACTIVE counts here, so enrolled users of an upcoming challenge never see this button.
     */
    val showGoToJourneyButton = isUserEnrolled &&
        challenge.status == Challenge.Status.ACTIVE
    val image = challenge.achievementImage

    //for hiding join button
    val showHideJoinButton = !challenge.isSoloChallenge() || isUserEnrolled

    return ChallengeLandingDetailsUiModel(
        prize = prize,
        prizeRichText = prizeRichText,
        details = details,
        detailsRichText = detailsRichText,
        rules = rules,
        rulesRichText = rulesRichText,
        showJoinOrCreateTeamButton = showJoinOrCreateTeamButton,
        showGoToJourneyButton = showGoToJourneyButton,
        helpCenterLink = helpCenterLink,
        showFAQCard = showFaq,
        imageUrl = image,
        joinButtonVisible = showHideJoinButton
    )
}
