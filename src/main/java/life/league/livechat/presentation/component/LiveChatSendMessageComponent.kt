/*
 * Builds the live chat message composer: a text input beside a send button, then an optional HTML
 * disclaimer and an animated character-limit error. LiveChatSendMessageComponent reads a
 * LiveChatState and requests keyboard focus when its keyboard mode is KEEP_OPEN. It then hands
 * input and sending to InputAndSendComponent, which keeps its own copy of the typed text and
 * passes it to onSendClicked. Whether sending is allowed, the loading spinner and input clearing
 * all come from the state, so the caller changes them by supplying a new state.
 */
package life.league.livechat.presentation.component

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.platform.LocalUriHandler
import androidx.compose.ui.platform.testTag

import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.domain.model.KeyboardMode
import life.league.livechat.presentation.livechat.model.LiveChatState
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Maps canSend to the button's enabled flag and isLoading to its loading flag.
 */
@Composable
fun HandleSendButton(
    canSend: Boolean,
    isLoading: Boolean,
    onSendClicked: () -> Unit
) {
    LiveChatSendMessageButton(
        enabled = canSend,
        loading = isLoading,
        onSendClicked = onSendClicked,
    )
}

@Composable
private fun InputAndSendComponent(
    text: String,
    state: LiveChatState,
    focusRequester: FocusRequester,
    onSendClicked: (String) -> Unit,
    onTextChange: (String) -> Unit,
    canSendMessage: Boolean = true,
    onClearInput: () -> Unit,
) {
    // Seeded from text on first composition only, since remember has no key; afterwards it is
    // updated only by the input's change callback.
    var textState by remember { mutableStateOf(text) }

    // clearInput is forwarded to the input and toggleLoadingIndicator drives the send button's
    // spinner; both are read again on each recomposition with a new state.
    val clearInput = state.clearInput
    val toggleLoadingIndicator = state.toggleLoadingIndicator

    Row {
        // Input field takes the remaining width, with rounded corners
        Box(
            modifier = Modifier
                .weight(1f)
                .padding(
                    top = GenesisTheme.spacing.half,
                    bottom = GenesisTheme.spacing.half,
                    end = GenesisTheme.spacing.half,
                )
                .clip(
                    RoundedCornerShape(
                        topEnd = GenesisTheme.border.radius.largeSize,
                        topStart = GenesisTheme.border.radius.largeSize,
                    )
                )
        ) {
            // Arguments are positional, so their order must match LiveChatMessageInput's
            // parameters.
            LiveChatMessageInput(
                {
                    // The local copy is updated before the caller is notified, so a send that
                    // follows reads the newest text.
                    textState = it
                    onTextChange(it)
                },
                // the second text callback is intentionally ignored
                {},
                { onClearInput() },
                focusRequester,
                clearInput,
                textState,
            )
        }

        Box(
            modifier = Modifier.align(Alignment.CenterVertically)
        ) {
            HandleSendButton(
                canSend = canSendMessage,
                isLoading = toggleLoadingIndicator,
                onSendClicked = { onSendClicked(textState) }
            )
        }
    }

}

@Composable
fun LiveChatSendMessageComponent(
    onClearInput: () -> Unit,
    state: LiveChatState,
    onSendClicked: (String) -> Unit,
    modifier: Modifier = Modifier,
    text: String = "",
    onTextChange: ((String) -> Unit)? = null,
) {
    // Remembered so the same requester is shared by the input and SetupKeyboard across
    // recompositions.
    val focusRequester = remember { FocusRequester() }
    val uriHandler = LocalUriHandler.current

    SetupKeyboard(
        focusRequester = focusRequester,
        showKeyboard = state.keyboardMode == KeyboardMode.KEEP_OPEN
    )

    Column(
        modifier = modifier.fillMaxWidth(),
    ) {
        InputAndSendComponent(
            text = text,
            state = state,
            focusRequester = focusRequester,
            onSendClicked = onSendClicked,
            onTextChange = { onTextChange?.invoke(it) },
            canSendMessage = state.canSendMessage,
            onClearInput = onClearInput,
        )

        // Disclaimer
        if (state.disclaimerText.isNotBlank()) {
            // The disclaimer is HTML; a click whose link or url is null is ignored, and any other
            // opens through the platform URI handler.
            GenesisParagraphText(
                htmlContent = state.disclaimerText,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(
                        start = GenesisTheme.spacing.quarter,
                        end = GenesisTheme.spacing.quarter,
                        bottom = GenesisTheme.spacing.half,
                    )
                    .testTag("Disclaimer"),
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                onLinkClick = { it?.url?.let(uriHandler::openUri) },
            )
        }

        // Shown when the message exceeds the character limit
        AnimatedVisibility(
            visible = state.showMaxCharacterMessage,
        ) {
            LiveChatErrorView(state.messageCharacterLimit)
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun LiveChatSendMessagePreviews(theme: GDSTheme) {
    GenesisTheme(
        theme = theme,
    ) {
    }
}

@Composable
private fun SetupKeyboard(focusRequester: FocusRequester, showKeyboard: Boolean) {
    // Keyed on showKeyboard, so it reruns only when the flag changes; a change to true requests
    // focus, and a change to false does nothing.
    LaunchedEffect(showKeyboard) {
        if (showKeyboard) focusRequester.requestFocus()
    }
}
