/*
 * Previews the search field inside the given theme, with an empty initial text, an empty
 * placeholder and a search callback that does nothing.
 */
package life.league.healthjourney.carelibrary.components.searchField

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * The annotation keeps this preview out of generated coverage reports.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewSearchField(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        CareLibrarySearchField(
            initialSearchParam = "",
            placeholder = "",
            onSearch = {},
        )
    }
}
