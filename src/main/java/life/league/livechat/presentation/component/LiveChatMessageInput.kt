/*
 * Renders the live-chat message text field and keeps its own copy of the typed text, which it
 * reports upward. Each edit updates that local state and then calls onTextUpdate with the new
 * value. When composed with showSendButton set to true, it empties the field and notifies the
 * caller through onTextUpdate and onClearInput. The keyboard action goes through
 * textFieldKeyboardSupport and calls onSendClicked. The focusRequester passed in is attached to
 * the field, so the caller can move focus into it.
 */
package life.league.livechat.presentation.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import life.league.genesis.commons.compose.modifier.textFieldKeyboardSupport
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.R
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The caller owns focusRequester and the showSendButton flag. The text itself is held here and
 * mirrored out through onTextUpdate.
 */
@Composable
fun LiveChatMessageInput(
    onTextUpdate: (text: String) -> Unit,
    onSendClicked: (text: String) -> Unit,
    onClearInput: () -> Unit,
    focusRequester: FocusRequester,
    showSendButton: Boolean,
    inputText: String = ""
) {
    val focusManager = LocalFocusManager.current
    // remember has no key, so inputText only seeds the first composition. A later, different
    // inputText argument does not replace text already held in this state.
    var inputTextState by remember { mutableStateOf(inputText) }

    Column(
        modifier = Modifier.fillMaxWidth(),
        verticalArrangement = Arrangement.Bottom
    ) {
        val sendMessageStringKey = stringResource(id = R.string.liveChat_message_send_message_button)

        // This runs inside composition, so every composition pass where showSendButton is true
        // resets the text to "". On each such pass it also calls onTextUpdate("") and then
        // onClearInput.
        if (showSendButton) {
            inputTextState = ""
            onTextUpdate.invoke(inputTextState)
            onClearInput.invoke()
        }

        // The field is multi-line and grows to at most 6 lines. onValueChange writes the new text
        // into local state before forwarding it, so the displayed value and the reported value
        // match.
        GenesisTextInput(
            modifier = Modifier
                .fillMaxWidth()
                .padding(GenesisTheme.spacing.quarter)
                .focusRequester(focusRequester)
                .semantics {
                    // The test tag is the resolved text of the send-button string resource, not a
                    // fixed id.
                    testTag = sendMessageStringKey
                }
                .textFieldKeyboardSupport(focusManager, { onSendClicked.invoke(inputText) }),
            value = inputTextState,
            textStyle = GenesisTheme.typography.bodyTwo,
            label = stringResource(id = R.string.liveChat_message_place_holder),
            isSingleLine = false,
            maxNumberOfLines = 6,
            onValueChange = { newValue ->
                inputTextState = newValue
                onTextUpdate.invoke(inputTextState)
            },
            colors = GenesisTextInputDefaults.colors(
                status = GenesisInputStatus.NEUTRAL,
                backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
                textColor = GenesisTheme.colors.onSurface.textPrimary
            )
        )
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatMessageInputPreviews(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        Column {
            // The positional false is showSendButton, so the preview does not hit the clearing
            // branch. inputText falls back to "".
            LiveChatMessageInput(
                onTextUpdate = {},
                onSendClicked = {},
                onClearInput = {},
                focusRequester = FocusRequester(),
                false
            )
        }
    }
}
