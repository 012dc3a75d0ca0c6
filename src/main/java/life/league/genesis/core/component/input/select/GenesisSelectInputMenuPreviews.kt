/*
 * Renders a light and dark preview of GenesisSelectInputMenu in a top-start Column. It passes two
 * fixed string groups, neutral-status colours, a checkmark icon and a label transformer that
 * returns each option unchanged. The click callback ignores both of its arguments, so nothing in
 * the preview changes after it is first drawn.
 */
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
        // The list is built inside the Column's content lambda without remember, so it is rebuilt
        // on every recomposition. Group 1 passes enabled = false and Group 2 passes enabled =
        // true. The isOptionEnabled lambda below returns false only for "Option 2".
        val groups = listOf(
            GenesisSelectGroup(
                title = "Group 1",
                options = listOf("Option 1", "Option 2", "Option 3"),
                enabled = false
            ),
            GenesisSelectGroup(
                title = "Group 2",
                options = listOf("Option 4", "Option 5"),
                enabled = true
            ),
        )

        // No selected group is passed (null), so "Option 2" is not shown as selected.
        GenesisSelectInputMenu(
            optionsGroup = groups,
            colors = SelectInputDefaults.colors(inputStatus = GenesisInputStatus.NEUTRAL),
            selectedValue = "Option 2",
            selectedGroup = null,
            isOptionEnabled = { it != "Option 2" },
            icon = GenesisTheme.icons.`interface`.checkmark,
            labelTransformer = { it },
            onClick = { _, _ -> }
        )
    }
}
