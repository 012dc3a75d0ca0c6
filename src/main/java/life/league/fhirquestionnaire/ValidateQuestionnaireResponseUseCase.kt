/*
 * Exposes questionnaire response validation as an invokable object that passes the questionnaire
 * and response straight to QuestionnaireResponseValidator, returning its map of String keys to
 * lists of ValidationResult unchanged.
 */
package life.league.fhirquestionnaire

import life.league.fhirquestionnaire.model.Questionnaire
import life.league.fhirquestionnaire.model.response.QuestionnaireResponse
import life.league.fhirquestionnaire.validation.QuestionnaireResponseValidator
import life.league.fhirquestionnaire.validation.ValidationResult

class ValidateQuestionnaireResponseUseCase {
    operator fun invoke(
        questionnaireItemComponent: Questionnaire,
        questionnaireResponse: QuestionnaireResponse
    ): Map<String, List<ValidationResult>> = QuestionnaireResponseValidator.validateQuestionnaireResponse(
        questionnaireItemComponent,
        questionnaireResponse
    )
}
