package life.league.livechat.contract

data class ParticipantTyping(
    val participant: ChatParticipant,
    val isTyping: Boolean,
) : UserChatEvent, AgentChatEvent {
    val eventId: String = participant.id
}
