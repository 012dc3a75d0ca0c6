/*
 * Parses a custom widget's attributes into T, returning null after logging on failure.
 */
package life.league.masonry.utils

import life.league.core.util.Log
import life.league.masonry.contract.data.MasonryCustomWidgetData

/**
 * Reified T supplies the class that is passed to the parser.
 */
inline fun <reified T> MasonryCustomWidgetData.parse(parser: MasonryJsonParser<T> = MasonryCustomWidgetDataParser()): T? =
    try {
        parser.parse(T::class.java, this.attributes)
    } catch (e: Exception) {
        Log.e(
            "MasonryCustomWidgetData",
            "Custom widget $this cannot be parsed",
            null,
            true,
            mapOf("attributes" to this.attributes)
        )
        // Any Exception ends here, not just JSON errors.
        null
    }
