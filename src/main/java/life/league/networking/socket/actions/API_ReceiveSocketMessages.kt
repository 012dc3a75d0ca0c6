package life.league.networking.socket.actions

import kotlinx.coroutines.channels.Channel
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.consumeAsFlow
import life.league.networking.socket.API

internal fun <T> API.handleSocketMessageListener(
    untypedListener: SocketMessageListener<*>,
    type: Class<T>,
    json: String
) {
    try {
        // A null parse result is dropped without logging.
        val parsedObject = jsonAdapter.fromLeagueSocketApiJson<T>(type, json)

        if (parsedObject != null) {
            (untypedListener as SocketMessageListener<T>).apply {
                // trySend never suspends. With capacity 0, a message is dropped unless
                // a collector is already waiting to receive.
                val result = channel.trySend(parsedObject)
                if (result.isFailure) {
                    log.e("API", "Channel error delivering unsolicited message. Channel closed: ${result.isClosed}. Message type: ${this.messageType}. Response type: ${this.responseType}. Json: $json")
                }
                // A closed channel means the flow's consumer is gone, so the listener is removed
                // to stop further delivery attempts.
                if (result.isClosed) {
                    unsolicitedSocketMessageListeners.remove(untypedListener)
                }
            }
        }
    } catch (e: Exception) {
        log.e("API", "Error parsing unsolicited message type: ${untypedListener.messageType}. response type: ${untypedListener.responseType}. json: $json", e, logToCrashReporter = true)
    }
}

/**
 * Returns a flow that emits new messages that come in over the socket as long as the flow is being consumed.
 *
 * When a new listener is added, a new channel is created and a listener holding it is added to
 * [unsolicitedSocketMessageListeners]. This channel terminates after there are no consumers of this flow.
 *
 * @param messageType String: A value that matches the message_type in the JSON response from the websocket.
 * @param cancelAssociatedRequests Boolean: If true, a pending request with the same message id is removed when a matching message is delivered to this listener.
 * @param responseType Class<T>: The class of the object that is parsed from the websocket for emission from the flow.
 * @param listenForHandledMessages Boolean: If true, the unsolicited socket message will still be processed for messages that match the message type but are an exact match to another pending request.
 * @param channelCapacity Int: The capacity of the channel that is created.
 *
 * @return Flow<T>: The responseType specified in the arguments that is emitted from the flow.
 */
internal fun <T> API.receiveSocketMessages(
    messageType: String,
    cancelAssociatedRequests: Boolean,
    responseType: Class<T>,
    listenForHandledMessages: Boolean,
    channelCapacity: Int = Channel.UNLIMITED
): Flow<T> {
    // Capacity 0 is a rendezvous channel with no buffering; pass a larger capacity to keep
    // messages that arrive while the collector is busy.
    val channel = Channel<T>(channelCapacity)
    val unsolicitedSocketMessageListener = SocketMessageListener(
        messageType,
        responseType,
        channel,
        cancelAssociatedRequests,
        listenForHandledMessages
    )
    // The listener is registered before collection starts, so messages arriving before the first
    // collect are lost at capacity 0.
    unsolicitedSocketMessageListeners.add(unsolicitedSocketMessageListener)
    // When the flow is no longer being consumed, the channel is closed and is removed from list of observers of the flow.
    channel.invokeOnClose {
        unsolicitedSocketMessageListeners.remove(unsolicitedSocketMessageListener)
    }
    // consumeAsFlow allows a single collection; collecting a second time throws.
    return channel.consumeAsFlow()
}

/** Variant of [receiveSocketMessages] that uses the reified [T] as the response type. */
internal inline fun <reified T> API.receiveSocketMessages(
    messageType: String,
    listenForHandledMessages: Boolean = false,
    channelCapacity: Int = Channel.UNLIMITED
): Flow<T> = receiveSocketMessages(messageType, false, T::class.java, listenForHandledMessages, channelCapacity)
