/*
 * Draws an incoming chat message as a column: a row with the avatar beside a name-and-bubble
 * stack, then a time label beneath the row. When the content carries a Lottie animation resource,
 * the bubble drops the message text and shows an animated typing indicator instead. Otherwise it
 * shows the plain and rich message text with the receiver's theme colours. A preview composable
 * renders two such messages, one long and one short, inside a chosen theme.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.ThreeVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.livechat.presentation.model.MessageAvatarUI
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Receiver-side chat message: avatar and name on the left, a bubble in the surface, link and
 * text theme colours, and a time label under the row. A null onBubbleLinkClicked is passed through
 * to the bubble as is.
 */
@Composable
fun LiveChatReceiverMessage(
    messageContent: ReceiverMessageContent,
    modifier: Modifier = Modifier,
    onBubbleLinkClicked: ((String) -> Unit)? = null,
) {
    Column(modifier = modifier) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.CenterVertically,
        ) {
            // The avatar model is built from the URL alone, and the placeholder drawable is passed
            // as a separate argument. Both previews pass a null URL together with a placeholder.
            LiveChatMessageAvatar(
                MessageAvatarUI(imageUrl = messageContent.avatarUrl),
                messageContent.avatarPlaceholder
            )
            QuarterHorizontalSpacer()
            Column(horizontalAlignment = Alignment.Start) {
                // The receiver's name sits above the bubble in the subtle extra-small style, with
                // a quarter-spacing gap below it.
                GenesisText(
                    text = messageContent.receiverName,
                    style = GenesisTextStyle.X_SMALL_SUBTLE,
                    modifier = Modifier.padding(bottom = GenesisTheme.spacing.quarter)
                )
                // Text, rich text and leading content all depend on lottieAnimationRes. For
                // example, when it is non-null, text and richText both become null and
                // leadingContent holds the typing indicator. When it is null, leadingContent is
                // null and both texts pass through unchanged.
                LiveChatMessageBubble(
                    style = MessageBubbleStyle(
                        backgroundColor = GenesisTheme.colors.surface.backgroundSecondary,
                        linkTextColor = GenesisTheme.colors.interactive.actionPrimary,
                        textColor = GenesisTheme.colors.onSurface.textPrimary
                    ),
                    text = messageContent.message.takeIf { messageContent.lottieAnimationRes == null },
                    richText = messageContent.messageRichText.takeIf { messageContent.lottieAnimationRes == null },
                    onLinkClick = onBubbleLinkClicked,
                    leadingContent = messageContent.lottieAnimationRes?.let {
                        // The composable lambda defers stringResource until the bubble invokes it
                        // inside composition. Here `it` is the raw animation resource id taken
                        // from lottieAnimationRes.
                        @Composable {
                            LiveChatTypingIndicator(
                                stringResource(R.string.liveChat_typing_indicator_description),
                                rawResId = it
                            )
                        }
                    }
                )
            }
        }
        // The time label sits outside the row, so it renders under both the avatar and the bubble.
        // It is indented by spacing.two from the start.
        LiveChatTimeIndicator(
            modifier = Modifier.padding(start = GenesisTheme.spacing.two),
            text = messageContent.timeText
        )
    }
}

/**
 * Renders two receiver messages separated by vertical spacing, without a link callback or typing
 * animation, so only the text-bubble path is shown.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatReceiverMessagePreviews(theme: GDSTheme) {
    GenesisTheme(theme) {
        Column(
            modifier = Modifier
                .fillMaxSize()
                .padding(GenesisTheme.spacing.oneAndHalf)
        ) {
            LiveChatReceiverMessage(
                messageContent = ReceiverMessageContent(
                    message = "When I joined my first tribe over on Facebook I was amazed by the wealth of knowledge and support I got when I asked questions and I just want to say thank you and excited to be here. Sample Co",
                    receiverName = "Olivia",
                    timeText = "10:30am",
                    avatarUrl = null,
                    avatarPlaceholder = R.drawable.league_genesis_commons_theme_avatar_placeholder
                )
            )
            ThreeVerticalSpacer()
            LiveChatReceiverMessage(
                messageContent = ReceiverMessageContent(
                    message = "There are no messages in this conversation!",
                    receiverName = "Olivia",
                    timeText = "10:30am",
                    avatarUrl = null,
                    avatarPlaceholder = R.drawable.league_genesis_commons_theme_avatar_placeholder
                )
            )
        }
    }
}
