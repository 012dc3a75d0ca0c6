/*
 * Handles an agent error event by first dispatching a log action. It then either dispatches a
 * default-error action with the error's message, or marks the message with the error's
 * eventOriginId as Failed in the message store.
 */
package life.league.livechat.presentation.livechat.store.extension

import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.ErrorType
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.store.LiveChatAction
import life.league.livechat.presentation.livechat.store.LiveChatMessagesProvider

internal fun AgentChatEvent.ErrorReceived.handleErrorReceived(
   dispatcher: (LiveChatAction) -> Unit,
   liveChatMessagesProvider: LiveChatMessagesProvider,
) {
   dispatcher(LiveChatAction.LogErrorReceived(this))
   when (val errorType = errorType) {
      is ErrorType.Default -> dispatcher(LiveChatAction.OnDefaultErrorReceived(errorType.message))
      is ErrorType.MessageFailed -> {
         // This case dispatches nothing further. The change reaches observers only through the
         // provider's message flow.
         liveChatMessagesProvider.updateMessageState(errorType.eventOriginId, MessageState.Failed)
      }
   }
}
