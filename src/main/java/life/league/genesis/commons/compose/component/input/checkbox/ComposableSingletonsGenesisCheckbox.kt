/*
 * Holds composable lambdas that draw the checkbox variants in one padded column: checked and
 * unchecked, enabled and disabled, an unchecked error box, and enabled and disabled indeterminate
 * tri-state boxes. The outer lambda reuses the column lambda inside a Surface. Every callback is
 * empty and each state is a constant, so the boxes never toggle.
 */
package life.league.genesis.commons.compose.component.input.checkbox

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.state.ToggleableState
import life.league.genesis.core.theme.GenesisTheme

internal object ComposableSingletonsGenesisCheckbox {

    /** Shows the checkbox and tri-state checkbox in their enabled, disabled and error states */
    val checkboxStatesPreview: @Composable () -> Unit = {
        Column(
            modifier = Modifier.padding(GenesisTheme.spacing.one),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start
        ) {
            GenesisCheckbox(
                checked = true,
                onCheckedChange = { },
            )
            // Padding on an empty Spacer gives it a size of twice spacing.one in each direction.
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            GenesisCheckbox(
                checked = false,
                onCheckedChange = { }
            )
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            GenesisCheckbox(
                checked = true,
                onCheckedChange = { },
                enabled = false,
            )
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            GenesisCheckbox(
                checked = false,
                onCheckedChange = { },
                enabled = false
            )
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            // Unchecked is the only state where GenesisCheckboxColors.borderColor uses isError.
            GenesisCheckbox(
                checked = false,
                onCheckedChange = { },
                error = true
            )
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            // The tri-state entries take onClick instead of onCheckedChange.
            GenesisTriStateCheckbox(
                state = ToggleableState.Indeterminate,
                onClick = { },
            )
            Spacer(modifier = Modifier.padding(GenesisTheme.spacing.one))
            GenesisTriStateCheckbox(
                state = ToggleableState.Indeterminate,
                onClick = { },
                enabled = false,
            )
        }
    }

    /**
     * Surface gives the column a background and content color that the bare column lambda lacks.
     */
    val checkboxSamplePreview: @Composable () -> Unit = {
        Surface(content = checkboxStatesPreview)
    }
}
