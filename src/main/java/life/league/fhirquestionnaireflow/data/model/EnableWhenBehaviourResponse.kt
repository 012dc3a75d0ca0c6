/*
 * Behaviour constants mapped to EnableWhenBehaviour by identical name.
 */
package life.league.fhirquestionnaireflow.data.model

enum class EnableWhenBehaviourResponse {
    ANY,
    ALL,
}
