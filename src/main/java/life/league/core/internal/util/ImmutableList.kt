/*
 * Data class wrapper around a list, so equality and hashCode follow the wrapped items.
 */
package life.league.core.internal.util

data class ImmutableList<T>(@Suppress("MemberVisibilityCanBePrivate") val items: List<T>)
