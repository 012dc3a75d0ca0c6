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
 * Two bubbles built from the same theme colors. The first keeps the style's default indicator
 * alignment. The second differs only by IndicatorAlignment.RIGHT, so any visible difference comes
 * from that setting alone. Both bubbles use onSurface.text for the default and behavior
 * backgrounds and surface.backgroundTertiary for the indicator. coloredText is null and the
 * callbacks do nothing, so only plain text is shown.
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
                defaultBackgroundColor = onSurface.text,
                behaviorBackgroundColor = onSurface2.text,
                indicatorBackgroundColor = surface.backgroundTertiary,
            )
            LiveChatMessageBubble(
                style = style,
                text = "Hello!I'm Mark, your healthcare virtual assistant. I'm still learning and I'll be able to help with more queries at a later date.",
                coloredText = null,
                onTextAction = {},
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
                defaultBackgroundColor = onSurface3.text,
                behaviorBackgroundColor = onSurface4.text,
                indicatorBackgroundColor = surface2.backgroundTertiary,
                indicatorAlignment = alignment,
            )
            LiveChatMessageBubble(
                style = style2,
                text = "Send message",
                coloredText = null,
                onTextAction = {},
            )
        },
    )
}
