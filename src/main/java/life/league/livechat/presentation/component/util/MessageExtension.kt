/*
 * Extension functions that edit an insertion-ordered map of chat messages, keyed by message id, in
 * place, and return that same map so calls can be chained. Putting an existing key replaces its
 * value but keeps its position.
 */
package life.league.livechat.presentation.component.util

import java.util.LinkedHashMap
import life.league.livechat.logger.LiveChatLogger
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

fun LinkedHashMap<String, MessageUIModel>.removeWaitingRoom() = apply {
    remove("Args.WaitingRoomSent")
}

fun LinkedHashMap<String, MessageUIModel>.update(messageUIModel: MessageUIModel) = apply {
    val messageId = messageUIModel.eventId
    put(messageId, messageUIModel)
}

fun LinkedHashMap<String, MessageUIModel>.updateState(
	messageState: MessageState,
	messageId: String
) = apply {
	get(messageId)?.let { message ->
		put(messageId, message.copy(messageState = messageState))
	} ?: run {
		LiveChatLogger.e(
			tag = "Messages",
			message = "Failed to update message state",
			null,
			false
		)
	}
}
