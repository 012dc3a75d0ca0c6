package life.league.genesis.core.component.tooltip.params

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewTooltipShape(theme: GDSTheme) {
    // Wraps the shape content in the given theme so it can be previewed per theme.
    GenesisTheme(theme = theme) {
        tooltipShapeContent()
    }
}
