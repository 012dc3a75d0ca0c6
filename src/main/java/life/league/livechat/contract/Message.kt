package life.league.livechat.contract

import java.io.File
import java.time.LocalDateTime
import java.util.UUID

data class Message(
    val eventId: String? = UUID.randomUUID().toString(),
    val sender: ChatParticipant,
    val message: String? = null,
    val messageRichText: String? = null,
    val attachments: List<File>? = null,
    val chips: List<Chip>? = null,
    val cardList: List<Card>? = null,
    val liveChatQuestionnaires: List<LiveChatQuestionnaire>? = null,
    val timestamp: LocalDateTime = LocalDateTime.now(),
) : UserChatEvent, AgentChatEvent, PersistentChatEvent
