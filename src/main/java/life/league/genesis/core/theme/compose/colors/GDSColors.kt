/*
 * Groups color families into one theme value and maps it onto the two Material color models that
 * Compose offers. Every family has a default instance, so GDSColors() builds a full palette with
 * no arguments. toMaterial3ColorScheme fills only the Material3 roles that have a matching token
 * and leaves the rest Color.Unspecified, while toMaterialColors fills every Material2 slot and
 * marks the palette as light.
 */
package life.league.genesis.core.theme.compose.colors

import androidx.compose.material.Colors
import androidx.compose.material3.ColorScheme
import androidx.compose.ui.graphics.Color

/**
 * Each family is a separate data class, so copy() can swap one family while the rest keep their
 * values.
 */
data class GDSColors(
    val decorative: GDSDecorativeColors = GDSDecorativeColors(),
    val surface: GDSSurfaceColors = GDSSurfaceColors(),
    val onSurface: GDSOnSurfaceColors = GDSOnSurfaceColors(),
    val interactive: GDSInteractiveColors = GDSInteractiveColors(),
    val primary: GDSPrimaryColors = GDSPrimaryColors(),
    val secondary: GDSSecondaryColors = GDSSecondaryColors(),
    val tertiary: GDSTertiaryColors = GDSTertiaryColors(),
    val highlight: GDSHighlightColors = GDSHighlightColors(),
    val success: GDSSuccessColors = GDSSuccessColors(),
    val critical: GDSCriticalColors = GDSCriticalColors(),
    val warning: GDSWarningColors = GDSWarningColors(),
    val input: GDSInputColors = GDSInputColors(),
    val dataVisualization: GDSDataVisualizationColors = GDSDataVisualizationColors(),
    val tag: GDSTagColors = GDSTagColors(),
) {
    /**
     * Primary, secondary and tertiary take their default background and text tokens; background
     * and surface come from surface tokens, onSurface from textPrimary, and the error pair from
     * primary's critical tokens. The other roles, including onBackground and every container,
     * fixed and inverse role, are Color.Unspecified, so any Material3 component reading them gets
     * no color from this palette.
     */
    fun toMaterial3ColorScheme() = ColorScheme(
        primary = primary.backgroundDefault,
        onPrimary = primary.textDefault,
        primaryContainer = Color.Unspecified,
        onPrimaryContainer = Color.Unspecified,
        inversePrimary = Color.Unspecified,
        secondary = secondary.backgroundDefault,
        onSecondary = secondary.textDefault,
        secondaryContainer = Color.Unspecified,
        onSecondaryContainer = Color.Unspecified,
        tertiary = tertiary.backgroundDefault,
        onTertiary = tertiary.textDefault,
        tertiaryContainer = Color.Unspecified,
        onTertiaryContainer = Color.Unspecified,
        background = surface.backgroundPrimary,
        onBackground = Color.Unspecified,
        surface = surface.cardPrimary,
        onSurface = onSurface.textPrimary,
        surfaceVariant = Color.Unspecified,
        onSurfaceVariant = Color.Unspecified,
        surfaceTint = Color.Unspecified,
        inverseSurface = Color.Unspecified,
        inverseOnSurface = Color.Unspecified,
        error = primary.backgroundCriticalDefault,
        onError = primary.textCriticalDefault,
        errorContainer = Color.Unspecified,
        onErrorContainer = Color.Unspecified,
        outline = Color.Unspecified,
        outlineVariant = Color.Unspecified,
        scrim = Color.Unspecified,
        surfaceBright = Color.Unspecified,
        surfaceDim = Color.Unspecified,
        surfaceContainer = Color.Unspecified,
        surfaceContainerHigh = Color.Unspecified,
        surfaceContainerHighest = Color.Unspecified,
        surfaceContainerLow = Color.Unspecified,
        surfaceContainerLowest = Color.Unspecified,
        primaryFixed = Color.Unspecified,
        primaryFixedDim = Color.Unspecified,
        onPrimaryFixed = Color.Unspecified,
        onPrimaryFixedVariant = Color.Unspecified,
        secondaryFixed = Color.Unspecified,
        secondaryFixedDim = Color.Unspecified,
        onSecondaryFixed = Color.Unspecified,
        onSecondaryFixedVariant = Color.Unspecified,
        tertiaryFixed = Color.Unspecified,
        tertiaryFixedDim = Color.Unspecified,
        onTertiaryFixed = Color.Unspecified,
        onTertiaryFixedVariant = Color.Unspecified,
    )

    /**
     * Material2 primary is the surface backgroundPrimary rather than a primary token; background
     * and surface use that same color, and primaryVariant comes from primary.backgroundPressed.
     * isLight is always true, whatever colors are given, so Material2 components treat this
     * palette as light.
     */
    fun toMaterialColors() = Colors(
        primary = surface.backgroundPrimary,
        primaryVariant = primary.backgroundPressed,
        secondary = decorative.brandSecondaryDefault,
        secondaryVariant = decorative.brandSecondaryDark,
        background = surface.backgroundPrimary,
        surface = surface.backgroundPrimary,
        error = primary.backgroundCriticalDefault,
        onPrimary = onSurface.textPrimary,
        onSecondary = onSurface.textReversed,
        onBackground = onSurface.textPrimary,
        onSurface = onSurface.textPrimary,
        onError = primary.textCriticalDefault,
        isLight = true,
    )
}
