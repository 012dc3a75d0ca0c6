/*
 * Defines three button sizes and the composable lookups that turn a size into stroke width,
 * padding, icon and indicator sizes, spacer width and text style. Each lookup is an exhaustive
 * when used as an expression, so adding a size forces every function to handle it. Apart from the
 * fixed progress stroke widths, every value comes from GenesisTheme spacing and typography tokens.
 */
package life.league.genesis.core.component.button.params

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

enum class GenesisButtonSize {
    Large,
    Medium,
    Small,
}

/**
 * Fixed stroke widths grow with size: Small 1.dp, Medium 1.5.dp, Large 2.dp.
 */
@Composable
fun GenesisButtonSize.toCircularProgressWidth(): Dp {
    return when (this) {
        GenesisButtonSize.Small -> 1.dp
        GenesisButtonSize.Large -> 2.dp
        GenesisButtonSize.Medium -> 1.5.dp
    }
}

/**
 * Returns the content padding for the button based on the [GenesisButtonSize].
 *
 * @param isCircular Button is a circle shape style
 * @param hasIcon This button contains an icon
 */
@Composable
fun GenesisButtonSize.toContentPadding(
    isCircular: Boolean = false,
    hasIcon: Boolean = false
): PaddingValues {
    // Circular buttons get equal padding on all four sides and ignore hasIcon; Small and Medium
    // share the half step.
    if (isCircular) {
        return when (this) {
            GenesisButtonSize.Small -> PaddingValues(GenesisTheme.spacing.half)
            GenesisButtonSize.Medium -> PaddingValues(GenesisTheme.spacing.half)
            GenesisButtonSize.Large -> PaddingValues(GenesisTheme.spacing.threeQuarters)
        }
    }
    // An icon shrinks only the horizontal padding by one step, e.g. Medium gives threeQuarters
    // instead of one horizontally, with half vertically either way.
    return when (this) {
        GenesisButtonSize.Small -> PaddingValues(
            horizontal = if (hasIcon) GenesisTheme.spacing.half else GenesisTheme.spacing.threeQuarters,
            vertical = GenesisTheme.spacing.quarter
        )
        GenesisButtonSize.Medium -> PaddingValues(
            horizontal = if (hasIcon) GenesisTheme.spacing.threeQuarters else GenesisTheme.spacing.one,
            vertical = GenesisTheme.spacing.half
        )
        GenesisButtonSize.Large -> PaddingValues(
            horizontal = if (hasIcon) GenesisTheme.spacing.oneAndHalf else GenesisTheme.spacing.two,
            vertical = GenesisTheme.spacing.threeQuarters
        )
    }
}

@Composable
fun GenesisButtonSize.toIconSize(): Dp {
    return when (this) {
        GenesisButtonSize.Small -> GenesisTheme.spacing.one
        // Medium has no single token, so it adds a quarter step to the one step used by Small.
        GenesisButtonSize.Medium -> GenesisTheme.spacing.one + GenesisTheme.spacing.quarter
        GenesisButtonSize.Large -> GenesisTheme.spacing.oneAndHalf
    }
}

@Composable
fun GenesisButtonSize.toIndicatorSize(): Dp {
    return when (this) {
        GenesisButtonSize.Small -> GenesisTheme.spacing.threeQuarters
        // Medium adds half of a quarter step to the Small indicator size.
        GenesisButtonSize.Medium -> GenesisTheme.spacing.threeQuarters + GenesisTheme.spacing.quarter / 2
        GenesisButtonSize.Large -> GenesisTheme.spacing.one
    }
}

@Composable
fun GenesisButtonSize.toSpacerWidth(): Dp {
    return when (this) {
        // Medium and Large share the same half-step gap.
        GenesisButtonSize.Small -> GenesisTheme.spacing.quarter
        GenesisButtonSize.Medium -> GenesisTheme.spacing.half
        GenesisButtonSize.Large -> GenesisTheme.spacing.half
    }
}

/**
 * The return type is inferred from the theme typography entries.
 */
@Composable
fun GenesisButtonSize.toTextStyle() =
    when (this) {
        GenesisButtonSize.Small -> GenesisTheme.typography.label
        GenesisButtonSize.Medium -> GenesisTheme.typography.buttonTwo
        GenesisButtonSize.Large -> GenesisTheme.typography.buttonOne
    }
