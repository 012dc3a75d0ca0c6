/*
 * Holds the text style and optional typeface for each heading level from h1 to h6. processHeading
 * reads only fontSize from each TextStyle, and that size must be in sp. A null typeface makes that
 * level bold instead.
 */
package life.league.genesis.core.component.typography.paragraph.html.tags

import android.graphics.Typeface

import androidx.compose.ui.text.TextStyle

data class HtmlHeadingStyles(
    val h1: TextStyle,
    val h2: TextStyle,
    val h3: TextStyle,
    val h4: TextStyle,
    val h5: TextStyle,
    val h6: TextStyle,
    val h1Typeface: Typeface? = null,
    val h2Typeface: Typeface? = null,
    val h3Typeface: Typeface? = null,
    val h4Typeface: Typeface? = null,
    val h5Typeface: Typeface? = null,
    val h6Typeface: Typeface? = null,
)
