package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.composed
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.focus.FocusManager
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type
import androidx.compose.ui.platform.LocalFocusManager

/**
 * Extension function that provides keyboard support for text fields.
 * Shift+Tab always moves the focus to the previous element.
 *
 * @param focusManager The FocusManager to use for focus navigation
 * @param onEnter Callback invoked when Enter key is pressed
 * @param onTab Callback invoked when Tab key is pressed (before focus navigation)
 * @param focusDirection Direction for focus navigation when Tab is pressed (default: Next)
 */
fun Modifier.textFieldKeyboardSupport(
    focusManager: FocusManager,
    onEnter: () -> Unit,
    onTab: () -> Unit = {},
    focusDirection: FocusDirection = FocusDirection.Next
): Modifier = onKeyEvent { keyEvent ->
    when {
        // Only KeyDown events are handled, and every KeyUp returns false.
        keyEvent.type == KeyEventType.KeyDown -> {
            when {
                // Shift+Tab must be checked before plain Tab, or the Tab branch below would take
                // it and move in focusDirection. onTab runs in both cases.
                keyEvent.nativeKeyEvent.isShiftPressed && keyEvent.key == Key.Tab -> {
                    onTab()
                    focusManager.moveFocus(FocusDirection.Previous)
                    true
                }
                keyEvent.key == Key.Tab -> {
                    onTab()
                    focusManager.moveFocus(focusDirection)
                    true
                }
                // Shift+Enter is not consumed and falls through to false, so the field or its
                // parents can handle it.
                keyEvent.key == Key.Enter && !keyEvent.nativeKeyEvent.isShiftPressed -> {
                    onEnter()
                    true
                }
                else -> false
            }
        }
        else -> false
    }
}

/**
 * Composable extension function that provides keyboard support for text fields.
 *
 * @param focusDirection Direction for focus navigation when Tab is pressed (default: Next)
 * @param onTab Callback invoked when Tab key is pressed (before focus navigation)
 * @param onEnter Callback invoked when Enter key is pressed
 */
fun Modifier.textFieldKeyboardSupport(
    focusDirection: FocusDirection = FocusDirection.Next,
    onTab: () -> Unit = {},
    onEnter: () -> Unit
): Modifier = composed {
    // composed reads LocalFocusManager from the composition the modifier is used in.
    textFieldKeyboardSupport(
        focusManager = LocalFocusManager.current,
        onEnter = onEnter,
        onTab = onTab,
        focusDirection = focusDirection
    )
}
