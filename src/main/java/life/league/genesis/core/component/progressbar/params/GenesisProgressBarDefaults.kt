/*
 * Builds progress bar color sets. Each fill variant picks its theme color and passes it to
 * colors(), which adds the theme's shared track background and border.
 */
package life.league.genesis.core.component.progressbar.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * Divides by 100, so 40 becomes 0.4. Nothing is clamped, so 150 gives 1.5.
 */
fun getFloatPercentage(value: Number): Float {
    return value.toFloat() / MAX_PERCENT
}

@Composable
fun GenesisProgressBarFill.colors(): GenesisProgressBarColors {
    // The when covers every fill, so a new fill entry needs a branch here.
    return when (this) {
        GenesisProgressBarFill.Neutral -> neutralColors()
        GenesisProgressBarFill.Brand -> brandColors()
    }
}

@Composable
fun brandColors(
    fillColor: Color = GenesisTheme.colors.dataVisualization.singleColorBrand,
): GenesisProgressBarColors {
    return colors(fillColor)
}

@Composable
fun neutralColors(
    fillColor: Color = GenesisTheme.colors.dataVisualization.singleColorNeutral,
): GenesisProgressBarColors {
    return colors(fillColor)
}

@Composable
fun colors(
    fillColor: Color,
): GenesisProgressBarColors {
    // The same fillColor fills the first and fourth slots, so the stop indicator always matches
    // the fill. The arguments are positional.
    return GenesisProgressBarColors(
        fillColor,
        GenesisTheme.colors.dataVisualization.interfaceTrackBackground,
        GenesisTheme.colors.dataVisualization.interfaceTrackBorder,
        fillColor
    )
}

private const val MAX_PERCENT = 100.0F
