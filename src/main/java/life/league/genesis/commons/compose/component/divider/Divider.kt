package life.league.genesis.commons.compose.component.divider

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
fun HorizontalDivider(modifier: Modifier = Modifier) =
    Box(modifier.fillMaxWidth(1F).height(0.5.dp).background(GenesisTheme.colors.onSurface.borderSubdued, RectangleShape))

@ExcludeFromGeneratedCoverageReport
@Composable
fun HorizontalDividerPreview(theme: GDSTheme) = GenesisTheme(theme) {
    // Surface puts the theme's background behind the thin divider.
    Surface { HorizontalDivider() }
}
