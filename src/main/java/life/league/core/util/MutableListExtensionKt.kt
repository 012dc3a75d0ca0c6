/*
 * Swaps two elements in place using Collections.swap; an out-of-range index throws.
 */
package life.league.core.util

import java.util.Collections

fun <T> MutableList<T>.swap(index1: Int, index2: Int) {
    Collections.swap(this, index1, index2)
}
