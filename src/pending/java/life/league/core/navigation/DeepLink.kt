package life.league.core.navigation

import common.ComposeState
import hex.Path

/**
 * Ties a Path to the ComposeState built for it.
 */
abstract class DeepLink(val path: Path) {
    abstract val construct: ComposeState
}
