package life.league.genesis.commons.theme.extension

import android.content.res.TypedArray
import g2.e0_2
import life.league.genesis.commons.theme.utils.getDebugColor

fun TypedArray.getComposeColor(index: Int, fallbackColor: Long = getDebugColor()): Long {
    // A missing attribute returns the fallback without logging.
    if (!hasValue(index)) {
        return fallbackColor
    }
    // Any failure while reading the color is logged and replaced by fallbackColor.
    return runCatching {
        // If it throws, then just return the default color
        if (this.hasValue(index).not()) {
            throw IllegalArgumentException("Attribute not defined in set.")
        } else {
            // Android color int converted into a compose color
            e0_2.c(getColor(index, 0))
        }
    }.onFailure(Throwable::printStackTrace).getOrDefault(fallbackColor)
}
