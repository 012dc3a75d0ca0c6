/*
 * Lists every status the challenge landing header can show: plain objects for fixed states, and
 * data classes for the ended and completed pills, which carry a date.
 */
package life.league.healthjourney.challenges.challenge.landing.header

import java.util.Date

/**
 * Being sealed, its set of nine implementations is closed, so a when over it can be exhaustive
 * without an else branch.
 */
sealed interface ChallengeLandingHeaderStatusType {
    object Empty : ChallengeLandingHeaderStatusType

    object ActivePill : ChallengeLandingHeaderStatusType

    object SignUpBeginsText : ChallengeLandingHeaderStatusType

    /**
     * endedDate is nullable, so code showing this pill must cope with a missing date.
     */
    data class EndedPill(val endedDate: Date?) : ChallengeLandingHeaderStatusType

    object SignUpDatePassedText : ChallengeLandingHeaderStatusType

    object SignUpByText : ChallengeLandingHeaderStatusType

    data class CompletedPill(val completedDate: Date?) : ChallengeLandingHeaderStatusType

    object AvailablePill : ChallengeLandingHeaderStatusType

    object JoinedPill : ChallengeLandingHeaderStatusType
}
