/*
 * Wraps a map in a data class marked @Stable for Compose.
 */
package life.league.masonry.engine.ui.utils

import androidx.compose.runtime.Stable

@Stable
data class ImmutableMap<K, V>(val items: Map<K, V>)
