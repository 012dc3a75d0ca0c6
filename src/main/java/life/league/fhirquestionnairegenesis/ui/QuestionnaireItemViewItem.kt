/*
 * Bundles one questionnaire question with its response item, its validation result and a callback
 * for changed answers.
 */
package life.league.fhirquestionnairegenesis.ui

import life.league.fhirquestionnaire.model.QuestionnaireItemComponent
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.ValidationResult

/**
 * One row of QuestionnaireState.items; questionnaireItem.linkID becomes its list key.
 */
data class QuestionnaireItemViewItem(
    val questionnaireItem: QuestionnaireItemComponent,
    val questionnaireResponse: QuestionnaireResponse.QuestionnaireResponseItemComponent,
    val validationResult: ValidationResult,
    val answersChangedCallback: (QuestionnaireResponse.QuestionnaireResponseItemComponent) -> Unit
)
