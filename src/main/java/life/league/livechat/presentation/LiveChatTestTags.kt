/*
 * Holds fixed string tags that live chat composables pass to Modifier.testTag so UI tests can find
 * nodes by name. Each value is a compile-time constant, so the same name can be shared between the
 * screen code and the test code.
 */
package life.league.livechat.presentation

object LiveChatTestTags {
    const val MESSAGE_LIST = "MessageList"
    const val RECEIVER_MESSAGE = "ReceiverMessage"
    const val RECEIVER_BUBBLE_MESSAGE = "ReceiverBubbleMessage"
    const val RECEIVER_FLAT_MESSAGE = "ReceiverFlatMessage"
    const val SENDER_MESSAGE = "SenderMessage"
    const val SEND_MESSAGE_COMPONENT = "SendMessageComponent"
    const val FULL_SCREEN_ERROR = "FullScreenError"
    const val WAITING_ROOM = "WaitingRoom"
    const val DISCLAIMER = "Disclaimer"
    const val MINIMIZE_BUTTON = "MinimizeButton"
    const val END_CHAT_BUTTON = "EndChatButton"
    const val TIME_STAMP_COMPONENT = "TimeStampComponent"
    const val THINKING_INDICATOR = "ThinkingIndicator"
    /**
     * LiveChatAgentAnnouncement always applies the title tag. It applies the description tag below
     * only when a non-null description is passed.
     */
    const val AGENT_ANNOUNCEMENT_MESSAGE_TITLE = "AgentAnnouncementMessageTitle"
    const val AGENT_ANNOUNCEMENT_MESSAGE_DESCRIPTION = "AgentAnnouncementMessageDescription"
    const val PARTICIPANT_LEFT = "ParticipantLeft"
    const val PARTICIPANT_JOINED = "ParticipantJoined"
    const val CARD_LIST_MESSAGE = "CardListMessage"
    const val MESSAGE_CHIP = "MessageChip"
    const val TYPING_INDICATOR = "TypingIndicator"
    const val TRANSFER_REQUESTED = "TransferRequested"
    const val LIVE_CHAT_MESSAGE_BUBBLE = "LiveChatMessageBubble"
    const val LIVE_CHAT_MESSAGE_BUBBLE_TEXT = "LiveChatMessageBubbleText"
    const val LIVE_CHAT_MESSAGE_BUBBLE_RICH_TEXT = "LiveChatMessageBubbleRichText"
}
