/*
 * Wraps the questionnaire responses handed to the live chat container as a single value.
 */
package life.league.livechat.presentation.livechat

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

data class LiveChatContainerQuestionnaireAnswers(val data: List<QuestionnaireResponseUIModel>)
