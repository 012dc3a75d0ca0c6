/*
 * Common contract that lets each wrapped answer type give one text form for display.
 */
package life.league.fhirquestionnaireflow.presentation.model

interface ValueUI {
    val displayString: String
}
