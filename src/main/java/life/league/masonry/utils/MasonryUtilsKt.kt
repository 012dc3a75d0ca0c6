package life.league.masonry.utils

import android.graphics.Color
import androidx.compose.runtime.Composable
import life.league.core.util.Log
import life.league.masonry.extension.toGenesisColor
import androidx.compose.ui.graphics.Color as ComposeColor

private const val COLOUR_PARSE_TAG = "Parse Colour Trait"

@Composable
fun colorFromHexStringOrToken(colorHexString: String, defaultColor: ComposeColor): ComposeColor {
    var color = defaultColor
    // A matching design token wins; only when none matches is the string parsed as a hex colour.
    colorHexString.toGenesisColor()?.let {
        color = it
    } ?: try {
        // Blank input is logged and keeps the default instead of reaching parseColor.
        if (colorHexString.isNotBlank()) {
            color = ComposeColor(Color.parseColor(colorHexString))
        } else {
            Log.w(COLOUR_PARSE_TAG, "Colour hex blank, returning default")
        }
    } catch (e: IllegalArgumentException) {
        // Unparseable colour: the default is returned
    } catch (e: StringIndexOutOfBoundsException) {
        // Malformed colour string: the default is returned
    }
    return color
}

/**
 * Receiver form of [colorFromHexStringOrToken]: the receiver is the token name or hex string.
 */
@Composable
@JvmName("colorFromHexStringOrTokenOf")
fun String.colorFromHexStringOrToken(defaultColor: ComposeColor): ComposeColor =
    colorFromHexStringOrToken(this, defaultColor)
