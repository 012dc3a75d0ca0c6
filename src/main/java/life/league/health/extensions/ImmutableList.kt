/*
 * Wraps a list in an @Immutable class so Compose treats it as stable.
 */
package life.league.health.extensions

import androidx.compose.runtime.Immutable

@Immutable
data class ImmutableList<T>(val items: List<T>)
