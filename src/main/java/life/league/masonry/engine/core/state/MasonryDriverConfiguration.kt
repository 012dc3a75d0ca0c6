/*
 * Carries a driver's config key, API parameters and extra headers, all defaulting empty.
 */
package life.league.masonry.engine.core.state

data class MasonryDriverConfiguration(
    val configKey: String = "",
    val apiParams: Map<String, Any> = emptyMap(),
    val additionalHeaders: Map<String, String> = emptyMap(),
)
