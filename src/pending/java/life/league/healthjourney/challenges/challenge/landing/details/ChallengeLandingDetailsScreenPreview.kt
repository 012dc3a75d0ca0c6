/*
 * Renders the challenge landing details screen in Compose tooling previews under several fixed
 * combinations of text and display flags. Each preview builds one ChallengeLandingDetailsUiModel
 * and hands it straight to ChallengeLandingDetailsScreen at full width, with empty lambdas for
 * both click callbacks, so tapping a link or action in a preview does nothing. The first two
 * previews leave every HTML field null and set only plain text, while the rest also supply HTML
 * markup carrying the same wording as the plain strings. No state is shared between previews and
 * no call order matters.
 */
package life.league.healthjourney.challenges.challenge.landing.details

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview

/**
 * Covers the case where every show flag is false and badgeUrl is null, giving the sparsest form of
 * the screen with only the plain text fields set.
 */
@Preview
@Composable
private fun previewPlainNoBadgeDisabled() {
    // journeyLinkUrl stays filled in even though showJourneyLink is false, so this preview shows a
    // URL being available while its flag is off; the backslash before the dollar sign makes Kotlin
    // keep it as a literal character rather than a template.
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = null,
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = null,
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = null,
        showBadge = false,
        showJourneyLink = false,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = false,
        badgeUrl = null,
        showLearnMoreLink = false,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * Uses the same plain text as the previous preview but turns every flag on and supplies a badge
 * URL, the opposite extreme to it.
 */
@Preview
@Composable
private fun previewPlainAllEnabled() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = null,
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = null,
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = null,
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = true,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * First of the HTML previews: every flag is on except showLearnMoreLink, so this one isolates the
 * learn-more link being hidden.
 */
@Preview
@Composable
private fun previewHtmlLearnMoreOff() {
    // eligibilityHtml splits the single plain eligibility sentence into two list items, so the
    // HTML and plain versions carry the same wording in different shapes.
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = false,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * Differs from previewHtmlAllEnabled only in showReportActivitiesLink being false.
 */
@Preview
@Composable
private fun previewHtmlReportOff() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = false,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = true,
    )
    // The report callback is still passed as an empty lambda even though the report link is
    // switched off here.
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * showBadge is true while badgeUrl is null, a combination where the flag asks for a badge but no
 * image address is given.
 */
@Preview
@Composable
private fun previewHtmlNoBadgeEnabled() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = null,
        showLearnMoreLink = true,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * The reverse mismatch to the previous preview: badgeUrl is set but showBadge is false, and every
 * other flag stays on.
 */
@Preview
@Composable
private fun previewHtmlSomeDisabled() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = false,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = true,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * Baseline with HTML content and every flag true; the other HTML previews each change one or two
 * values from this model.
 */
@Preview
@Composable
private fun previewHtmlAllEnabled() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = true,
    )
    // Because onClickReportActivitiesLink and onClickAction are no-ops, the enabled links render
    // here but have no effect when tapped in the preview.
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * Turns off both showReportActivitiesLink and showLearnMoreLink while the badge and journey link
 * stay on, so both of those links are hidden together.
 */
@Preview
@Composable
private fun previewHtmlTrailingOff() {
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = true,
        showJourneyLink = true,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = false,
        badgeUrl = "https://example.com/badge.png",
        showLearnMoreLink = false,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}

/**
 * Turns off the badge and journey link, with badgeUrl null to match, while the report and
 * learn-more links stay on.
 */
@Preview
@Composable
private fun previewHtmlMixed() {
    // journeyLinkUrl is again set despite showJourneyLink being false, as in the first plain
    // preview.
    val model = ChallengeLandingDetailsUiModel(
        title = "Win a \$500 gift card!",
        titleHtml = "<b>Win a \$500 gift card!</b>",
        summary = "Join this challenge to earn rewards and improve your health.",
        summaryHtml = "<p>Join this challenge to earn <b>rewards</b> and improve your health.</p>",
        eligibility = "Must complete all activities. No exceptions.",
        eligibilityHtml = "<ul><li>Must complete all activities</li><li>No exceptions</li></ul>",
        showBadge = false,
        showJourneyLink = false,
        journeyLinkUrl = "https://help.example.com/challenges",
        showReportActivitiesLink = true,
        badgeUrl = null,
        showLearnMoreLink = true,
    )
    ChallengeLandingDetailsScreen(
        model = model,
        modifier = Modifier.fillMaxWidth(),
        onClickReportActivitiesLink = {},
        onClickAction = {},
    )
}
