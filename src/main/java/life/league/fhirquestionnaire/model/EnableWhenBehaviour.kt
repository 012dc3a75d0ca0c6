/*
 * Chooses whether any or all enable-when conditions must hold.
 */
package life.league.fhirquestionnaire.model

enum class EnableWhenBehaviour {
    ANY,
    ALL
}
