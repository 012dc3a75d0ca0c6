/*
 * Draws a determinate horizontal bar filled to a given fraction, with height, shape and colours
 * defaulting to Genesis theme values. It is marked deprecated, so callers get a compiler warning.
 * A preview renders it half full inside a given theme.
 */
package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.height
import androidx.compose.material.LinearProgressIndicator
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The defaults read the Genesis theme, so callers need GenesisTheme above them unless they pass
 * every styling argument.
 */
@Deprecated("GenesisProgressBar is deprecated")
@Composable
fun GenesisProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 6.dp,
    shape: Shape = GenesisTheme.shapes.pill,
    trackColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    color: Color = GenesisTheme.colors.decorative.brandPrimaryDefault
) {
    // The height is set before the clip, so the shape clips the sized bar; with the default pill
    // shape the track gets fully rounded ends. Progress is a fraction, so 0.5f fills half the
    // track.
    LinearProgressIndicator(
        progress,
        modifier.height(height).clip(shape),
        color,
        trackColor
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisProgressBarPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // 0.5f shows the fill colour over exactly half of the track colour.
    GenesisProgressBar(0.5f)
}
