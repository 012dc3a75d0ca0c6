package life.league.livechat.presentation.livechat.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import life.league.livechat.domain.model.IncomingMessageStyle

/**
 * One row of the chat thread, keyed by eventId. System events (joins, leaves, waiting room) carry
 * their chatEventUI and no sender.
 */
@Parcelize
data class MessageUIModel(
    val eventId: String,
    val message: String = "",
    val messageRichText: String? = null,
    val sender: ChatParticipantUIModel? = null,
    val chatEventUI: AgentChatEventUI = AgentChatEventUI.OnNewMessage,
    val chips: List<ChipUIModel>? = null,
    val card: CardUI? = null,
    val cardList: List<CardUI>? = null,
    val timestamp: String = "",
    val messageState: MessageState = MessageState.None,
    val waitingRoom: WaitingRoomUI? = null,
    val incomingMessageStyle: IncomingMessageStyle = IncomingMessageStyle.DEFAULT,
) : Parcelable
