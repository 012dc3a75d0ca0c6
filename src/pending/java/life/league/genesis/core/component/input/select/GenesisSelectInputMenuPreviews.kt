package life.league.genesis.core.component.input.select

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.tooling.preview.PreviewLightDark
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.theme.GenesisTheme

/**
 * Preview of [GenesisSelectInputMenu] with two option groups, the first one disabled,
 * and "Option 2" selected.
 */
@PreviewLightDark
@Composable
fun MenuPreview() {
    Column(
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        val groups = listOf(
            GenesisSelectGroup(
                label = "Group 1",
                options = listOf("Option 1", "Option 2", "Option 3"),
                isDisabled = true
            ),
            GenesisSelectGroup(
                label = "Group 2",
                options = listOf("Option 4", "Option 5"),
                isDisabled = false
            ),
        )

        // The unnamed null and checkmark arguments depend on every named argument sitting in its
        // declared position, so reordering those parameters breaks this call.
        GenesisSelectInputMenu(
            groups = groups,
            colors = SelectInputDefaults.colors(status = GenesisInputStatus.NEUTRAL),
            value = "Option 2",
            null,
            isItemEnabled = { it != "Option 2" },
            GenesisTheme.icons.`interface`.checkmark,
            itemLabel = { it },
            onValueSelected = { _, _ -> }
        )
    }
}
