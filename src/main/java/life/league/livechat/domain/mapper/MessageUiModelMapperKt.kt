/*
 * Turns chat contract messages, cards, chips and participants into UI models for the chat screen.
 * The full Message.map compares the sender's id with the given user id. That comparison decides
 * whether the sender is shown as USER or AGENT and whether the active config's incoming message
 * style applies. The short overload passes a null user id. A transfer request becomes an
 * empty-text row that gets a generated id when the event has none.
 */
@file:JvmName("MessageUiModelMapperKt")

package life.league.livechat.domain.mapper

import java.util.UUID
import life.league.livechat.contract.AgentChatEvent
import life.league.livechat.contract.Card
import life.league.livechat.contract.ChatParticipant
import life.league.livechat.contract.Chip
import life.league.livechat.contract.Message
import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.domain.model.LiveChatUiConfig
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.ButtonUI
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.ChatParticipantUIModel
import life.league.livechat.presentation.livechat.model.ChipUIModel
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType
import life.league.livechat.presentation.util.TimeFormatter

fun Message.map(timeFormatter: TimeFormatter): MessageUIModel {
    // With a null userId, the sender counts as the current user only if sender.id equals null as
    // well.
    return map(timeFormatter, null)
}

fun Message.map(
    timeFormatter: TimeFormatter,
    userId: String?,
    activeConfig: LiveChatUiConfig = LiveChatUiConfig.DEFAULT
): MessageUIModel {
    // Null eventId and message become empty strings. Missing chips and cards stay null rather than
    // becoming empty lists.
    return MessageUIModel(
        eventId = this.eventId.orEmpty(),
        message = this.message.orEmpty(),
        messageRichText = messageRichText,
        sender = sender.toChatParticipantUI(sender.id == userId),
        chatEventUI = AgentChatEventUI.OnNewMessage,
        chips = this.chips?.map { it.toUIModel() },
        timestamp = timeFormatter.getFormattedTime(this.timestamp),
        cardList = this.cardList?.map { it.toCardUI() },
        // The user's own messages always use the default style
        incomingMessageStyle = if (sender.id == userId) {
            IncomingMessageStyle.DEFAULT
        } else {
            activeConfig.incomingMessageStyle
        }
    )
}

fun AgentChatEvent.TransferRequested.mapToUI(): MessageUIModel {
    return MessageUIModel(
        eventId = this.eventId ?: UUID.randomUUID().toString(),
        message = "",
        chatEventUI = AgentChatEventUI.OnTransferRequested,
        timestamp = ""
    )
}

private fun Card.toCardUI(): CardUI {
    return CardUI(
        title = title,
        subtitle = subtitle,
        bodyText = bodyText,
        imageUrl = imageUrl,
        buttons = buttons?.map { button -> ButtonUI(deeplink = button.value, label = button.label) }
    )
}

/**
 * isCurrentUser is the only input that picks USER over AGENT; the participant's own fields do not
 * affect the type.
 */
fun ChatParticipant.toChatParticipantUI(isCurrentUser: Boolean): ChatParticipantUIModel {
    return ChatParticipantUIModel(
        name = this.name,
        participantType = if (isCurrentUser) ParticipantType.USER else ParticipantType.AGENT,
        icon = this.avatarUrl
    )
}

fun Chip.toUIModel(): ChipUIModel {
    return ChipUIModel(
        label = this.label,
        metadata = this.metadata,
        link = link?.value?.let {
            ButtonUI(
                deeplink = it,
                label = link?.label
            )
        }
    )
}
