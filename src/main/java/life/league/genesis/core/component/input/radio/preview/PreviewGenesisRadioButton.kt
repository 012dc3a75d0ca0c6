/*
 * Wraps the shared radio button preview content in GenesisTheme with the given theme, and is
 * excluded from generated coverage reports.
 */
package life.league.genesis.core.component.input.radio.preview

import androidx.compose.runtime.Composable
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisRadioButtonStatus(theme: GDSTheme) {
    GenesisTheme(theme) {
        radioButtonPreviewContent()
    }
}
