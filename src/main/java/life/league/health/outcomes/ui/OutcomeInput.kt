/*
 * Sealed input type whose only case asks for the outcomes of one assessment id.
 */
package life.league.health.outcomes.ui

sealed class OutcomeInput {
    data class GetOutcomes(val assessmentId: String) : OutcomeInput()
}
