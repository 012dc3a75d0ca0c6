/*
 * Renders one chat message sent by the local user as a right-aligned bubble inside a row, with an
 * extra element that depends on the message state. The text, rich text and link taps go to
 * LiveChatMessageBubble, and link taps are forwarded to onLinkClicked. A Delivered state adds a
 * timestamp under the bubble. A Failed state adds an icon-only button whose tap reports the state
 * and event id through onStateAction.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatSenderMessage(
    messageUIModel: MessageUIModel,
    linkColor: Color,
    backgroundColor: Color,
    textColor: Color,
    modifier: Modifier = Modifier,
    onLinkClicked: ((url: String) -> Unit)? = null,
    onStateAction: ((MessageState?, eventId: String?) -> Unit)? = null
) {
    Row(
        modifier = modifier,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The weight of 1f gives the column the space left over, so the failure button keeps its
        // own width at the end of the row.
        Column(
            modifier = Modifier
                .testTag("SenderMessage")
                .weight(1f),
        ) {
            // The bubble's indicator and the timestamp use the same RIGHT alignment, which keeps
            // them on the same side.
            val alignment = IndicatorAlignment.RIGHT
            LiveChatMessageBubble(
                style = MessageBubbleStyle(
                    backgroundColor = backgroundColor,
                    textColor = textColor,
                    linkTextColor = linkColor,
                    alignment = alignment
                ),
                modifier = Modifier.wrapContentWidth(),
                text = messageUIModel.message,
                richText = messageUIModel.messageRichText,
                onLinkClick = onLinkClicked,
            )
            // The timestamp appears only for Delivered; any other state shows nothing below the
            // bubble.
            if (messageUIModel.messageState is MessageState.Delivered) {
                LiveChatTimeIndicator(
                    horizontalAlignment = alignment,
                    text = messageUIModel.timestamp,
                )
            }
        }
        // Failed messages show a retry-style icon button next to the bubble
        if (messageUIModel.messageState is MessageState.Failed) {
            // A tap passes back the message's current state and eventId; if onStateAction is null,
            // the tap does nothing.
            GenesisButton(
                label = stringResource(R.string.liveChat_questionnaire_sender_message_failed_content_description),
                style = GenesisButtonStyle.SECONDARY_QUIET_DESTRUCTIVE,
                iconRes = GenesisTheme.icons.status.alert,
                iconOnly = true,
                onClick = {
                    onStateAction?.invoke(
                        messageUIModel.messageState,
                        messageUIModel.eventId
                    )
                }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatSenderMessagePreviews(
    theme: GDSTheme
) {
    // The preview applies the theme that is passed in, so the same preview can be shown under each
    // GDSTheme.
    GenesisTheme(theme = theme) {
    }
}
