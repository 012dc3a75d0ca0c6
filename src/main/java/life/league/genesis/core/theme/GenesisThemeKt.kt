/*
 * Sets up the Genesis design-system theme for Compose. GenesisTheme picks a GDSTheme and publishes
 * its parts through the LocalGDS* locals and both Material content colors. It then nests Material3
 * and legacy Material themes built from it, and draws the content on a background Box. The locals
 * are provided outermost, so every theme lookup nested inside sees the selected theme.
 */
package life.league.genesis.core.theme

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.material.LocalContentColor as MaterialLocalContentColor
import androidx.compose.material.MaterialTheme as LegacyMaterialTheme
import androidx.compose.material.ProvideTextStyle as LegacyProvideTextStyle
import androidx.compose.material3.LocalContentColor
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.ProvideTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.ProvidableCompositionLocal
import androidx.compose.runtime.remember
import androidx.compose.runtime.staticCompositionLocalOf
import androidx.compose.ui.Alignment
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.compose.border.GDSBorder
import life.league.genesis.core.theme.compose.border.toGDSBorder
import life.league.genesis.core.theme.compose.colors.GDSColors
import life.league.genesis.core.theme.compose.icons.GDSIcons
import life.league.genesis.core.theme.compose.icons.GDSTinyIcons
import life.league.genesis.core.theme.compose.shadows.GDSShadows
import life.league.genesis.core.theme.compose.shapes.GDSShapes
import life.league.genesis.core.theme.compose.shapes.toGDSShapes
import life.league.genesis.core.theme.compose.spacing.GDSSpacing
import life.league.genesis.core.theme.compose.typography.GDSTypography
import life.league.genesis.core.theme.locale.ComposeLocaleProvider
import life.league.genesis.core.theme.manager.GDSThemeManager

/**
 * The factory runs only when no provider sits above the reader, so reading any of these outside
 * GenesisTheme throws IllegalStateException. Being static, a newly provided value recomposes the
 * whole subtree, not just the readers.
 */
val LocalGDSColors: ProvidableCompositionLocal<GDSColors> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSTypography: ProvidableCompositionLocal<GDSTypography> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSSpacing: ProvidableCompositionLocal<GDSSpacing> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSShapes: ProvidableCompositionLocal<GDSShapes> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSBorder: ProvidableCompositionLocal<GDSBorder> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSShadows: ProvidableCompositionLocal<GDSShadows> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSIcons: ProvidableCompositionLocal<GDSIcons> = staticCompositionLocalOf { throwNoThemeProvidedError() }
val LocalGDSTinyIcons: ProvidableCompositionLocal<GDSTinyIcons> = staticCompositionLocalOf { throwNoThemeProvidedError() }

/**
 * Fills the area behind content with color, starting from GDSThemeManager.modifier and aligning
 * children top-start. The default color is evaluated only when a caller omits it, and GenesisTheme
 * always passes one.
 */
@Composable
private fun Background(color: Color = GenesisTheme.colors.surface.backgroundPrimary, content: @Composable () -> Unit) {
    Box(
        modifier =
            GDSThemeManager.modifier
                .background(color),
        contentAlignment = Alignment.TopStart,
    ) {
        content()
    }
}

/**
 * theme defaults to the global theme's value read at call time. selector returns the background
 * color and is invoked inside all the providers.
 */
@Composable
fun GenesisTheme(
    theme: GDSTheme = GDSThemeManager.globalTheme().value,
    selector: @Composable () -> Color = { GenesisTheme.colors.surface.backgroundPrimary },
    content: @Composable () -> Unit,
) {
    // remember keeps the same global theme holder across recompositions, while its value is read
    // again on each one.
    val globalTheme = remember { GDSThemeManager.globalTheme() }
    val selectedTheme = chooseTheme(theme, globalTheme.value)
    ComposeLocaleProvider {
        // The text style, the Material3 mappings and selector below all read the current Genesis
        // theme, so they must sit inside this provider.
        ProvideCompositionLocal(selectedTheme) {
            ProvideTextStyle(GenesisTheme.typography.bodyOne) {
                // Material3 components get a color scheme, typography and shapes converted from
                // the Genesis theme, so they match without per-call styling.
                MaterialTheme(
                    colorScheme = GenesisTheme.colors.toMaterial3ColorScheme(),
                    typography = GenesisTheme.typography.toMaterial3Typography(),
                    shapes = GenesisTheme.shapes.toMaterial3Shapes(),
                ) {
                    // Legacy Material is nested inside Material3, so components from both
                    // libraries see matching theming.
                    LegacyMaterialSupport {
                        Background(selector(), content)
                    }
                }
            }
        }
    }
}

// Wraps content in Material (M2) theming derived from the current GenesisTheme.
@Composable
private fun LegacyMaterialSupport(content: @Composable (() -> Unit)) {
    LegacyProvideTextStyle(GenesisTheme.typography.bodyOne) {
        LegacyMaterialTheme(
            colors = GenesisTheme.colors.toMaterialColors(),
            typography = GenesisTheme.typography.toMaterialTypography(),
            shapes = GenesisTheme.shapes.toMaterialShapes(),
        ) {
            content()
        }
    }
}

@Composable
private fun ProvideCompositionLocal(theme: GDSTheme, content: @Composable () -> Unit) {
    // Border and shapes are converted from the theme, while the other parts are passed as stored.
    // Both libraries' LocalContentColor get textPrimary, so unstyled text and icons default to it
    // either way.
    CompositionLocalProvider(
        LocalGDSColors provides theme.colors,
        LocalGDSTypography provides theme.typography,
        LocalGDSSpacing provides theme.spacing,
        LocalGDSBorder provides theme.toGDSBorder(),
        LocalGDSShapes provides theme.toGDSShapes(),
        LocalGDSShadows provides theme.shadows,
        LocalGDSIcons provides theme.icons,
        LocalGDSTinyIcons provides theme.tinyIcons,
        LocalContentColor provides theme.colors.onSurface.textPrimary,
        MaterialLocalContentColor provides theme.colors.onSurface.textPrimary,
        content = content
    )
}

/**
 * Returns localTheme when it differs from the global value, otherwise the global instance. For
 * example, with no explicit theme argument both are equal, and the global one is used.
 */
private fun chooseTheme(localTheme: GDSTheme, globalTheme: GDSTheme) =
    if (localTheme != globalTheme) {
        localTheme
    } else {
        globalTheme
    }

/**
 * Typed as Nothing, so it fits every local's typed default factory.
 */
private fun throwNoThemeProvidedError(): Nothing =
    throw IllegalStateException("No GDSTheme Provided, properties can be used only wrapped within GenesisTheme")
