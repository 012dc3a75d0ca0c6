/*
 * Holds a stored composable lambda that stacks the send button in its enabled and disabled states,
 * each under a text label.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import life.league.genesis.core.component.typography.text.GenesisText

/**
 * Both buttons get an onSendClicked that does nothing, so the enabled flag is their only
 * difference. Unlike the other component lambdas, this column has no padding.
 */
internal val sendMessageButtonLambda: @Composable () -> Unit = {
    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start,
        content = {
            GenesisText(text = "Button Enabled")
            LiveChatSendMessageButton(
                onSendClicked = {},
                enabled = true,
            )
            GenesisText(text = "Button Disabled")
            LiveChatSendMessageButton(
                onSendClicked = {},
                enabled = false,
            )
        },
    )
}
