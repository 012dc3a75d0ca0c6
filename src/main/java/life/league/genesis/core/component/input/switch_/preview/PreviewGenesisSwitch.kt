/*
 * Renders Compose design-time previews of GenesisSwitch, with one preview function per group of
 * parameters: input statuses, sizes, disabled, read-only and loading states, a hint, and the Row
 * layout. Most previews pass fixed checked values and empty callbacks, so tapping those switches
 * changes nothing. The last two previews keep their own remembered state, so their switches flip
 * in interactive preview. No state is shared between the preview functions.
 */
package life.league.genesis.core.component.input.switch_.preview

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.switch_.GenesisSwitch
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchLayout
import life.league.genesis.core.component.input.switch_.params.GenesisSwitchSize

/** Demonstração de todos os status de input disponíveis. */
@Preview(name = "GenesisSwitch - Status")
@Composable
fun previewAllStatuses() {
    Column {
        // Iterating values() gives one row per GenesisInputStatus constant, labelled with its
        // name, so a new constant shows up here without edits; every row is unchecked, so only the
        // status styling differs.
        GenesisInputStatus.values().forEach { status ->
            GenesisSwitch(
                checked            = false,
                onCheckedChange    = {},
                label              = status.name,
                status             = status,
            )
        }
    }
}

/** Demonstração dos tamanhos disponíveis. */
@Preview(name = "GenesisSwitch - Tamanhos")
@Composable
fun previewSwitchSizes() {
    Column {
        // Both switches are checked, so size is the only difference between the two rows.
        GenesisSwitch(
            checked = true,
            onCheckedChange = {},
            label = "Default size",
            size = GenesisSwitchSize.Default,
        )
        GenesisSwitch(
            checked = true,
            onCheckedChange = {},
            label = "Small size",
            size = GenesisSwitchSize.Small,
        )
    }
}

/** Demonstração dos estados disabled, readonly e loading. */
@Preview(name = "GenesisSwitch - Estados de interação")
@Composable
fun previewDisabledStates() {
    Column {
        // Disabled is shown both checked and unchecked, to cover its look in each state.
        GenesisSwitch(
            checked = true,
            onCheckedChange = {},
            label = "Disabled on",
            enabled = false,
        )
        GenesisSwitch(
            checked = false,
            onCheckedChange = {},
            label = "Disabled off",
            enabled = false,
        )
        // Read-only and loading are each set alone on their own row, so each row shows one flag by
        // itself.
        GenesisSwitch(
            checked = true,
            onCheckedChange = {},
            label = "Read-only",
            readOnly = true,
        )
        GenesisSwitch(
            checked = true,
            onCheckedChange = {},
            label = "Loading",
            loading = true,
        )
    }
}

/** Switch com helper text para contexto adicional. */
@Preview(name = "GenesisSwitch - Com hint")
@Composable
fun previewNotificationToggles() {
    // remember keeps the value across recompositions, and the callback below writes it back, so
    // the switch follows each tap.
    var pushEnabled by remember { mutableStateOf(true) }
    var emailEnabled by remember { mutableStateOf(false) }

    Column {
        GenesisSwitch(
            checked = pushEnabled,
            onCheckedChange = { pushEnabled = it },
            label = "Push notifications",
        )
        // Only this switch has a hint, for comparison with the one above.
        GenesisSwitch(
            checked = emailEnabled,
            onCheckedChange = { emailEnabled = it },
            label = "Email digest",
            hint = "Receive a weekly summary",
        )
    }
}

/** Switches no layout Row, com estado local. */
@Preview(name = "GenesisSwitch - Label à esquerda")
@Composable
fun previewMobileDataToggles() {
    var allowMobileData by remember { mutableStateOf(true) }
    var enableBeta by remember { mutableStateOf(false) }

    // Pairs a hint and a no-hint switch in Row layout inside a full-width column.
    Column(modifier = Modifier.fillMaxWidth()) {
        GenesisSwitch(
            checked        = allowMobileData,
            onCheckedChange = { allowMobileData = it },
            label = "Sync over mobile data",
            hint = "Uses your cellular plan when Wi-Fi is unavailable",
            layout = GenesisSwitchLayout.Row,
        )
        GenesisSwitch(
            checked        = enableBeta,
            onCheckedChange = { enableBeta = it },
            label = "Beta features",
            layout = GenesisSwitchLayout.Row,
        )
    }
}
