/*
 * Carries an optional composable lambda as root loader node properties.
 */
package life.league.masonry.engine.node.properties

import life.league.masonry.engine.core.node.MasonryNodeProperties
import androidx.compose.runtime.Composable

/**
 * rootLoader defaults to null, so callers may omit it.
 */
data class MasonryRootLoaderRendererProperties(
    val rootLoader: (@Composable () -> Unit)? = null,
) : MasonryNodeProperties
