package life.league.genesis.commons.compose.semantics

import h3.c0_2
import h3.z_2

/**
 * Both branches pass the same arguments; only isExpanded decides between a and b.
 */
fun c0_2.expandable(isExpanded: Boolean) {
    if (isExpanded) {
        z_2.a(null, null, this)
    } else {
        z_2.b(null, null, this)
    }
}
