package life.league.genesis.core.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.commons.GenesisOrientation
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A Composable that renders a divider.
 * The divider can be rendered vertically or horizontally.
 * A thickness of 0.dp renders a 1px [GenesisDivider].
 *
 * @param orientation The [GenesisOrientation] of the divider
 * (by default it's [GenesisOrientation.HORIZONTAL]).
 * @param modifier The [Modifier] used to decorate the component
 * @param thickness the thickness of the divider
 */
@Composable
fun GenesisDivider(
    modifier: Modifier = Modifier,
    orientation: GenesisOrientation = GenesisOrientation.HORIZONTAL,
    thickness: Dp = GenesisTheme.spacing.quarter,
) {
    // Zero means one physical pixel. At density 2.625 that is 1 / 2.625 ≈ 0.381.dp.
    val adjustedThickness = if (thickness == 0.dp) {
        // one physical pixel
        val size = 1f / LocalDensity.current.density
        size.dp
    } else {
        thickness
    }

    // Only the thickness axis is fixed. A vertical divider needs a parent with bounded height, or
    // fillMaxHeight takes all available height.
    val sizeModifier = if (orientation == GenesisOrientation.HORIZONTAL) {
        Modifier
            .fillMaxWidth()
            .height(adjustedThickness)
    } else {
        Modifier
            .fillMaxHeight()
            .width(adjustedThickness)
    }

    // The caller's modifier comes before the size modifier, so padding in it insets the drawn
    // line.
    Box(
        modifier
            .then(sizeModifier)
            .background(GenesisTheme.colors.onSurface.borderSubdued)
            .then(modifier)
            .setTestTagId("GenesisDivider")
            .debugWithGenesisCoreInspector(
                "GenesisDivider",
                true,
                true
            )
    )
}

/**
 * The samples read GenesisTheme spacing and colours, so they must run inside GenesisTheme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisDivider(theme: GDSTheme) {
    GenesisTheme(theme) {
        renderSamples()
    }
}
