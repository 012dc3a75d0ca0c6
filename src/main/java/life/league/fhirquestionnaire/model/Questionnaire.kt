/*
 * Top-level questionnaire: an id, an optional title and a tree of items.
 */
package life.league.fhirquestionnaire.model

data class Questionnaire(
    val id: String,
    val item: List<QuestionnaireItemComponent>,
    val title: String?
)
