package life.league.genesis.core.component.bar.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * How much of the bar is drawn over the content behind it: None draws the container,
 * TransparentWithBackground puts a background behind each slot, TransparentWithGradient draws a
 * dark gradient with light title and actions.
 */
enum class GenesisTopAppBarTransparency {
    None,
    TransparentWithBackground,
    TransparentWithGradient,
}

/** Title color for this transparency: reversed over the gradient, primary otherwise. */
@Composable
fun GenesisTopAppBarTransparency.titleColor(): Color = when (this) {
    GenesisTopAppBarTransparency.TransparentWithGradient -> GenesisTheme.colors.onSurface.textReversed
    else -> GenesisTheme.colors.onSurface.textPrimary
}

/** Left action color for this transparency: reversed over the gradient, primary otherwise. */
@Composable
fun GenesisTopAppBarTransparency.leftActionColor(): Color = when (this) {
    GenesisTopAppBarTransparency.TransparentWithGradient -> GenesisTheme.colors.onSurface.textReversed
    else -> GenesisTheme.colors.onSurface.textPrimary
}

internal fun GenesisTopAppBarTransparency.shouldShowBackground(): Boolean =
    this == GenesisTopAppBarTransparency.TransparentWithBackground

internal fun GenesisTopAppBarTransparency.shouldShowGradient(): Boolean =
    this == GenesisTopAppBarTransparency.TransparentWithGradient
