/*
 * Converts each event from the bot SDK's ChatEvent stream into the app's AgentChatEvent, or into
 * null when the event should produce nothing on screen. toAgentEvent is the single entry point: it
 * picks a sender, chooses the target event by subtype, and passes action chips and errors to
 * private helpers. The object holds no state; the string provider supplies the localized typing
 * label and chat-ended reason.
 */
package life.league.albertahealth.features.livechat.mapper

import dfd.chat.model.ActionsEvent
import dfd.chat.model.AgentProcessing
import dfd.chat.model.ChatEvent
import dfd.chat.model.ChatBlocked
import dfd.chat.model.DisconnectedEvent
import dfd.chat.model.ErrorReceived
import dfd.chat.model.ErrorType
import dfd.chat.model.Link as LinkAction
import dfd.chat.model.MessageAcknowledged
import dfd.chat.model.MessageReceived
import dfd.chat.model.MessageStreamChunk
import dfd.chat.model.MessageStreamEnded
import dfd.chat.model.MessageStreamStarted
import dfd.chat.model.Navigate
import dfd.chat.model.ParticipantJoined
import dfd.chat.model.ParticipantLeft
import dfd.chat.model.SessionStarted
import life.league.albertahealth.R
import life.league.albertahealth.features.livechat.ext.chatUnavailableReason
import life.league.albertahealth.features.util.GetStringProvider
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ChatEndedReason
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.Link
import life.league.livechat.contract.Message

internal object DFDBotEventMapper {

    /**
     * Navigate chips store their action id under this key in Chip.metadata.
     */
    const val ACTION_ID_KEY = "actionId"

    /**
     * Sender used for bot messages and action chips when the caller has no current participant, so
     * those events always have a sender.
     */
    private val DEFAULT_PARTICIPANT = ChatParticipant(
        id = "bot",
        name = "Agent",
    )

    /**
     * A null result means the caller should show nothing for this event; the participant argument
     * only affects MessageReceived and ActionsEvent.
     */
    fun toAgentEvent(
        botEvent: ChatEvent,
        currentParticipant: ChatParticipant?,
        stringProvider: GetStringProvider,
    ): AgentChatEvent? {
        val participant = currentParticipant ?: DEFAULT_PARTICIPANT
        // This when is an expression with no else, so it must cover every ChatEvent subtype and a
        // new subtype fails to compile until mapped here. Stream start, chunk and end,
        // participant-left, acknowledgement and blocked events all map to null, so only complete
        // MessageReceived content reaches the chat.
        return when (botEvent) {
            is SessionStarted -> AgentChatEvent.ChatStarted()

            // The bot is asked for HTML replies (ContentFormat.HTML), so the content is rich text.
            is MessageReceived -> Message(
                sender = participant,
                messageRichText = botEvent.content,
            )

            is ParticipantJoined -> AgentChatEvent.ParticipantJoined(
                chatParticipant = botEvent.participant.let {
                    // The joined participant is built from the event itself, not from
                    // currentParticipant, with the SDK's avatar becoming avatarUrl.
                    ChatParticipant(
                        id = it.id,
                        name = it.name,
                        avatarUrl = it.avatar
                    )
                }
            )

            is ActionsEvent -> Message(
                sender = participant,
                chips = botEvent.actions.map { action ->
                    when (action) {
                        is LinkAction -> linkToChip(action)
                        is Navigate -> navigateToChip(action)
                    }
                },
            )

            is ErrorReceived -> toErrorEvent(botEvent, stringProvider)

            is DisconnectedEvent -> AgentChatEvent.ChatEnded(reason = ChatEndedReason.UserDisconnected)

            is AgentProcessing -> AgentChatEvent.AgentProcessingState(
                isProcessing = botEvent.isProcessing,
                label = stringProvider.getString(R.string.liveChat_agent_typing_text)
            )

            is MessageStreamStarted,
            is MessageStreamChunk,
            is MessageStreamEnded -> null

            is ParticipantLeft -> null

            is MessageAcknowledged -> null

            // The adapter answers a blocked session with a token refresh; nothing is shown.
            is ChatBlocked -> null
        }
    }

    /**
     * Link chips carry empty metadata and a link that opens in the browser.
     */
    private fun linkToChip(action: LinkAction) = Chip(
        label = action.label,
        metadata = emptyMap(),
        link = Link(
            value = action.link,
            openInBrowser = true
        )
    )

    /**
     * Navigate chips have no link, so the id stored under ACTION_ID_KEY is the only way to
     * identify them. For example, an id of "x" gives the metadata {"actionId": "x"}.
     */
    private fun navigateToChip(action: Navigate) = Chip(
        label = action.label,
        metadata = mapOf(ACTION_ID_KEY to action.id)
    )

    private fun toErrorEvent(error: ErrorReceived, stringProvider: GetStringProvider): AgentChatEvent? {
        // Only NETWORK_ERROR keeps the chat open; every other error type ends it with the reason
        // from chatUnavailableReason.
        val endedReason = when (error.type) {
            ErrorType.NETWORK_ERROR -> {
                // Returning null here skips building ChatEnded entirely.
                return null
            }

            else -> stringProvider.chatUnavailableReason()
        }
        return AgentChatEvent.ChatEnded(reason = endedReason)
    }
}
