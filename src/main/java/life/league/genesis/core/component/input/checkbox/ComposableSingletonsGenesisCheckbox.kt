/*
 * Two composable lambdas render the same three GenesisCheckbox cases (fixed checked,
 * indeterminate, and user-toggleable), first in the default layout and then with
 * GenesisCheckboxLayout.ROW. Each lambda keeps its own remembered Boolean state, so only the third
 * checkbox in each group reacts to taps, and the two groups toggle independently.
 */
package life.league.genesis.core.component.input.checkbox

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.unit.dp

import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

// Checked, indeterminate and toggleable checkboxes in the default layout
internal val checkboxVariations: @Composable () -> Unit = {
    val isChecked = remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(8.dp)) {
        // The checked value is a constant and the callback is empty, so this box always shows
        // checked no matter how often it is tapped.
        GenesisCheckbox(
            checked = true,
            label = "Utility Text content",
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            onCheckedChange = { },
        )
        // The indeterminate case uses the state and onClick parameters instead of checked and
        // onCheckedChange; the empty onClick keeps it indeterminate.
        GenesisCheckbox(
            state = ToggleableState.Indeterminate,
            label = "Utility Text content",
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            onClick = { },
        )
        // Starts unchecked because the remembered state is false; a tap passes true, the state is
        // written back, and recomposition redraws the box as checked.
        GenesisCheckbox(
            checked = isChecked.value,
            label = "Utility Text content",
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            onCheckedChange = { isChecked.value = it },
        )
    }
}

// The same variations laid out as rows
internal val checkboxRowVariations: @Composable () -> Unit = {
    val isChecked = remember { mutableStateOf(false) }
    Column(modifier = Modifier.padding(8.dp)) {
        // Same as the fixed checked box above, differing only in the ROW layout.
        GenesisCheckbox(
            checked = true,
            label = "Utility Text content",
            layout = GenesisCheckboxLayout.ROW,
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            onCheckedChange = { },
        )
        // Named arguments let layout come after hint here without changing the call.
        GenesisCheckbox(
            state = ToggleableState.Indeterminate,
            label = "Utility Text content",
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            layout = GenesisCheckboxLayout.ROW,
            onClick = { },
        )
        // This isChecked belongs to checkboxRowVariations, so toggling here leaves the
        // default-layout checkbox unchanged.
        GenesisCheckbox(
            checked = isChecked.value,
            label = "Utility Text content",
            layout = GenesisCheckboxLayout.ROW,
            hint = { GenesisText("Hint Text content", style = GenesisTextStyle.SMALL_SUBTLE) },
            onCheckedChange = { isChecked.value = it },
        )
    }
}
