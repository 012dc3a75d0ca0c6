/*
 * Wraps a map in a data class marked @Immutable, so Compose treats it as stable.
 */
package life.league.aboutme.presentation.home.compose

import androidx.compose.runtime.Immutable

@Immutable
internal data class ImmutableMap<K, V> constructor(
    val items: Map<K, V>
)
