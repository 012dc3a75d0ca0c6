package life.league.livechat.contract

/**
 * Contract representing the chat session end reasons.
 */
sealed interface ChatEndedReason {
    /**
     * Data objects compare equal by type and print their own name, so these reasons carry no
     * fields.
     */
    data object AgentDisconnected : ChatEndedReason
    data object UserDisconnected : ChatEndedReason
    data object ConnectionLost : ChatEndedReason

    /**
     * The reason chat is unavailable. Callers SHOULD specify a title and/or error message.
     * @property errorTitle The error title.
     * @property errorMessage The error message.
     */
    data class ChatUnavailable(val errorTitle: String? = null, val errorMessage: String? = null) : ChatEndedReason
    data class Custom(val value: String) : ChatEndedReason
}
