/*
 * A pluggable strategy that turns attributes JSON into an instance of the given class.
 */
package life.league.masonry.utils

fun interface MasonryJsonParser<T> {
    fun parse(dataClass: Class<T>, attributesJson: String): T
}
