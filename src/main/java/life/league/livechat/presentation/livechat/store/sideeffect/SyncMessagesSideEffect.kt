/*
 * Reacts to the chat screen's init action: when the repository's current chat state counts as
 * active, it clears the error status, posts a start-of-chat timestamp, then rebuilds the shown
 * messages from the repository's events. Both the activity check and the rebuild read the
 * repository's chatState directly rather than the state argument. Any other action passes through
 * with no effect.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.contract.LiveChatRepository
import life.league.livechat.domain.mapper.mapToUi
import life.league.livechat.domain.model.isChatActive
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.model.LiveChatStatusError
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider
import life.league.livechat.presentation.util.TimeFormatter

internal class SyncMessagesSideEffect(
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
    private val timeFormatter: TimeFormatter,
    private val liveChatMessagesProvider: LiveChatMessagesProvider,
    private val liveChatRepository: LiveChatRepository
) : SideEffect<LiveChatState, LiveChatAction> {

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        // Both conditions must hold; a non-init action or an inactive chat dispatches nothing.
        if (action is LiveChatAction.OnInit && liveChatRepository.chatState.value.isChatActive()) {
            dispatcher(
                LiveChatAction.SetErrorStatus(
                    statusError = LiveChatStatusError.None,
                )
            )
            dispatcher(
                LiveChatAction.ShowTimeStampStartedChat(date = timeFormatter.getFormattedCurrentTime())
            )
            // Runs after both dispatches, so the error reset and timestamp are sent before the
            // message list is replaced.
            updateMessagesWithLiveChatState()
        }
    }

    private suspend fun updateMessagesWithLiveChatState() {
        val currentUser = getUserChatParticipantUseCase()
        // Reads chatState again instead of reusing the value checked in invoke, so it sees
        // whatever is current after the suspending participant lookup.
        val liveChatState = liveChatRepository.chatState.value
        val updatedMessages = liveChatState.events.mapToUi(
            currentUser,
            timeFormatter,
        )

        // The full mapped list is handed over in one call.
        liveChatMessagesProvider.updateMessages(updatedMessages)
    }
}
