/*
 * Renders EntryPointCardView inside GenesisTheme with fixed sample data, so a preview can show the
 * card under any given GDSTheme. It is excluded from generated coverage reports.
 */
package life.league.healthjourney.landing.presentation.components.entrypointcard

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.engine.node.properties.MasonryMicroCardRendererProperties
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@ExcludeFromGeneratedCoverageReport
fun EntryPointCardPreview(theme: GDSTheme) {
    GenesisTheme(
        theme = theme,
    ) {
        EntryPointCardView(
            uiModel = MasonryMicroCardRendererProperties(
                title = "Explore",
                description = "Description",
                imageUrl = "https://picsum.photos/200",
                imageContentDescription = "Image content description",
            ),
            onClick = remember { {} },
        )
    }
}
