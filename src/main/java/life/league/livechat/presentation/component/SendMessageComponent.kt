/*
 * Connects the live chat send-message input to the store: the given state is passed through, and
 * input events become dispatched LiveChatActions, laid out full width with theme padding.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.livechat.presentation.livechat.store.LiveChatAction

@Composable
internal fun SendMessageComponent(
    state: LiveChatState,
    dispatch: (action: LiveChatAction) -> Unit,
) {
    // Each callback maps one input event to a LiveChatAction. Clearing the input reuses
    // MessageSentSuccessfully with clearInput set to false, sending dispatches the message, and
    // every text change is dispatched as it happens.
    LiveChatSendMessageComponent(
        onClearInput = { dispatch(LiveChatAction.MessageSentSuccessfully(clearInput = false)) },
        state = state,
        onSendClicked = { message -> dispatch(LiveChatAction.OnSendMessage(message)) },
        onTextChange = { text -> dispatch(LiveChatAction.OnTextUpdate(text)) },
        modifier = Modifier
            .fillMaxWidth()
            .padding(
                start = GenesisTheme.spacing.one,
                top = GenesisTheme.spacing.quarter,
                end = GenesisTheme.spacing.one,
                bottom = GenesisTheme.spacing.quarter)
            .testTag("SendMessageComponent")
    )
}
