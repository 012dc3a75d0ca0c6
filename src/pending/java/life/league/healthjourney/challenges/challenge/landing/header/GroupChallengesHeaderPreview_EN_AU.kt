/*
 * Supplies seven composable previews of the group challenge header in Australian English, one for
 * each challenge state named by its function. Every function takes a GDSTheme and calls exactly
 * one render helper inside GenesisTheme, so that helper is composed under the theme the caller
 * passes. The functions keep no shared state and can be called in any order.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS = 1690981788077

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodStartedUserNotJoined_EN_AU(
    theme: GDSTheme,
) {
    // The render call sits inside GenesisTheme's content lambda, so it is composed under the theme
    // passed in rather than a fixed one.
    GenesisTheme(theme) {
        renderSignUpByPreviewAU()

    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodPassedUserNotJoined_EN_AU(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderSignUpDatePassedPreviewAU()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeActiveUserJoined_EN_AU(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderActivePillPreviewAU()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeCompleteUserCompletedAllActivities_EN_AU(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderCompletedPillPreviewAU()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodNotStartedPreview_EN_AU(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderSignUpBeginsPreviewAU()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodStartedOrEndedUserJoined_EN_AU(
    theme: GDSTheme,
) {
    // This calls the same helper as SignUpPeriodStartedUserNotJoined_EN_AU, so for a given theme
    // both functions produce the same content.
    GenesisTheme(theme) {
        renderSignUpByPreviewAU()

    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeEndedUserNotCompletedAllActivities_EN_AU(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderEndedPillPreviewAU()
    }
}
