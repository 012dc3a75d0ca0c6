/*
 * Carries the inputs the driver factory chooses from; only configKey and masonryVersion have no
 * default.
 */
package life.league.masonry.engine.driver

import life.league.masonry.legacy.analytics.MasonryScreenAnalytics
import life.league.masonry.network.parameters.MasonryRemoteParameters

/**
 * additionalHeaders reach only the 2.0 REST driver; the 1.5 driver is not given them.
 */
data class MasonryDriverFactoryParams(
    val configKey: String,
    val embedded: Boolean = false,
    val analytics: MasonryScreenAnalytics? = null,
    val masonryVersion: String,
    val apiParams: MasonryRemoteParameters = MasonryRemoteParameters(),
    val additionalHeaders: Map<String, String> = emptyMap(),
)
