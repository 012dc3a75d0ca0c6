/*
 * Runs the same seven group status scenarios as the default-locale set, each passing
 * Locale.forLanguageTag("es-ES") to ChallengeHeaderPreview so the header can be checked in Spanish
 * for Spain. The caption literals stay in English; only the locale argument changes.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import androidx.compose.runtime.Composable
import java.util.Date
import java.util.Locale

// Group challenge header previews in the es-ES locale.
internal object `ComposableSingletons$GroupChallengesHeaderPreview_ESKt` {
    /**
     * Sign-up-not-started case in es-ES; SignUpBeginsText is passed without a date of its own.
     */
    internal val `lambda$588774394`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign Up Period Has Not Started",
            ChallengeLandingHeaderStatusType.SignUpBeginsText,
            Locale.forLanguageTag("es-ES"),
        )
    }

    internal val `lambda$1498999414`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpByText,
            Locale.forLanguageTag("es-ES"),
        )
    }

    internal val `lambda$866198963`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has passed, user has not joined",
            ChallengeLandingHeaderStatusType.SignUpDatePassedText,
            Locale.forLanguageTag("es-ES"),
        )
    }

    /**
     * Joined pill; the caption covers both an open and a closed sign-up period, so this one
     * preview stands for both situations.
     */
    internal val `lambda$436335804`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Sign-up period has started (or sign-up period has ended), user has joined",
            ChallengeLandingHeaderStatusType.JoinedPill,
            Locale.forLanguageTag("es-ES"),
        )
    }

    internal val `lambda$-1092219394`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is active, user has joined",
            ChallengeLandingHeaderStatusType.ActivePill,
            Locale.forLanguageTag("es-ES"),
        )
    }

    /**
     * Completed pill with the same fixed timestamp used in every preview file here, so the Spanish
     * date output can be lined up with the other locales.
     */
    internal val `lambda$-383161839`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge is complete, user has completed all activities",
            ChallengeLandingHeaderStatusType.CompletedPill(Date(1690981788077L)),
            Locale.forLanguageTag("es-ES"),
        )
    }

    /**
     * Ended pill, same Date as the completed case.
     */
    internal val `lambda$34675975`: @Composable () -> Unit = {
        ChallengeHeaderPreview(
            "Challenge has ended, user has not completed all activities",
            ChallengeLandingHeaderStatusType.EndedPill(Date(1690981788077L)),
            Locale.forLanguageTag("es-ES"),
        )
    }
}
