/*
 * Compose previews of the checkbox in its main variations: a long wrapping label with a hint,
 * disabled and read-only forms for checked, indeterminate and unchecked, and every layout crossed
 * with every input status. Interactive previews keep a ToggleableState in remember and pass it
 * through cycleToggleState on each click, so clicking in interactive preview mode steps through
 * the three states. Previews with constant states and empty click handlers always render the same.
 */
package life.league.genesis.core.component.input.checkbox.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

// Off -> On -> Indeterminate -> Off
private fun cycleToggleState(value: ToggleableState) = when (value) {
    // Indeterminate goes back to Off rather than On, which closes the three-step loop; since the
    // when names all three enum entries it needs no else branch.
    ToggleableState.Indeterminate -> ToggleableState.Off
    ToggleableState.On -> ToggleableState.Indeterminate
    ToggleableState.Off -> ToggleableState.On
}

@Preview
@Composable
private fun CheckboxWithHintPreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // remember keeps the value across recompositions of this preview, and the onClick lambda
        // reads the current value through the delegate each time it runs.
        var checkboxState by remember { mutableStateOf(ToggleableState.Off) }

        // This call takes labelText and a plain-string hint; CheckboxStatesPreview and
        // CheckboxReadOnlyPreview use label with a composable hint lambda instead.
        GenesisCheckbox(
            state = checkboxState,
            labelText = "This is a placeholder text to showcase the appearance of utility text in your Android app. Lorem ipsum dolor sit amet, consectetur adipiscing elit.",
            hint = "Hint Text content",
            layout = GenesisCheckboxLayout.INLINE,
            onClick = { checkboxState = cycleToggleState(checkboxState) }
        )
    }
}

@Preview
@Composable
private fun CheckboxStatesPreview() {
    // Three disabled checkboxes: checked and unchecked use the Boolean checked form with
    // onCheckedChange, while indeterminate needs the ToggleableState form with onClick, because a
    // Boolean cannot hold it.
    Column(
        modifier = Modifier.padding(8.dp),
    ) {
        GenesisCheckbox(
            checked = true,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            enabled = false,
            onCheckedChange = {}
        )

        GenesisCheckbox(
            state = ToggleableState.Indeterminate,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            enabled = false,
            onClick = {}
        )

        GenesisCheckbox(
            checked = false,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            enabled = false,
            onCheckedChange = {}
        )
    }
}

@Preview
@Composable
private fun CheckboxReadOnlyPreview() {
    // The same three states as CheckboxStatesPreview, but with readOnly = true in place of enabled
    // = false, so the two looks can be compared side by side.
    Column(
        modifier = Modifier.padding(8.dp),
    ) {
        GenesisCheckbox(
            checked = true,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            readOnly = true,
            onCheckedChange = {},
        )

        GenesisCheckbox(
            state = ToggleableState.Indeterminate,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            readOnly = true,
            onClick = {},
        )

        GenesisCheckbox(
            checked = false,
            label = "Utility Text content",
            hint = { GenesisText(text = "Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            readOnly = true,
            onCheckedChange = {},
            )
    }
}

@Preview
@Composable
private fun CheckboxLayoutsPreview() {
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {
        // Nested loops draw one interactive checkbox per layout and status pair, then one disabled
        // checkbox per layout; with two layouts and S statuses that makes 2 * (S + 1) checkboxes.
        GenesisCheckboxLayout.values().forEach { layout ->

            GenesisInputStatus.values().forEach { status ->
                var checkboxState by remember { mutableStateOf(ToggleableState.Off)}

                GenesisCheckbox(
                    state = checkboxState,
                    labelText = "Utility Text content",
                    hint = "Hint Text content",
                    status = status,
                    layout = layout,
                    onClick = {
                        checkboxState = cycleToggleState(checkboxState)
                    },
                )
            }

            // Fixed On with enabled = false and an empty onClick shows the disabled look once per
            // layout.
            GenesisCheckbox(
                state = ToggleableState.On,
                labelText = "Utility Text content disabled",
                hint = "Hint Text content",
                layout = layout,
                enabled = false,
                onClick = {},
            )
        }
    }
}

@Preview
@Composable
private fun CheckboxLayoutsWithStatePreview() {
    // Like CheckboxLayoutsPreview but with no hint, and with a read-only checkbox and a disabled
    // checkbox after each layout's status rows.
    Column(
        modifier = Modifier.padding(8.dp),
        verticalArrangement = Arrangement.spacedBy(8.dp)
    ) {

        GenesisCheckboxLayout.values().forEach { layout ->

            GenesisInputStatus.values().forEach { status ->
                var checkboxState by remember { mutableStateOf(ToggleableState.Off)}

                GenesisCheckbox(
                    state = checkboxState,
                    labelText = "Utility Text content",
                    status = status,
                    layout = layout,
                    onClick = {
                        checkboxState = cycleToggleState(checkboxState)
                    },
                )
            }

            GenesisCheckbox(
                state = ToggleableState.On,
                labelText = "Utility Text content readOnly",
                layout = layout,
                readOnly = true,
                onClick = {},
            )

            GenesisCheckbox(
                state = ToggleableState.On,
                labelText = "Utility Text content disabled",
                layout = layout,
                enabled = false,
                onClick = {},
            )
        }
    }
}
