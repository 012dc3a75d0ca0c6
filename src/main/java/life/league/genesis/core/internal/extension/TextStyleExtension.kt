/*
 * Reads the style's font family, catching a missing-resource error; it returns null on both paths.
 */
package life.league.genesis.core.internal.extension

import android.content.Context
import android.content.res.Resources
import android.graphics.Typeface
import androidx.compose.ui.text.TextStyle

fun TextStyle.getLegacyFontTypeface(
    context: Context
): Typeface? = try {
    fontFamily
    null
} catch (ex: Resources.NotFoundException) {
    null
}
