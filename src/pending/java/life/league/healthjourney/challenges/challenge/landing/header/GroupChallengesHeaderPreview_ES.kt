/*
 * Supplies seven composable previews of the group challenge header in Spanish, matching the
 * Australian English set one-to-one by state name. Each function wraps exactly one render helper
 * in GenesisTheme using the caller's GDSTheme. They keep no state, so callers may invoke them
 * independently and in any order.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

private const val DATE_MILLISECONDS = 1690981788077

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodStartedUserNotJoined_ES(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderSignUpByPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodPassedUserNotJoined_ES(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderSignUpDatePassedPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeActiveUserJoined_ES(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderActivePillPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeCompleteUserCompletedAllActivities_ES(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderCompletedPillPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodNotStartedPreview_ES(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        renderSignUpBeginsPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun SignUpPeriodStartedOrEndedUserJoined_ES(
    theme: GDSTheme,
) {
    // This reuses renderSignUpByPreviewES, which SignUpPeriodStartedUserNotJoined_ES also calls,
    // so the joined and not-joined sign-up previews show the same content here.
    GenesisTheme(theme) {
        renderSignUpByPreviewES()
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
public fun ChallengeEndedUserNotCompletedAllActivities_ES(
    theme: GDSTheme,
) {
    // As in every preview here, the helper runs inside GenesisTheme so the ended-challenge state
    // takes on the passed theme.
    GenesisTheme(theme) {
        renderEndedPillPreviewES()
    }
}
