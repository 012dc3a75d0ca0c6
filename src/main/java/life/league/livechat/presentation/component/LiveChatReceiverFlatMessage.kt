/*
 * Lays out one incoming chat message as a left-aligned column. The column shows optional plain
 * text with clickable URLs, then optional HTML rich text, then a time label. Link taps from either
 * text block go to the same optional onAction callback as a URL string. The preview fills both
 * text fields, so both blocks appear above the time.
 */
package life.league.livechat.presentation.component

import life.league.livechat.R
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatReceiverFlatMessage(
    messageContent: ReceiverMessageContent,
    modifier: Modifier = Modifier,
    onAction: ((url: String) -> Unit)? = null
) {
    Column(
        modifier = modifier,
        horizontalAlignment = Alignment.Start
    ) {
        // Each text block is checked on its own for null or empty. If both are present, both
        // render, with the plain text first; if neither is present, only the time shows.
        if (!messageContent.message.isNullOrEmpty()) {
            // onAction can be null here, in which case how taps are handled is left to
            // TextWithClickableUrl.
            TextWithClickableUrl(
                text = messageContent.message,
                style = TextStyle(
                    color = GenesisTheme.colors.onSurface.textPrimary,
                    fontSize = GenesisTheme.typography.bodyOne.fontSize,
                ),
                linkColor = GenesisTheme.colors.interactive.actionPrimary,
                onUrlClick = onAction
            )
        }

        if (!messageContent.messageRichText.isNullOrEmpty()) {
            // A tap is dropped when the link is null, its url is null, or onAction is null.
            GenesisParagraphText(
                htmlContent = messageContent.messageRichText,
                style = GenesisParagraphTextStyle.BASE,
                textStyle = TextStyle(
                    color = GenesisTheme.colors.onSurface.textPrimary,
                ),
                onLinkClick = { it?.url?.let { url -> onAction?.invoke(url) } }
            )
        }

        // The time label has no condition, so it appears even when both text blocks are skipped.
        LiveChatTimeIndicator(text = messageContent.timeText, horizontalAlignment = IndicatorAlignment.LEFT)
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatReceiverFlatMessagePreviews(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Column {
            LiveChatReceiverFlatMessage(
                messageContent = ReceiverMessageContent(
                    message = "message",
                    messageRichText = "message",
                    timeText = "time",
                    avatarPlaceholder = R.drawable.league_genesis_commons_theme_avatar_placeholder,
                )
            )
        }
    }
}
