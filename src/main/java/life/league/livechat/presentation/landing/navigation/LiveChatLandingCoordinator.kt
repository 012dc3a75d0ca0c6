/*
 * Defines the landing screen's three exits: going back, opening live chat with questionnaire
 * answers, or opening a questionnaire by id.
 */
package life.league.livechat.presentation.landing.navigation

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel

interface LiveChatLandingCoordinator {
    fun navigateBack()

    fun navigateToLiveChat(responses: List<QuestionnaireResponseUIModel>)

    fun navigateToQuestionnaire(questionnaireId: String)
}
