package life.league.genesis.commons.theme.extension

import android.content.res.TypedArray
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.theme.utils.getDebugColor

fun TypedArray.getComposeColor(index: Int, fallbackColor: Color = getDebugColor()): Color {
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
            Color(getColor(index, 0))
        }
    }.onFailure(Throwable::printStackTrace).getOrDefault(fallbackColor)
}
