/*
 * Four solo status previews, each passing a caption and a status type to ChallengeHeaderPreview
 * without a locale. Unlike the group set there are no sign-up text cases, and AvailablePill comes
 * first.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date

// Solo challenge header previews in the default locale.
internal object `ComposableSingletons$SoloChallengesHeaderPreviewKt` {
    internal val `lambda$-1856532977`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Available to sign up",
            ChallengeLandingHeaderStatusType.AvailablePill,
        )
    }

    internal val `lambda$46579044`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "User has joined challenge",
            ChallengeLandingHeaderStatusType.JoinedPill,
        )
    }

    /**
     * The completed and ended solo cases share the fixed Date used by the group previews, so their
     * dates match across both sets.
     */
    internal val `lambda$-154954309`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "User completes challenge",
            ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077L)),
        )
    }

    internal val `lambda$1730266416`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge ends",
            ChallengeLandingHeaderStatusType.EndedPill(Date(1690981788077L)),
        )
    }
}
