/*
 * Preview composables that each wrap ChallengeLandingFooterScreen in GenesisTheme with the passed
 * GDSTheme and feed it one fixed ui state. Together they cover every footer variant except Empty,
 * and show the ended variant under four formatting contexts.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import java.util.Date
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.WearablesData
import life.league.healthjourney.challenges.utils.FormatDateContext
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Like every preview here, this one is excluded from generated coverage; its rank is a
 * default-constructed LeaderboardEntryUiModel turned into a State with toState().
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeUserRankFooterPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.UserRank(
                userRank = LeaderboardEntryUiModel().toState()
            )
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeSignUpFooterPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        // Only WearablesData.None is previewed, so sign-up footers for other wearables data are
        // not shown by any preview here.
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.SignUpButton(
                wearablesData = WearablesData.None
            )
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeSignUpDatePassedFooterPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        // SignUpPeriodPassed is a data object, so this state takes no arguments.
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.SignUpPeriodPassed
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeEndedFooterPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        // Date() takes the current time each time the preview composes, so the completion date
        // shown changes from run to run.
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.ChallengeEnded(
                completedDate = Date(),
                formatDateContext = FormatDateContext.enUS
            )
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeCompletedFooterPreview(theme: GDSTheme) =
    GenesisTheme(theme) {
        // Uses the same current-time date and enUS context as the ended preview, but through the
        // ChallengeCompleted variant.
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.ChallengeCompleted(
                completedDate = Date(),
                formatDateContext = FormatDateContext.enUS
            )
        )
    }

/**
 * This preview and the next two repeat the ended state with only the FormatDateContext changed, so
 * the same date can be seen under each formatting context.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeEndedFooterPreview_EN_AU(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.ChallengeEnded(
                completedDate = Date(),
                formatDateContext = FormatDateContext.enAU
            )
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeEndedFooterPreview_ES(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.ChallengeEnded(
                completedDate = Date(),
                formatDateContext = FormatDateContext.es
            )
        )
    }

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChallengeEndedFooterPreview_FR(theme: GDSTheme) =
    GenesisTheme(theme) {
        ChallengeLandingFooterScreen(
            uiState = ChallengeLandingFooterUiState.ChallengeEnded(
                completedDate = Date(),
                formatDateContext = FormatDateContext.fr
            )
        )
    }
