/*
 * Provides the given driver through LocalDriver and renders the node beneath it, so
 * MasonryNodeContent and its descendants can read the driver without receiving it as a parameter.
 */
package life.league.masonry.engine.ui

import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Modifier
import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers
import life.league.masonry.engine.core.driver.MasonryDriver
import life.league.masonry.engine.core.node.MasonryNode

/**
 * This local has no default value, so reading it outside MasonryRootContent throws
 * IllegalStateException.
 */
val LocalDriver = staticCompositionLocalOf<MasonryDriver<*>> {
    error("CompositionLocal LocalDriver not present")
}

@Composable
fun MasonryRootContent(
    node: MasonryNode,
    driver: MasonryDriver<*>,
    modifier: Modifier = Modifier,
    dispatcher: CoroutineDispatcher = Dispatchers.Default,
) = CompositionLocalProvider(LocalDriver provides driver) {
    MasonryNodeContent(
        node = node,
        modifier = modifier,
        backgroundDispatcher = dispatcher,
    )
}
