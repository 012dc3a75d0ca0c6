/*
 * Questionnaire response data whose identifier, questionnaire and item list default to empty.
 */
package life.league.fhirquestionnaireflow.data.model

data class QuestionnaireResponse(
    val identifier: String = "",
    val questionnaire: String = "",
    val item: List<QuestionnaireItemResponse> = emptyList()
)
