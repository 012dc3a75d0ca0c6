/*
 * Supplies theme-wrapped sample renders of the empty-state heading, one with a title only and one
 * with a subtitle. The annotation keeps them out of the generated coverage report.
 */
package life.league.healthjourney.carelibrary.components.emptystate

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewEmptyStateHeadingShort(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    EmptyStateHeadingView("Hmm, we couldn't find that")
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewEmptyStateHeadingWithSubtitle(
    theme: GDSTheme,
) = GenesisTheme(theme = theme) {
    // Passing a non-blank subtitle shows the second text line.
    EmptyStateHeadingView(
        title = "Hmm, we couldn't find that",
        subtitle = "It looks like this didn't yeld any results. Start a chat to get your questions answered."
    )
}
