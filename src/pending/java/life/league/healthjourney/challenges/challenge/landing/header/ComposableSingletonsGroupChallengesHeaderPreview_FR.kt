/*
 * Holds the seven group status previews for French, passing the Locale.FRANCE constant rather than
 * a parsed language tag as the en-AU and es-ES files do. Each lambda calls ChallengeHeaderPreview
 * with a caption, a status type and that locale.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

// Group challenge header previews in the French (France) locale.
internal object `ComposableSingletons$GroupChallengesHeaderPreview_FRKt` {
    /**
     * Locale.FRANCE is fr-FR, so this case and the ones after it show French language with
     * France's regional conventions.
     */
    internal val `lambda$-679559878`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign Up Period Has Not Started",
            ChallengeLandingHeaderStatusType.SignUpBeginsText,
            Locale.FRANCE,
        )
    }

    internal val `lambda$230665142`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpByText,
            Locale.FRANCE,
        )
    }

    internal val `lambda$-402135309`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has passed, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpDatePassedText,
            Locale.FRANCE,
        )
    }

    internal val `lambda$-831998468`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started (or sign-up period has ended), user has joined",
            ChallengeLandingHeaderStatusType.JoinedPill,
            Locale.FRANCE,
        )
    }

    /**
     * Active pill for a user who has joined while the challenge runs; no date is passed with this
     * status.
     */
    internal val `lambda$1934413630`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is active, user has joined",
            ChallengeLandingHeaderStatusType.ActivePill,
            Locale.FRANCE,
        )
    }

    /**
     * Completed pill with the shared fixed Date, giving a stable French-formatted date to compare
     * with the other locale files.
     */
    internal val `lambda$-1651496111`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is complete, user has completed all activities",
            ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077L)),
            Locale.FRANCE,
        )
    }

    /**
     * Ended pill using the same Date, so only the pill type differs from the completed case.
     */
    internal val `lambda$-1233658297`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge has ended, user has not completed all activities",
            ChallengeLandingHeaderStatusType.EndedPill(Date(1690981788077L)),
            Locale.FRANCE,
        )
    }
}
