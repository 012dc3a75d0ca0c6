package dfd.chat.model

/**
 * Configuration parameters for chat.
 */
data class DFDChatConfiguration(
    val bufferSize: Int = 64,
    val contentFormat: ContentFormat = ContentFormat.HTML,
    val actions: ActionSet = ActionSet()
)
