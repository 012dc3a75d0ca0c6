/*
 * Maps each element in order, silently dropping elements whose mapper throws an Exception.
 */
@file:JvmName("ListExtensionsKt")

package life.league.core.util

fun <T, R> List<T>.tryMap(mapper: (T) -> R): List<R> =
    fold(emptyList<R>()) { acc, t ->
        try {
            acc + mapper(t)
        } catch(e: Exception) {
            acc
        }
    }
