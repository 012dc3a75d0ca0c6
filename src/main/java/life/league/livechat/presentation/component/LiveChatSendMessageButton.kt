/*
 * Draws the chat's send control as an icon-only, pill-shaped primary button showing an up arrow,
 * with the send-message string as its label. The caller's modifier receives quarter-spacing
 * padding on the top and bottom only. Enabled and loading states, along with the click callback,
 * are forwarded unchanged to the button. A preview renders it in its default state.
 */
package life.league.livechat.presentation.component

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.foundation.layout.padding
import androidx.compose.ui.res.stringResource
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun LiveChatSendMessageButton(
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    loading: Boolean = false,
    onSendClicked: () -> Unit
) {
    GenesisButton(
        label = stringResource(R.string.liveChat_message_send_message_button),
        iconRes = GenesisTheme.icons.`interface`.arrowUp,
        style = GenesisButtonStyle.PRIMARY,
        modifier = modifier.padding(
            top = GenesisTheme.spacing.quarter,
            bottom = GenesisTheme.spacing.quarter,
        ),
        enabled = enabled,
        loading = loading,
        shape = GenesisTheme.shapes.pill,
        iconOnly = true,
        onClick = onSendClicked
    )
}

/**
 * Uses the default parameters, so the preview shows the button enabled and not loading.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatSendMessageButtonPreviews(theme: GDSTheme) {
    GenesisTheme(theme) {
        LiveChatSendMessageButton(
            onSendClicked = {},
        )
    }
}
