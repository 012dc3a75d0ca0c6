/*
 * Lists the events the landing store handles: the initial load, questionnaire results, the config
 * outcome, and error and retry. The reducer changes state for some of them, while the side-effect
 * classes react to LoadInitialData, TryAgainClicked and NavigateToNextScreen.
 */
package life.league.livechat.presentation.landing.store

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.domain.model.LiveChatConfigs

internal sealed class LiveChatLandingActions {
    data object LoadInitialData : LiveChatLandingActions()

    data class OnQuestionnaireResponse(val responses: List<QuestionnaireResponseUIModel>) : LiveChatLandingActions()

    data object OnQuestionnaireDisplayed : LiveChatLandingActions()

    data object OnQuestionnaireDismissed : LiveChatLandingActions()

    data class NavigateToNextScreen(val configs: LiveChatConfigs) : LiveChatLandingActions()

    data object ShowError : LiveChatLandingActions()

    data object TryAgainClicked : LiveChatLandingActions()
}
