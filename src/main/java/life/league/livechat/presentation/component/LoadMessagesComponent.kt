/*
 * Renders one chat list item as Compose UI, based on the item's chatEventUI. Participant joined,
 * participant left, transfer requested and waiting room events become announcements. Every other
 * event goes to ShowMessage, which splits on the sender's participant type. Agent items go to
 * ShowReceiverMessage, which can show text in flat or bubble style followed by a card carousel;
 * every other item becomes the user's own sender bubble. The link, carousel and message-action
 * callbacks are passed down unchanged from LoadMessages and may be null, and each block that is
 * drawn is followed by a OneVerticalSpacer.
 */
package life.league.livechat.presentation.component

import life.league.livechat.navigation.CarouselNavigation
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.configuration.LiveChatDrawables
import life.league.livechat.domain.model.IncomingMessageStyle
import life.league.livechat.presentation.livechat.model.AgentChatEventUI
import life.league.livechat.presentation.livechat.model.CardList
import life.league.livechat.presentation.livechat.model.CardUI
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.livechat.presentation.livechat.model.ParticipantType

@Composable
internal fun LoadMessages(
    itemValue: MessageUIModel,
    liveChatDrawables: LiveChatDrawables,
    onLinkClick: ((url: String) -> Unit)? = null,
    onCarouselNavigation: ((CarouselNavigation) -> Unit)? = null,
    onMessageAction: ((messageState: MessageState, messageId: String) -> Unit)? = null,
) {
    when (itemValue.chatEventUI) {
        is AgentChatEventUI.OnParticipantJoined -> {
            // For joined and left events, itemValue.message is used as the format argument of the
            // announcement string rather than shown as chat text.
            LiveChatAgentAnnouncement(
                modifier = Modifier.testTag("ParticipantJoined"),
                title = stringResource(
                    R.string.liveChat_participant_joined,
                    itemValue.message
                )
            )
            OneVerticalSpacer()
        }

        is AgentChatEventUI.OnParticipantLeft -> {
            LiveChatAgentAnnouncement(
                modifier = Modifier.testTag("ParticipantLeft"),
                title = stringResource(
                    R.string.liveChat_participant_left,
                    itemValue.message
                )
            )
            OneVerticalSpacer()
        }

        is AgentChatEventUI.OnTransferRequested -> {
            // A transfer request shows only the fixed resource string in the subtle style, so any
            // message text on the item is not shown.
            LiveChatAgentAnnouncement(
                modifier = Modifier.testTag("TransferRequested"),
                title = stringResource(R.string.liveChat_transfer_requested),
                style = GenesisTextStyle.SMALL_SUBTLE,
            )
            OneVerticalSpacer()
        }

        is AgentChatEventUI.OnWaitingRoom -> {
            val waitingRoom = itemValue.waitingRoom

            // A waiting room event with a null waitingRoom draws nothing, not even the spacer.
            if (waitingRoom != null) {
                // A null title falls back to the transfer-requested string, while a null
                // description is passed through unchanged.
                val title = waitingRoom.title ?: stringResource(R.string.liveChat_transfer_requested)
                val description = waitingRoom.description

                LiveChatAgentAnnouncement(
                    modifier = Modifier.testTag("WaitingRoom"),
                    title = title,
                    description = description,
                    style = GenesisTextStyle.SMALL_SUBTLE,
                )
                OneVerticalSpacer()
            }
        }

        else -> {
            // Every event type not matched above is drawn as a message, and a null sender or
            // sender name gives an empty senderName.
            ShowMessage(
                itemValue = itemValue,
                senderName = itemValue.sender?.name.orEmpty(),
                liveChatDrawables = liveChatDrawables,
                onLinkClick = onLinkClick,
                onCarouselNavigation = onCarouselNavigation,
                onMessageAction = onMessageAction,
            )
        }
    }
}

@Composable
internal fun ShowMessage(
    itemValue: MessageUIModel,
    senderName: String,
    liveChatDrawables: LiveChatDrawables,
    onLinkClick: ((url: String) -> Unit)? = null,
    onCarouselNavigation: ((CarouselNavigation) -> Unit)? = null,
    onMessageAction: ((messageState: MessageState, messageId: String) -> Unit)? = null,
) {
    // Only an AGENT sender takes the receiver path; a null sender or any other participant type
    // renders as the user's own bubble. Because the equality check needs a non-null sender, the
    // later itemValue.sender.icon can be read without a safe call.
    if (itemValue.sender?.participantType == ParticipantType.AGENT) {
        // A non-null cardList on the item is wrapped into a CardList here, and the single card is
        // passed separately so ShowReceiverMessage can choose between them.
        ShowReceiverMessage(
            model = itemValue,
            senderName = senderName,
            liveChatDrawables = liveChatDrawables,
            profileImage = itemValue.sender.icon,
            card = itemValue.card,
            cardList = itemValue.cardList?.let { CardList(it) },
            onLinkClick = onLinkClick,
            onCarouselNavigation = onCarouselNavigation,
        )
    } else {
        // Text and links both use the reversed text colour so they stay readable on the primary
        // background.
        LiveChatSenderMessage(
            messageUIModel = itemValue,
            backgroundColor = GenesisTheme.colors.primary.backgroundDefault,
            textColor = GenesisTheme.colors.onSurface.textReversed,
            linkColor = GenesisTheme.colors.onSurface.textReversed,
            onLinkClicked = onLinkClick,
            onStateAction = remember(onMessageAction) {
                { messageState: MessageState?, messageId: String? ->
                    if (messageState != null && messageId != null) {
                        // The lambda is remembered with onMessageAction as the key, so it is only
                        // rebuilt when that callback changes. It forwards the event only when both
                        // state and id are non-null; otherwise the event is dropped.
                        onMessageAction?.invoke(messageState, messageId)
                    }
                }
            },
        )
        OneVerticalSpacer()
    }
}

@Composable
private fun ShowReceiverMessage(
    model: MessageUIModel,
    senderName: String,
    liveChatDrawables: LiveChatDrawables,
    profileImage: String?,
    card: CardUI?,
    cardList: CardList? = null,
    onLinkClick: ((url: String) -> Unit)? = null,
    onCarouselNavigation: ((CarouselNavigation) -> Unit)? = null,
) {

    // The content is built before the emptiness check, so it is created even when no text block is
    // drawn.
    val content = ReceiverMessageContent(
        message = model.message,
        receiverName = senderName,
        avatarUrl = profileImage,
        timeText = model.timestamp,
        messageRichText = model.messageRichText,
        avatarPlaceholder = liveChatDrawables.agentAvatar,
    )

    // The text block is drawn only when the plain message is non-empty or the rich text is
    // non-empty. A card-only item with empty message and null rich text skips the block and its
    // spacer and shows just the carousel.
    if (model.message.isNotEmpty() || !model.messageRichText.isNullOrEmpty()) {
        Column(
            modifier = Modifier.testTag("ReceiverMessage"),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            // The incoming style decides which receiver layout is used. Both layouts get the same
            // content and the same link callback, only under different callback parameter names.
            when (model.incomingMessageStyle) {
                IncomingMessageStyle.FLAT -> LiveChatReceiverFlatMessage(
                    content,
                    modifier = Modifier.testTag("ReceiverFlatMessage"),
                    onAction = onLinkClick
                )

                IncomingMessageStyle.BUBBLE -> LiveChatReceiverMessage(
                    content,
                    modifier = Modifier.testTag("ReceiverBubbleMessage"),
                    onBubbleLinkClicked = onLinkClick
                )
            }
        }
        OneVerticalSpacer()
    }

    val carouselList = when {
        // A single card takes precedence, so an item with one card and a list of three shows a
        // carousel of just that one card.
        card != null -> CardList(listOf(card))
        cardList != null -> cardList
        else -> null
    }

    // The carousel and its spacer are drawn only when a card or card list exists.
    carouselList?.run {
        LiveChatCarousel(
            cardsList = this,
            modifier = Modifier.testTag("CardListMessage"),
            onUrlClicked = onLinkClick,
            onCarouselNavigation = onCarouselNavigation,
        )
        OneVerticalSpacer()
    }
}
