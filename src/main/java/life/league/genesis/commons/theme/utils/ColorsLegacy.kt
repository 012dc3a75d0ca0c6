/*
 * Builds a GDSColors palette from a theme style resource. It reads the GDSColorsAdapterTheme
 * attributes once and passes the same TypedArray to one reader for each color group.
 * loadLegacyGDSColors owns that array and recycles it once every group has been read. A magenta
 * debug color is also exposed for use as a fallback.
 */
package life.league.genesis.commons.theme.utils

import android.content.Context
import android.content.res.TypedArray
import androidx.compose.ui.graphics.Color
import life.league.genesis.commons.theme.R
import life.league.genesis.core.theme.compose.colors.GDSColors

/**
 * getComposeColor uses this as its default fallback when an attribute has no value or cannot be
 * read as a color.
 */
private val debugColor: Color =
    Color.Magenta

internal fun getDebugColor(): Color {
    return debugColor
}

/**
 * All fourteen group readers read from this one TypedArray, so it must not be recycled until this
 * function returns.
 */
private fun getGDSColorsFromTypedArray(ta: TypedArray): GDSColors {
    val surfaceColors = genesisSurfaceColorsFromTypedArray(ta)
    val onSurfaceColors = genesisOnSurfaceColorsFromTypedArray(ta)
    val primaryColors = genesisPrimaryColorsFromTypedArray(ta)
    val secondaryColors = genesisSecondaryColorsFromTypedArray(ta)
    val tertiaryColors = genesisTertiaryColorsFromTypedArray(ta)
    val interactiveColors = genesisInteractiveColorsFromTypedArray(ta)
    val inputColors = genesisInputsColorsFromTypedArray(ta)
    val criticalColors = genesisCriticalColorsFromTypedArray(ta)
    val warningColors = genesisWarningColorsFromTypedArray(ta)
    val successColors = genesisSuccessColorsFromTypedArray(ta)
    val highlightColors = genesisHighlightColorsFromTypedArray(ta)
    val decorativeColors = genesisDecorativeColorsFromTypedArray(ta)
    val dataVisualizationColors = genesisDataVisualizationColorsFromTypedArray(ta)
    val tagColors = genesisTagColorsFromTypedArray(ta)
    return GDSColors(
        decorative = decorativeColors,
        surface = surfaceColors,
        onSurface = onSurfaceColors,
        interactive = interactiveColors,
        primary = primaryColors,
        secondary = secondaryColors,
        tertiary = tertiaryColors,
        highlight = highlightColors,
        success = successColors,
        critical = criticalColors,
        warning = warningColors,
        input = inputColors,
        tag = tagColors,
        dataVisualization = dataVisualizationColors
    )
}

internal fun loadLegacyGDSColors(context: Context, theme: Int): GDSColors {
    // Declared outside the try so that finally can recycle the array whether or not a reader
    // throws. If obtainStyledAttributes itself throws, ta stays null and recycle is skipped.
    var ta: TypedArray? = null
    return try {
        ta = context.obtainStyledAttributes(theme, R.styleable.GDSColorsAdapterTheme)
        getGDSColorsFromTypedArray(ta)
    } finally {
        ta?.recycle()
    }
}
