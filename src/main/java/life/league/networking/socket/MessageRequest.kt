package life.league.networking.socket

/**
 * Base class for outgoing WebSocket requests.
 * Extend this for application-specific requests.
 *
 * @param messageType The message type identifier sent over the wire
 */
abstract class MessageRequest(val messageType: String)
