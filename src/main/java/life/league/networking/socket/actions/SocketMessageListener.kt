package life.league.networking.socket.actions

import kotlinx.coroutines.channels.Channel

/**
 * Data class for a class that listens for a given message string. When a new message is received, all subscribers
 * check if the incoming message string matches: if it does, the message should be emitted down its corresponding Channel.
 */
data class SocketMessageListener<T>(
    val messageType: String,
    val responseType: Class<T>,
    val channel: Channel<T>,
    val cancelAssociatedRequests: Boolean,

    /**
     * Some message listeners are requesting to be notified with responses to requests that have already been
     * (or are in the process of being) handled by other listeners. Other message listeners should attempt to
     * respond first. This property allows those listeners to be notified.
     */
    val listenForHandledMessages: Boolean,
    
)
