package dfd.chat.model

/**
 * Kind of an ErrorReceived event: NETWORK_ERROR for a failed request, STATE_ERROR for a call the
 * session is not in a state to handle.
 */
enum class ErrorType {
    NETWORK_ERROR,
    STATE_ERROR,
}
