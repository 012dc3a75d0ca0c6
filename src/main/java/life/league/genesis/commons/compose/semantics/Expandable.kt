package life.league.genesis.commons.compose.semantics

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collapse
import androidx.compose.ui.semantics.expand

/**
 * Both branches pass the same arguments; only isExpanded decides between collapse (offered while
 * expanded) and expand (offered while collapsed).
 */
fun SemanticsPropertyReceiver.expandable(isExpanded: Boolean) {
    if (isExpanded) {
        collapse(null, null)
    } else {
        expand(null, null)
    }
}
