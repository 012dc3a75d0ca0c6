/*
 * Contract for a store of chat messages keyed by message id: callers change single messages,
 * message states or batches, and observe the whole set as a list flow.
 */
package life.league.livechat.presentation.livechat.store

import kotlinx.coroutines.flow.Flow
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

interface LiveChatMessagesProvider {
   val cache: LinkedHashMap<String, MessageUIModel>

   fun getMessageById(messageId: String): MessageUIModel?

   fun updateMessage(messageUIModel: MessageUIModel)

   fun updateMessageState(
      messageId: String,
      messageState: MessageState,
   )

   fun updateMessages(messageUIModels: List<MessageUIModel>)

   fun removeWaitingRoom()

   fun clearMessages()

   fun getMessages(): Flow<List<MessageUIModel>>
}
