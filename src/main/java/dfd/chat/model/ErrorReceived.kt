/*
 * Chat event naming an error type, with optional code, message, throwable and correlation id.
 */
package dfd.chat.model

data class ErrorReceived(
    val type: ErrorType,
    val code: Int? = null,
    val message: String? = null,
    val throwable: Throwable? = null,
    val correlationId: String? = null
): ChatEvent
