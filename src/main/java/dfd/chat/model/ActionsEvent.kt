package dfd.chat.model

/**
 * The actions the bot offers after a message, shown as chips.
 */
data class ActionsEvent(
    val actions: List<Action>,
) : ChatEvent
