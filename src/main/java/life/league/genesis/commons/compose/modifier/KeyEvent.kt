/*
 * Wraps onKeyEvent so only an Escape key-down reaches the callback, whose Boolean result decides
 * whether the event is consumed.
 */
package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.input.key.Key
import androidx.compose.ui.input.key.KeyEventType
import androidx.compose.ui.input.key.key
import androidx.compose.ui.input.key.onKeyEvent
import androidx.compose.ui.input.key.type

/**
 * onKeyEvent extension function that only handles escape key
 */
fun Modifier.onEscapeKey(onEscape: () -> Boolean): Modifier = onKeyEvent {
    when {
        // Matching KeyDown only stops a second call on key release; all other events return false
        // and keep propagating.
        it.type == KeyEventType.KeyDown && it.key == Key.Escape -> onEscape()
        else -> false
    }
}
