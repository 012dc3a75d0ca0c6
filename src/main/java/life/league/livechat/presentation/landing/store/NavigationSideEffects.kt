/*
 * A side effect that, on NavigateToNextScreen, picks where the landing screen goes from the
 * current state and the loaded configs. Stored questionnaire responses go to live chat. A
 * questionnaire already shown without responses goes back. Otherwise, an active chat reopens live
 * chat when navigating away is enabled. In every other case, the first questionnaire from the
 * configs opens, or live chat opens with no answers when the configs name none. Only the
 * questionnaire path dispatches an action back to the store; the others call the coordinator
 * directly.
 */
package life.league.livechat.presentation.landing.store

import life.league.core.state.SideEffect
import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.usecase.IsNavigateAwayEnabled
import life.league.livechat.presentation.landing.navigation.LiveChatLandingCoordinator

internal class NavigationSideEffects(
    private val coordinator: LiveChatLandingCoordinator,
    private val isNavigateAwayEnabled: IsNavigateAwayEnabled,
    private val liveChatRepository: LiveChatRepository,
) : SideEffect<LiveChatLandingState, LiveChatLandingActions> {
    override suspend fun invoke(
        dispatcher: (LiveChatLandingActions) -> Unit,
        state: LiveChatLandingState,
        action: LiveChatLandingActions,
    ) {
        when (action) {
            is LiveChatLandingActions.NavigateToNextScreen -> {
                navigateToNextScreen(state, action, dispatcher)
            }
            else -> {}
        }
    }

    private fun navigateToNextScreen(
        state: LiveChatLandingState,
        action: LiveChatLandingActions.NavigateToNextScreen,
        dispatcher: (LiveChatLandingActions) -> Unit,
    ) {
        // Order matters here: responses are checked before the displayed flag because the reducer
        // sets both flags together on OnQuestionnaireResponse.
        when {
            state.questionnaireResponses != null -> {
                navigateToLiveChat(state.questionnaireResponses)
            }
            state.questionnaireDisplayed -> {
                navigateBack()
            }
            else -> {
                verifyLiveChatStateAndNavigate(action, dispatcher)
            }
        }
    }

    private fun verifyLiveChatStateAndNavigate(
        action: LiveChatLandingActions.NavigateToNextScreen,
        dispatcher: (LiveChatLandingActions) -> Unit,
    ) {
        when {
            // Reads the repository's current chat state synchronously. Both conditions must hold
            // to skip the questionnaire, and the chat state is read only when navigating away is
            // enabled.
            isNavigateAwayEnabled() && liveChatRepository.chatState.value.isChatActive() -> {
                navigateToLiveChat(emptyList())
            }
            else -> {
                navigateToQuestionnaire(action.configs, dispatcher)
            }
        }
    }

    private fun navigateToQuestionnaire(
        configs: LiveChatConfigs,
        dispatcher: (LiveChatLandingActions) -> Unit,
    ) {
        // Dispatching first marks the questionnaire as displayed. A later NavigateToNextScreen
        // without responses then goes back instead of reopening it.
        dispatcher(LiveChatLandingActions.OnQuestionnaireDisplayed)
        when (val questionnaireId = configs.firstQuestionnaireId) {
            null -> {
                // When the configs name no first questionnaire, live chat opens directly with an
                // empty answer list.
                coordinator.navigateToLiveChat(emptyList())
            }
            else -> {
                coordinator.navigateToQuestionnaire(questionnaireId)
            }
        }
    }

    private fun navigateToLiveChat(questionnaireResponses: List<QuestionnaireResponseUIModel>) {
        coordinator.navigateToLiveChat(questionnaireResponses)
    }

    private fun navigateBack() {
        coordinator.navigateBack()
    }
}
