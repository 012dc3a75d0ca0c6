package life.league.genesis.core.theme

import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import life.league.genesis.core.theme.compose.border.GDSBorder
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.shapes.GDSShapes
import life.league.genesis.core.theme.compose.spacing.GDSSpacing
import life.league.genesis.core.theme.compose.typography.GDSTypography

/**
 * GenesisTheme is the primary entry point for accessing the Genesis Design System (GDS) theme values
 * provided through the composition locals.
 */
object GenesisTheme {
    /**
     * Each getter returns the value from the nearest enclosing provider of its local, so the same
     * call can yield different values in different parts of the tree.
     */
    val border: GDSBorder
        /**
         * A composition local's current value can only be read during composition, so these
         * properties cannot be read from non-composable code such as click callbacks.
         */
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSBorder.current

    /**
     * Retrieves the colors from the composition local.
     */
    val colors: GDSColors
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSColors.current

    /**
     * Retrieves the icons from the composition local.
     */
    val icons: GDSIcons
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSIcons.current

    val shadows: GDSShadows
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSShadows.current

    val shapes: GDSShapes
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSShapes.current

    /**
     * Retrieves the spacing from the composition local.
     */
    val spacing: GDSSpacing
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSSpacing.current

    val tinyIcons: GDSTinyIcons
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSTinyIcons.current

    /**
     * Retrieves the typography from the composition local.
     */
    val typography: GDSTypography
        @Composable
        @ReadOnlyComposable
        get() = LocalGDSTypography.current
}
