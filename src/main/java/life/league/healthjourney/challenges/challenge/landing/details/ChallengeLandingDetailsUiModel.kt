package life.league.healthjourney.challenges.challenge.landing.details

import java.util.Date

import life.league.healthjourney.challenges.challenge.repository.models.Challenge
import life.league.healthjourney.challenges.challenge.repository.models.UserChallenge
import life.league.healthjourney.challenges.challenge.repository.models.canUserEnroll
import life.league.healthjourney.challenges.challenge.repository.models.isUserEnrolled

/**
 * Data class representing the UI model for the challenge landing details page.
 *
 * @property prize The prize for the challenge.
 * @property prizeRichText The prize rich text for the challenge.
 * @property details The details for the challenge.
 * @property detailsRichText The rich text details for the challenge.
 * @property rules The rules for the challenge.
 * @property rulesRichText The rich text rules for the challenge.
 * @property showJoinOrCreateTeamBanner Indicates if the join or create team banner should be shown.
 * @property showTodayFocus Indicates whether today's focus should be shown.
 * @property helpCenterLink The link to the help center.
 * @property showFaq Indicates whether the FAQ section should be displayed.
 * @property achievementImage The image url for the achievement
 * @property addTopPadding Whether to add top padding.
 */
data class ChallengeLandingDetailsUiModel(
    val prize: String?,
    val prizeRichText: String?,
    val details: String?,
    val detailsRichText: String?,
    val rules: String?,
    val rulesRichText: String?,
    val showJoinOrCreateTeamBanner: Boolean,
    val showTodayFocus: Boolean,
    val helpCenterLink: String,
    val showFaq: Boolean,
    val achievementImage: String?,
    val addTopPadding: Boolean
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

    return ChallengeLandingDetailsUiModel(
        prize = prize,
        prizeRichText = prizeRichText,
        details = details,
        detailsRichText = detailsRichText,
        rules = rules,
        rulesRichText = rulesRichText,
        showJoinOrCreateTeamBanner = showJoinOrCreateTeamButton,
        showTodayFocus = showGoToJourneyButton,
        helpCenterLink = helpCenterLink,
        showFaq = showFaq,
        achievementImage = image,
        // The details follow the landing tab bar, so the first section gets its gap.
        addTopPadding = true
    )
}
