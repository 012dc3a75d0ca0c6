/*
 * Holds a stored composable lambda that shows a single sender message built from a MessageUIModel
 * in the Delivered state. Its colors come from the theme: reversed text on the primary background.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.MessageState
import life.league.livechat.presentation.livechat.model.MessageUIModel

/**
 * Text and link both use onSurface.textReversed, so links get no separate color. onStateAction
 * ignores both of its arguments. The event id, message and timestamp are fixed strings.
 */
internal val senderMessageLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth().padding(GenesisTheme.spacing.threeQuarters),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            val colors = GenesisTheme.colors
            val colors2 = GenesisTheme.colors
            val colors3 = GenesisTheme.colors
            LiveChatSenderMessage(
                messageUIModel = MessageUIModel(
                    eventId = "23",
                    message = "message",
                    timestamp = "12:00 am",
                    messageState = MessageState.Delivered,
                ),
                textColor = colors.onSurface.textReversed,
                linkColor = colors2.onSurface.textReversed,
                backgroundColor = colors3.primary.backgroundDefault,
                onLinkClicked = {},
                onStateAction = { _, _ -> },
            )
        },
    )
}
