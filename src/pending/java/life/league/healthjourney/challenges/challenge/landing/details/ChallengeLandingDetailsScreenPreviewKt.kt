/*
 * Defines design-time previews of the challenge details content, each wrapping DetailsContent in
 * GenesisTheme and passing it one ChallengeLandingDetailsUiModel. Two previews use the max and min
 * preview data helpers, two build the model by hand to mix raw and rich text, and the rest copy
 * the minimal data and change one field. All of them are left out of the generated coverage
 * report.
 */
package life.league.healthjourney.challenges.challenge.landing.details

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreview() {
    // GenesisTheme supplies the theme that DetailsContent reads when it draws.
    GenesisTheme {
        DetailsContent(
            uiState = getDetailsContentPreviewMaxData()
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewMinimal() {
    GenesisTheme {
        DetailsContent(
            uiState = getDetailsContentPreviewMinData()
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewMix1() {
    // Gives prize and details both raw and rich text but leaves rules null in both forms, so the
    // rules section has no text at all.
    GenesisTheme {
        DetailsContent(
            uiState = ChallengeLandingDetailsUiModel(
                prize = "new prize",
                prizeRichText = "new prize rich text",
                details = "**new details raw**",
                detailsRichText = "new *details* rich text",
                rules = null,
                rulesRichText = null,
                showJoinOrCreateTeamBanner = true,
                showTodayFocus = true,
                helpCenterLink = "https://help.example",
                showFaq = false,
                achievementImage = null,
                addTopPadding = true
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewMix2() {
    // Every section has raw text and no rich text, with an achievement image, the FAQ on and no
    // top padding.
    GenesisTheme {
        DetailsContent(
            uiState = ChallengeLandingDetailsUiModel(
                prize = "Didn't generate rich text",
                prizeRichText = null,
                details = "new details raw",
                detailsRichText = null,
                rules = "new rules raw",
                rulesRichText = null,
                showJoinOrCreateTeamBanner = false,
                showTodayFocus = false,
                helpCenterLink = "https://help.example",
                showFaq = true,
                achievementImage = "https://images.example/achievement.png",
                addTopPadding = false
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewNoFaq() {
    GenesisTheme {
        // Starts from the minimal data and only sets showFaq to true.
        DetailsContent(
            uiState = getDetailsContentPreviewMinData().copy(showFaq = true)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewNoAchievement() {
    GenesisTheme {
        // Replaces the image with the imageUrl of a default ChallengeAchievement.
        DetailsContent(
            uiState = getDetailsContentPreviewMinData().copy(achievementImage = ChallengeAchievement().imageUrl)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewNoTeamBanner() {
    GenesisTheme {
        // Only sets showJoinOrCreateTeamBanner to true on the minimal data.
        DetailsContent(
            uiState = getDetailsContentPreviewMinData().copy(
                showJoinOrCreateTeamBanner = true
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewNoTopPadding() {
    GenesisTheme {
        // Turns addTopPadding off, a value the details mapper never produces because it always
        // sets true.
        DetailsContent(
            uiState = getDetailsContentPreviewMinData().copy(addTopPadding = false)
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun ChallengeLandingDetailsScreenPreviewPlainTextOnly() {
    GenesisTheme {
        // Uses the same minimal data with addTopPadding off as the preview above.
        DetailsContent(
            uiState = getDetailsContentPreviewMinData().copy(addTopPadding = false)
        )
    }
}
