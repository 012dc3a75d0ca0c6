package life.league.genesis.commons.compose.modifier

import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.semantics.clearAndSetSemantics

/**
 * Removes all semantics of this node and its children and makes it unfocusable.
 */
fun Modifier.clearSemanticsAndFocus(
    enabled: Boolean = true,
): Modifier = if (enabled) this.clearAndSetSemantics {

}.focusProperties { canFocus = false }
else this
