/*
 * Holds a stored composable lambda that renders the send-message component twice, in a column with
 * one unit of theme padding. The first call passes no text argument; the second passes a long
 * sentence as text. Each call gets its own default-constructed LiveChatState and callbacks that do
 * nothing, so typing, clearing and sending change nothing on screen. The two calls share identical
 * modifiers, which leaves the text argument as their only difference.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.LiveChatState

/**
 * The inner padding is uneven: one unit at start and end, a quarter on top and one and a half at
 * the bottom. The second text is long enough to wrap over several lines.
 */
internal val sendMessageComponentLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GenesisText(text = "Component without text")
            val liveChatState = LiveChatState()
            LiveChatSendMessageComponent(
                onClearInput = {},
                onSendClicked = {},
                state = liveChatState,
                onTextChange = {},
                modifier = Modifier.fillMaxWidth().padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.quarter,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                ),
            )
            GenesisText(text = "Component with multiple lines")
            val liveChatState2 = LiveChatState()
            LiveChatSendMessageComponent(
                onClearInput = {},
                onSendClicked = {},
                state = liveChatState2,
                onTextChange = {},
                modifier = Modifier.fillMaxWidth().padding(
                    start = GenesisTheme.spacing.one,
                    end = GenesisTheme.spacing.one,
                    top = GenesisTheme.spacing.quarter,
                    bottom = GenesisTheme.spacing.oneAndHalf,
                ),
                text = "Lorem ipsum dolor sit amet, consectetur adipiscing elit, sed do eiusmod tempor incididunt ut labore et dolore magna aliqua.",
            )
        },
    )
}
