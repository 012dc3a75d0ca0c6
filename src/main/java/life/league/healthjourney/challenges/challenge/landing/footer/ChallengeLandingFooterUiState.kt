/*
 * Models the mutually exclusive footer variants of a challenge landing screen as a sealed
 * hierarchy, so a `when` over a value can cover every case without an else branch; each variant
 * holds only the data its footer needs.
 */
package life.league.healthjourney.challenges.challenge.landing.footer

import java.util.Date
import life.league.core.observable.State
import life.league.healthjourney.challenges.challenge.usecase.models.LeaderboardEntryUiModel
import life.league.healthjourney.challenges.challenge.usecase.models.WearablesData
import life.league.healthjourney.challenges.utils.FormatDateContext

sealed interface ChallengeLandingFooterUiState {
    data class UserRank(
        val userRank: State<LeaderboardEntryUiModel>
    ) : ChallengeLandingFooterUiState

    data class SignUpButton(
        val wearablesData: WearablesData
    ) : ChallengeLandingFooterUiState

    data object SignUpPeriodPassed : ChallengeLandingFooterUiState

    /**
     * ChallengeEnded and ChallengeCompleted carry identical fields, a nullable date plus the
     * context used to format it, and are told apart only by their type.
     */
    data class ChallengeEnded(
        val completedDate: Date?,
        val formatDateContext: FormatDateContext
    ) : ChallengeLandingFooterUiState

    data class ChallengeCompleted(
        val completedDate: Date?,
        val formatDateContext: FormatDateContext
    ) : ChallengeLandingFooterUiState

    data object Empty : ChallengeLandingFooterUiState
}
