/*
 * Draws a vertical bar of one color with rounded corners, plus a preview that shows a 6 by 40 dp
 * bar inside the given theme.
 */
package life.league.genesis.commons.compose.component.graph.components

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun GenesisBarGraphPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme = theme) {
        VerticalBar(
            modifier = Modifier,
            width = 6.dp,
            height = 40.dp,
            color = GenesisTheme.colors.decorative.brandPrimaryDefault
        )
    }
}

/**
 * height has no default and must always be given, while width falls back to 6.dp.
 */
@Composable
fun VerticalBar(
    modifier: Modifier = Modifier,
    width: Dp = 6.dp,
    height: Dp,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // The clip comes before background so the fill is cut to the 4.dp rounded corners; with
    // background first, the color would paint square corners.
    Box(
        modifier = modifier
            .width(width)
            .height(height)
            .clip(RoundedCornerShape(4.dp))
            .background(color)
    )
}
