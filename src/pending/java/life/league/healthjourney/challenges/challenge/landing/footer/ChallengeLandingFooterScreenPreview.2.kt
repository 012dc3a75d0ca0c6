/*
 * Defines Compose previews that each pass one ChallengeLandingFooterUiState variant to
 * ChallengeLandingFooterScreen with a no-op onClick, so every footer layout can be checked in the
 * IDE without a view model. The user rank, sign-up button, completed, ended and
 * sign-up-period-passed states are covered, and ended is shown for several locales. All date-based
 * previews share one Date and a UTC zone. Because of this, the locale is the only thing that
 * changes between the ended previews.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import androidx.compose.runtime.Composable
import androidx.compose.ui.tooling.preview.Preview
import life.league.core.observable.Loaded
import life.league.healthjourney.challenges.challenge.leaderboard.LeaderboardType
import life.league.healthjourney.challenges.challenge.repository.models.ChallengePointsSystem
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.WearablesData
import life.league.healthjourney.challenges.utils.FormatDateContext
import java.time.ZoneId
import java.util.Date
import java.util.Locale

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewUserRank() {
    // The rank entry is built from fixed sample values: placement 3, a V2 points system of 20
    // "minutes", and isCurrentUserRecord set to false. This shows the layout for a rank that
    // belongs to another user.
    val entry = LeaderboardEntryUiModel(
        "",
        placement = 3,
        pointsSystem = ChallengePointsSystem.V2(20, "minutes"),
        label = "Preview User Name",
        isCurrentUserRecord = false,
        iconUrl = "",
        leaderboardType = LeaderboardType.INDIVIDUAL,
        eventId = "AB"
    )

    // The entry is wrapped in Loaded, so the screen receives a finished observable value instead
    // of a loading or failed state.
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.UserRank(
            userRank = Loaded(entry),
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewSignUpButton() {
    // An empty WearablesData array previews the sign-up button when there is no wearables data to
    // show.
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.SignUpButton(
            wearablesData = WearablesData(emptyArray())
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewUsChallengeCompleted() {
    // Completed and ended receive the same date and context. Any difference between the two
    // previews therefore comes from the state variant alone.
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.ChallengeCompleted(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                timeZone = ZoneId.of("UTC"),
                locale = Locale.US,
            )
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewUsChallengeEnded() {
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                timeZone = ZoneId.of("UTC"),
                locale = Locale.US,
            )
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewFrenchChallengeEnded() {
    // This preview, the Spanish one and the Australian one repeat the ended state with only the
    // locale changed. Comparing them shows how FormatDateContext formats the same UTC instant for
    // each region.
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                timeZone = ZoneId.of("UTC"),
                locale = Locale.FRANCE,
            )
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewSpanishChallengeEnded() {
    // The locale is built with forLanguageTag because Locale has no constant for "es-ES". The
    // Australian preview below does the same for "en-AU".
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                timeZone = ZoneId.of("UTC"),
                locale = Locale.forLanguageTag("es-ES"),
            )
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewAuChallengeEnded() {
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.ChallengeEnded(
            completedDate = Date(1690981788077),
            formatDateContext = FormatDateContext(
                timeZone = ZoneId.of("UTC"),
                locale = Locale.forLanguageTag("en-AU"),
            )
        ),
        onClick = {},
    )
}

@Composable @Suppress("UnusedPrivateMember")
@Preview
private fun PreviewSignUpPeriodPassed() {
    // SignUpPeriodPassed is passed as a singleton with no fields, so this preview has no date or
    // locale to set.
    ChallengeLandingFooterScreen(
        footerUiState = ChallengeLandingFooterUiState.SignUpPeriodPassed,
        onClick = {},
    )
}
