/*
 * Turns edits to the message input into typing-indicator events for the current user. Each
 * OnTextUpdate sends one ParticipantTyping event, with isTyping false when the text is empty and
 * true otherwise. The participant is looked up again for every event, and other actions do
 * nothing.
 */
package life.league.livechat.presentation.livechat.store.sideeffect

import life.league.core.state.SideEffect
import life.league.livechat.contract.ParticipantTyping
import life.league.livechat.domain.usecase.GetUserChatParticipantUseCase
import life.league.livechat.domain.usecase.SendUserEventUseCase
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

internal class UserTypingSideEffect(
    private val sendUserEventUseCase: SendUserEventUseCase,
    private val getUserChatParticipantUseCase: GetUserChatParticipantUseCase,
): SideEffect<LiveChatState, LiveChatAction> {

    override suspend fun invoke(
        dispatcher: (LiveChatAction) -> Unit,
        state: LiveChatState,
        action: LiveChatAction
    ) {
        when (action) {
            is LiveChatAction.OnTextUpdate -> handleOnTextUpdate(action = action)
            else -> return
        }
    }

    /**
     * Runs on every text change, so events repeat. Example: typing "hi" sends true twice, and
     * deleting both characters sends true for "h" then false for the empty text.
     */
    private suspend fun handleOnTextUpdate(action: LiveChatAction.OnTextUpdate) {
        if (action.text.isEmpty()) {
            sendUserEventUseCase(getUserStoppedTyping())
        } else {
            sendUserEventUseCase(getUserIsTyping())
        }
    }

    private suspend fun getUserIsTyping() = ParticipantTyping(
        participant = getUserChatParticipantUseCase(),
        isTyping = true
    )

    private suspend fun getUserStoppedTyping() = ParticipantTyping(
        participant = getUserChatParticipantUseCase(),
        isTyping = false
    )
}
