/*
 * Maps each GenesisTagSize to the horizontal and vertical padding, text style and icon size a tag
 * uses, each as a composable extension that reads GenesisTheme. Every when covers both sizes with
 * no else branch, so adding a size makes each function fail to compile until it gets a branch.
 */
package life.league.genesis.core.component.tag.params

import androidx.compose.runtime.Composable
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.LineHeightStyle
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.theme.GenesisTheme

/**
 * All values here are read from the theme during composition.
 */
@Composable
fun GenesisTagSize.horizontalPadding(): Dp =
    when (this) {
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter
        GenesisTagSize.Medium -> GenesisTheme.spacing.half
    }

@Composable
fun GenesisTagSize.verticalPadding(): Dp =
    when (this) {
        // Small uses half the quarter spacing, so if quarter were 4.dp, Small would get 2.dp of
        // vertical padding against Medium's 4.dp.
        GenesisTagSize.Small -> GenesisTheme.spacing.quarter / 2
        GenesisTagSize.Medium -> GenesisTheme.spacing.quarter
    }

@Composable
fun GenesisTagSize.textStyle(color: Color): TextStyle =
    when (this) {
        // Merge keeps the theme font settings and overrides only color and line-height style;
        // Center alignment with Trim.None keeps the full line height above and below the glyphs,
        // so the label sits vertically centred in the tag.
        GenesisTagSize.Small -> GenesisTheme.typography.label.merge(
            TextStyle(
                color = color,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
        // Same overrides as Small on a larger base style, so the two sizes differ only in the base
        // typography.
        GenesisTagSize.Medium -> GenesisTheme.typography.bodyTwoSecondary.merge(
            TextStyle(
                color = color,
                lineHeightStyle = LineHeightStyle(
                    alignment = LineHeightStyle.Alignment.Center,
                    trim = LineHeightStyle.Trim.None
                )
            )
        )
    }

@Composable
fun GenesisTagSize.iconSize(): Dp =
    when (this) {
        // Both sizes return the same icon size; only padding and text style change between them.
        GenesisTagSize.Small -> GenesisTheme.spacing.threeQuarters
        GenesisTagSize.Medium -> GenesisTheme.spacing.threeQuarters
    }
