package life.league.genesis.commons.compose.component.input.radio

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import life.league.genesis.core.theme.GenesisTheme

/**
 * Four tiles with only the first selected. Each onClick does nothing, so the selection stays fixed,
 * and spacers of one step separate the tiles.
 */
internal val selectableListTilesPreview: @Composable () -> Unit = {
    Column(modifier = Modifier.padding(GenesisTheme.spacing.one)) {
        GenesisSelectableListTile(selected = true, onClick = {}, labelText = "Option 1")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisSelectableListTile(selected = false, onClick = {}, labelText = "Option 2")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisSelectableListTile(selected = false, onClick = {}, labelText = "Option 3")
        Spacer(modifier = Modifier.height(GenesisTheme.spacing.one))
        GenesisSelectableListTile(selected = false, onClick = {}, labelText = "Option 4")
    }
}
