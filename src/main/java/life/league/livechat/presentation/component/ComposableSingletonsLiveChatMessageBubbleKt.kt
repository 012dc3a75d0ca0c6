package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

/**
 * Two bubbles built from the same theme colors. The first keeps the style's default alignment. The
 * second differs only by IndicatorAlignment.RIGHT, so any visible difference comes from that
 * setting alone. Both bubbles use onSurface.textPrimary for text and links and
 * surface.backgroundTertiary for the background. richText is null and the callbacks do nothing, so
 * only plain text is shown.
 */
internal val messageBubbleLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GenesisText(text = "Default behavior:")
            OneVerticalSpacer()
            val surface = GenesisTheme.colors.surface
            val onSurface = GenesisTheme.colors.onSurface
            val onSurface2 = GenesisTheme.colors.onSurface
            val style = MessageBubbleStyle(
                textColor = onSurface.textPrimary,
                linkTextColor = onSurface2.textPrimary,
                backgroundColor = surface.backgroundTertiary,
            )
            LiveChatMessageBubble(
                style = style,
                text = "Hello!I'm Mark, your healthcare virtual assistant. I'm still learning and I'll be able to help with more queries at a later date.",
                richText = null,
                onLinkClick = {},
            )
            OneVerticalSpacer()
            GenesisDivider()
            OneVerticalSpacer()
            GenesisText(text = "Behavior right side:")
            OneVerticalSpacer()
            val surface2 = GenesisTheme.colors.surface
            val alignment = IndicatorAlignment.RIGHT
            val onSurface3 = GenesisTheme.colors.onSurface
            val onSurface4 = GenesisTheme.colors.onSurface
            val style2 = MessageBubbleStyle(
                textColor = onSurface3.textPrimary,
                linkTextColor = onSurface4.textPrimary,
                backgroundColor = surface2.backgroundTertiary,
                alignment = alignment,
            )
            LiveChatMessageBubble(
                style = style2,
                text = "Send message",
                richText = null,
                onLinkClick = {},
            )
        },
    )
}
