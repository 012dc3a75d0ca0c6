/*
 * Chat event carrying an agent processing flag and an optional correlation id.
 */
package dfd.chat.model

data class AgentProcessing(
    val isProcessing: Boolean = false,
    val correlationId: String? = null
) : ChatEvent
