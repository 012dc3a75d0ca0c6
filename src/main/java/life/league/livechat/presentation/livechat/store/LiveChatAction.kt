/*
 * Defines the closed set of actions for the live chat store, with one subtype per event or command
 * and its payload held in constructor fields. Cases with no payload are data objects, so one
 * shared instance stands for each. The rest are data classes, so two actions with equal fields
 * compare equal.
 */
package life.league.livechat.presentation.livechat.store

import life.league.fhirquestionnaireflow.presentation.model.QuestionnaireResponseUIModel
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.domain.model.LiveChatConfigs
import life.league.livechat.navigation.CarouselNavigation
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.ExitDialogEvent
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.NavigationEventUI
import life.league.livechat.presentation.livechat.model.SuggestionEventUI

/**
 * Because the class is sealed, a when expression over LiveChatAction can be exhaustive without an
 * else branch, and adding a subtype makes each such when fail to compile until it handles the new
 * case.
 */
internal sealed class LiveChatAction {
    /**
     * url defaults to null, so this can be dispatched with no argument.
     */
    data class EndChatConfirmed(val url: String? = null) : LiveChatAction()
    data class SetNavigation(val navigationEvent: NavigationEventUI) : LiveChatAction()
    data class OnParticipantTyping(val chatParticipant: ChatParticipantUIModel, val isTyping: Boolean) : LiveChatAction()
    data class OnSendMessage(val message: String) : LiveChatAction()
    data class ShowSendButtonLoading(val toggleLoadingIndicator: Boolean) : LiveChatAction()
    /**
     * messageId is optional but clearInput has no default, so every sender must state whether the
     * input is cleared.
     */
    data class MessageSentSuccessfully(val messageId: String? = null, val clearInput: Boolean) :
        LiveChatAction()
    data class OnDefaultErrorReceived(val message: String?) : LiveChatAction()

    data class SetErrorStatus(val statusError: LiveChatStatusError) : LiveChatAction()

    data class ShowTimeStampStartedChat(val date: String) : LiveChatAction()
    data object OnResendMessageTryAgainSelected : LiveChatAction()
    /**
     * show defaults to true, so a caller must pass false explicitly to dispatch the other state.
     */
    data class ShowResendMessageBottomSheet(val show: Boolean = true) : LiveChatAction()
    data class OnNewMessage(val messages: List<MessageUIModel>) : LiveChatAction()

    data class OnInit(val answers: List<QuestionnaireResponseUIModel>) : LiveChatAction()
    data class OnMessageBubbleClicked(val messageState: MessageState, val messageId: String) :
        LiveChatAction()
    data class OnTextUpdate(val text: String) : LiveChatAction()
    data class OnSetSuggestion(val suggestionsEvent: SuggestionEventUI) : LiveChatAction()
    data class SetConfigs(val configs: LiveChatConfigs) : LiveChatAction()
    data object SnackbarShown : LiveChatAction()
    data object OnWaitingRoom : LiveChatAction()
    data object LeaveChat : LiveChatAction()
    data class UserInteractionsStateChanged(val isEnabled: Boolean) : LiveChatAction()
    data class SetExitDialog(val exitDialogEvent: ExitDialogEvent) : LiveChatAction()

    /**
     * isProcessing is required on every dispatch, while label may be left null.
     */
    data class OnAgentProcessing(val label: String? = null, val isProcessing: Boolean) : LiveChatAction()
    /**
     * Unlike SetConfigs, which carries a typed LiveChatConfigs, this action carries a raw map from
     * string keys to string values.
     */
    data class UpdateChatConfig(val configs: Map<String, String>) : LiveChatAction()
    data class LogErrorReceived(val error: AgentChatEvent.ErrorReceived) : LiveChatAction()
    data class OnCarouselArrowClicked(val direction: CarouselNavigation) : LiveChatAction()
}
