/*
 * Lays out one chat message bubble. A full-width row pushes a rounded, coloured surface to the
 * start or end according to the style's alignment. Inside the surface it stacks optional leading
 * content, plain text and HTML rich text. Both kinds of text forward link taps to the same
 * onLinkClick callback. The previews render sample bubbles under each theme.
 */
package life.league.livechat.presentation.component

import android.content.res.Configuration.UI_MODE_NIGHT_YES
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentSize
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller's modifier is applied to the Surface, not the Row, so the row always spans the full
 * width and the modifier only sizes the bubble inside it.
 */
@Composable
internal fun LiveChatMessageBubble(
    style: MessageBubbleStyle,
    modifier: Modifier = Modifier,
    text: String? = null,
    richText: String? = null,
    onLinkClick: ((String) -> Unit)? = null,
    leadingContent: (@Composable () -> Unit)? = null
) = Row(
    modifier = Modifier
        .fillMaxWidth()
        .testTag("LiveChatMessageBubble"),
    horizontalArrangement = getAlignment(style.alignment)
) {
    // A null cornerRadius in the style falls back to the theme's extra-large radius.
    Surface(
        modifier = modifier.wrapContentSize(),
        shape = RoundedCornerShape(style.cornerRadius ?: GenesisTheme.border.radius.extraLargeSize),
        color = style.backgroundColor,
    ) {
        // Any of the three contents may be absent. With text and richText both null or empty, the
        // bubble shows only leadingContent, or just its padding.
        Column(modifier = Modifier.padding(GenesisTheme.spacing.two)) {
            leadingContent?.invoke()

            // The explicit null check lets the compiler smart-cast text to String for the call
            // below; an empty string renders nothing.
            if (text != null && text.isNotNullOrEmpty()) {
                TextWithClickableUrl(
                    text = text,
                    style = TextStyle(
                        color = style.textColor,
                        fontSize = GenesisTheme.typography.bodyOne.fontSize
                    ),
                    modifier = Modifier.testTag("LiveChatMessageBubbleText"),
                    linkColor = style.linkTextColor,
                    onUrlClick = onLinkClick
                )
            }
            // When both text and richText are set, both render, with the plain text first.
            if (!richText.isNullOrEmpty()) {
                // richText is passed as HTML content. A tap on a link with no URL, or any tap when
                // onLinkClick is null, does nothing.
                GenesisParagraphText(
                    htmlContent = richText,
                    modifier = Modifier.testTag("LiveChatMessageBubbleRichText"),
                    textStyle = TextStyle(
                        color = style.textColor
                    ),
                    style = GenesisParagraphTextStyle.BASE,
                    onLinkClick = { link ->
                        link?.url?.let { url ->
                            onLinkClick?.invoke(url)
                        }
                    }
                )
            }
        }
    }
}

@Preview(
    name = "Message Bubble Component - Light",
    showBackground = true
)
@Preview(
    name = "Message Bubble Component - Dark",
    showBackground = true,
    uiMode = UI_MODE_NIGHT_YES
)
/**
 * Each preview is rendered once per theme from ThemePreviewProvider, in both light and dark mode.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatMessageBubblePreviews(
    @PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme
) = GenesisTheme(theme) {
    // Four sample bubbles: a default-aligned short text, a right-aligned bare URL, a longer
    // full-width text, and a bubble with rich text only.
    Column(modifier = Modifier.padding(vertical = 8.dp)) {
        // No alignment or cornerRadius is given, so MessageBubbleStyle's defaults apply, and with
        // no modifier the Surface wraps its text.
        LiveChatMessageBubble(
            style = MessageBubbleStyle(
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                linkTextColor = GenesisTheme.colors.interactive.actionPrimary,
                backgroundColor = GenesisTheme.colors.surface.backgroundSecondary
            ),
            text = "Hey! 😀",
        )
        // RIGHT maps to Arrangement.End in getAlignment, and linkTextColor equals textColor here,
        // so link and body text share one colour.
        LiveChatMessageBubble(
            style = MessageBubbleStyle(
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                linkTextColor = GenesisTheme.colors.onSurface.textPrimary,
                backgroundColor = GenesisTheme.colors.decorative.brandPrimaryBrightest,
                alignment = IndicatorAlignment.RIGHT
            ),
            text = "https://www.asana.com/",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )
        LiveChatMessageBubble(
            style = MessageBubbleStyle(
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                linkTextColor = GenesisTheme.colors.interactive.actionPrimary,
                backgroundColor = GenesisTheme.colors.surface.backgroundSecondary
            ),
            text = "That's great! I am excited to teach you about strength",
            modifier = Modifier
                .fillMaxWidth()
                .padding(vertical = 8.dp)
        )
        // Only richText is set, so only the GenesisParagraphText branch renders, on the primary
        // background.
        LiveChatMessageBubble(
            style = MessageBubbleStyle(
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                linkTextColor = GenesisTheme.colors.interactive.actionPrimary,
                backgroundColor = GenesisTheme.colors.surface.backgroundPrimary
            ),
            richText = "Test",
            modifier = Modifier.fillMaxWidth()
        )
    }
}

/**
 * Only LEFT maps to Arrangement.Start; every other IndicatorAlignment value, such as RIGHT, maps
 * to Arrangement.End.
 */
private fun getAlignment(horizontalAlignment: IndicatorAlignment) =
    if (horizontalAlignment == IndicatorAlignment.LEFT) Arrangement.Start else Arrangement.End
