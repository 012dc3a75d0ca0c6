package life.league.genesis.core.alpha.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand

/**
 * Semantics to make this node stateful so that the accessibility service
 * can determine the current state, whether expanded or collapsed.
 *
 * @param isExpanded whether the node is currently expanded
 */
public fun SemanticsPropertyReceiver.expandable(isExpanded: Boolean) {
    // Collapsed nodes advertise expand and expanded ones advertise collapse; null actions carry
    // the state without a handler.
    if (isExpanded) collapse(action = null) else expand(action = null)
}
