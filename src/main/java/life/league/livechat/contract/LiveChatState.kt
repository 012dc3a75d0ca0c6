package life.league.livechat.contract

import java.time.LocalDateTime

data class LiveChatState(
    val status: LiveChatStatus = LiveChatStatus.NotStarted,
    val events: List<PersistentChatEvent> = emptyList(),
    val participants: Set<ChatParticipant> = emptySet(),
    val lastReadMessageDate: LocalDateTime? = null,
    val chips: List<Chip>? = null,
    val visibility: VisibilityStatus = VisibilityStatus.Collapsed,
    val isAgentProcessing: Boolean = false, // to indicate that the agent is currently processing a message
) {
    val unreadMessagesCount: Int
        get() {
            val messages = events.filterIsInstance<Message>()

            val lastReadMessageDate = lastReadMessageDate ?: return messages.count()

            return if (messages.isEmpty()) {
                0
            } else {
                messages.count { message ->
                    message.timestamp.isAfter(lastReadMessageDate)
                }
            }
        }
}
