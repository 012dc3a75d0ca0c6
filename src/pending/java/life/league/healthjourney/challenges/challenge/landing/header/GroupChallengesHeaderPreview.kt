/*
 * Compose previews of the collapsed challenge header banner, each rendered under every theme
 * selected by CombinedThemesPreview and wrapped in GenesisTheme. Each preview passes one pill
 * state, a title and isChallengesWellnessOnSync set to true. The dated pills compute their dates
 * from the current clock, so the shown date text changes from one run to the next.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import kotlin.time.Duration.Companion.days
import kotlinx.datetime.Clock
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS: Long = 1690981788077

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun SignUpPeriodNotStartedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // The sign-up start date is seven days ahead, which makes the sign-up period still upcoming
    // when the preview renders.
    val today = Clock.System.now()
    val sevenDaysAhead = today.plus(7.days)
    // The Instant and its formatted string come from the same value, so the pill's date and its
    // text always match.
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Have you joined a team?",
        pill = ChallengeLandingPillUiModel.SignUpPeriod(
            startDate = sevenDaysAhead,
            startDateAsString = sevenDaysAhead.formatAsDate(),
        ),
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun SignUpPeriodStartedUserNotJoinedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    val today = Clock.System.now()
    // Uses the same seven-day-ahead sign-up date and title as the not-started preview, so both
    // render the same banner.
    val sevenDaysAhead = today.plus(7.days)
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Have you joined a team?",
        pill = ChallengeLandingPillUiModel.SignUpPeriod(
            startDate = sevenDaysAhead,
            startDateAsString = sevenDaysAhead.formatAsDate(),
        ),
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun SignUpPeriodPassedUserNotJoinedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // SignUpDatePassed is passed as an object with no date fields, so this pill shows no date.
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Have you joined a team?",
        pill = ChallengeLandingPillUiModel.SignUpDatePassed,
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun SignUpPeriodStartedOrEndedUserJoinedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // After joining, the title shows a team name instead of the sign-up question.
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Team 1",
        pill = ChallengeLandingPillUiModel.Joined,
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun ChallengeActiveUserJoinedPreview(theme: GDSTheme) = GenesisTheme(theme) {
    val today = Clock.System.now()
    // The end date is seven days from now, so the active pill counts toward a future end.
    val sevenDaysLeft = today.plus(7.days)
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Team 1",
        pill = ChallengeLandingPillUiModel.Active(
            endDate = sevenDaysLeft,
            endDateAsString = sevenDaysLeft.formatAsDate(),
        ),
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun ChallengeEndedUserNotCompletedAllActivitiesPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // The Ended pill carries no date and uses the same team title as the joined previews.
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Team 1",
        pill = ChallengeLandingPillUiModel.Ended,
        isChallengesWellnessOnSync = true,
    )
}

@ExcludeFromGeneratedCoverageReport
@CombinedThemesPreview
@Composable
fun ChallengeCompleteUserCompletedAllActivitiesPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // Completed is passed, like Ended, as a plain object with no end date.
    ChallengeLandingHeaderBannerContentCollapsed(
        title = "Team 1",
        pill = ChallengeLandingPillUiModel.Completed,
        isChallengesWellnessOnSync = true,
    )
}
