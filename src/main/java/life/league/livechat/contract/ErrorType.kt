package life.league.livechat.contract

/**
 * Contract representing types of an error.
 */
sealed interface ErrorType {
    /**
     * Message defaults to null, so consumers must handle missing detail text.
     */
    data class Default(val message: String? = null) : ErrorType
    data class MessageFailed(val eventOriginId: String) : ErrorType
}
