/*
 * Holds chat messages in an insertion-ordered map keyed by id and sends that same map into a
 * conflated channel after each change. getMessages turns each received map into a list, so
 * collectors see the latest snapshot. Changes go through the update, updateState and
 * removeWaitingRoom map extensions, and their results are sent as they are. A sign-out listener
 * registered at construction empties the map.
 */
package life.league.livechat.presentation.livechat.store

import android.content.Context
import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.receiveAsFlow
import life.league.core.model.SignOutReason
import life.league.core.util.SessionUtils
import life.league.livechat.presentation.component.util.removeWaitingRoom
import life.league.livechat.presentation.component.util.update
import life.league.livechat.presentation.component.util.updateState
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

internal class LiveChatMessagesProviderImpl(sessionUtils: SessionUtils) : LiveChatMessagesProvider {
   // Conflated: collectors only ever see the latest snapshot of the cache.
   private val messagesMap = Channel<LinkedHashMap<String, MessageUIModel>>(Channel.CONFLATED)
   /**
    * This map is public through the interface, so collectors see direct changes to it only at the
    * next send.
    */
   override val cache: LinkedHashMap<String, MessageUIModel> = LinkedHashMap()

   init {
      sessionUtils.addSignOutListener { _: Context, _: SignOutReason ->
         clearMessages()
      }
   }

   override fun getMessageById(messageId: String): MessageUIModel? {
      return cache[messageId]
   }

   override fun updateMessage(messageUIModel: MessageUIModel) {
      messagesMap.trySend(cache.update(messageUIModel))
   }

   override fun updateMessageState(
      messageId: String,
      messageState: MessageState,
   ) {
      messagesMap.trySend(cache.updateState(messageState, messageId))
   }

   override fun updateMessages(messageUIModels: List<MessageUIModel>) {
      // Each item is sent separately, so a slow collector may skip intermediate snapshots because
      // the channel is conflated.
      messageUIModels.forEach { item -> messagesMap.trySend(cache.update(item)) }
   }

   override fun removeWaitingRoom() {
      messagesMap.trySend(cache.removeWaitingRoom())
   }

   override fun clearMessages() {
      cache.clear()
      // The emptied map itself is sent, so collectors receive an empty list.
      messagesMap.trySend(cache)
   }

   override fun getMessages(): Flow<List<MessageUIModel>> =
      messagesMap.receiveAsFlow().map { map -> map.values.toList() }
}
