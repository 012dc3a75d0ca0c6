/*
 * Repeats the seven group status previews with the locale fixed to en-AU, passed as the third
 * argument to ChallengeHeaderPreview so that locale-dependent output can be checked for Australian
 * English. Each lambda builds its Locale from the language tag when it runs.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

// Group challenge header previews in the en-AU locale.
internal object `ComposableSingletons$GroupChallengesHeaderPreview_EN_AUKt` {
    /**
     * Sign-up-not-started case under en-AU; Locale.forLanguageTag parses the tag without throwing,
     * so a mistyped tag would give a different locale rather than an error.
     */
    internal val `lambda$1364739960`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign Up Period Has Not Started",
            ChallengeLandingHeaderStatusType.SignUpBeginsText,
            Locale.forLanguageTag("en-AU"),
        )
    }

    internal val `lambda$-2110560012`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpByText,
            Locale.forLanguageTag("en-AU"),
        )
    }

    internal val `lambda$822051441`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has passed, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpDatePassedText,
            Locale.forLanguageTag("en-AU"),
        )
    }

    internal val `lambda$-715053382`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started (or sign-up period has ended), user has joined",
            ChallengeLandingHeaderStatusType.JoinedPill,
            Locale.forLanguageTag("en-AU"),
        )
    }

    internal val `lambda$1583990396`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is active, user has joined",
            ChallengeLandingHeaderStatusType.ActivePill,
            Locale.forLanguageTag("en-AU"),
        )
    }

    /**
     * Completed pill with the shared fixed Date, so its en-AU date output can be compared against
     * the default-locale version of the same case.
     */
    internal val `lambda$885950543`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is complete, user has completed all activities",
            ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077L)),
            Locale.forLanguageTag("en-AU"),
        )
    }

    /**
     * Ended pill with the same timestamp as the completed case, so the two en-AU previews differ
     * only by the pill type.
     */
    internal val `lambda$-1360680251`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge has ended, user has not completed all activities",
            ChallengeLandingHeaderStatusType.EndedPill(Date(1690981788077L)),
            Locale.forLanguageTag("en-AU"),
        )
    }
}
