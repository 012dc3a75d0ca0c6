package life.league.genesis.commons.compose.component.progress

import androidx.compose.foundation.layout.height
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import app.ui.compose.x3_2
import d2.f_2
import g2.y0_2
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Deprecated("GenesisProgressBar is deprecated")
@Composable
fun GenesisProgressBar(
    progress: Float,
    modifier: Modifier = Modifier,
    height: Dp = 6.dp,
    shape: y0_2 = GenesisTheme.shapes.pill,
    trackColor: Color = GenesisTheme.colors.input.backgroundDisabled,
    color: Color = GenesisTheme.colors.brand.primary
) {
    // The height is appended after the caller's modifier, so a height the caller already set comes
    // earlier in the chain and wins over it.
    x3_2.b(
        progress,
        f_2.b(modifier.height(height), shape),
        color,
        trackColor
    )
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisProgressBarPreview(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Previews at 0.5f with the default height, shape and colors.
    GenesisProgressBar(0.5f)
}
