/*
 * Lays out a preview column of GenesisRadioButton samples spaced 8 dp apart inside 8 dp padding.
 * It shows one checked row with a long label, then a group for each layout value. Each group has
 * one toggleable row per input status, followed by a checked row with no status argument and a
 * disabled checked row.
 */
package life.league.genesis.core.component.input.radio.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout

@Composable
internal fun radioButtonPreviewContent() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // This label is far longer than the others, and it is shown only once, with the inline
        // layout.
        val placeholderText =
            "This is a placeholder text to showcase the appearance of utility text in your Android app. Lorem ipsum dolor sit amet, consectetur adipiscing elit."
        GenesisRadioButton(
            label = placeholderText,
            checked = true,
            onClick = {},
            layout = GenesisRadioButtonLayout.Inline,
            status = GenesisInputStatus.NEUTRAL
        )

        // The row count is layouts × (statuses + 2) + 1. For example, 2 layouts and 3 statuses
        // give 11 rows.
        GenesisRadioButtonLayout.values().forEach { layout ->
            GenesisInputStatus.values().forEach {
                // Compose keys remembered state by call position, so each layout and status pair
                // keeps its own toggle. This holds because the enum order does not change between
                // recompositions.
                var checked by remember { mutableStateOf(false) }

                GenesisRadioButton(
                    label = "Utility Text Content",
                    checked = checked,
                    onClick = { checked = !checked },
                    layout = layout,
                    status = it
                )
            }

            // Read-only (a no-op click) and disabled rows stay checked; their empty callbacks never
            // change them.
            GenesisRadioButton(
                label = "Utility Text Content",
                checked = true,
                onClick = {},
                layout = layout,
            )

            // With enabled set to false, this row shows the disabled look of a checked button in
            // the current layout.
            GenesisRadioButton(
                label = "Utility Text Content",
                checked = true,
                onClick = {},
                layout = layout,
                enabled = false
            )
        }
    }
}
