/*
 * Sealed event type whose only case asks for the outcome of one assessment id.
 */
package life.league.health.outcomes.ui

sealed class OutcomeEvent {
    data class GetOutcome(val assessmentId: String) : OutcomeEvent()
}
