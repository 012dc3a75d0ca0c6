/*
 * Seven preview lambdas, one per header status, each pass a scenario caption and a
 * ChallengeLandingHeaderStatusType to ChallengeHeaderPreview with no locale argument, so the
 * choice of locale is left to ChallengeHeaderPreview. The same seven cases, in the same order,
 * recur in the en-AU, es-ES and French files, which differ only by the added Locale.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date

// Group challenge header previews in the default locale.
internal object `ComposableSingletons$GroupChallengesHeaderPreviewKt` {
    internal val `lambda$2076362318`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign Up Period Has Not Started",
            ChallengeLandingHeaderStatusType.SignUpBeginsText,
        )
    }

    internal val `lambda$1036444112`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpByText,
        )
    }

    internal val `lambda$-1400500685`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has passed, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpDatePassedText,
        )
    }

    internal val `lambda$-1841356726`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started (or sign-up period has ended), user has joined",
            ChallengeLandingHeaderStatusType.JoinedPill,
        )
    }

    internal val `lambda$-1981927608`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is active, user has joined",
            ChallengeLandingHeaderStatusType.ActivePill,
        )
    }

    /**
     * CompletedPill and EndedPill are the only cases here that take a Date, and both use the same
     * fixed millisecond value so these previews render the same date on every run.
     */
    internal val `lambda$-1475979883`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is complete, user has completed all activities",
            ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077L)),
        )
    }

    /**
     * Ended but incomplete differs from the completed case only in the status type, so the two
     * previews can be compared with the date held constant.
     */
    internal val `lambda$-1407909537`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge has ended, user has not completed all activities",
            ChallengeLandingHeaderStatusType.EndedPill(Date(1690981788077L)),
        )
    }
}
