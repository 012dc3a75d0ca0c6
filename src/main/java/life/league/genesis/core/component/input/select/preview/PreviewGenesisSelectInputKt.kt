/*
 * Renders a preview of the select input for a given theme. It shows three stacks, each with one
 * input per GenesisInputStatus value: plain, with a leading wallet icon, and with the icon but
 * disabled. Every input has a null selection, no option groups and a no-op onSelect, so only the
 * status styling differs within a stack.
 */
package life.league.genesis.core.component.input.select.preview

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.unit.dp
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisSelectInputStatus(
    theme: GDSTheme,
) = GenesisTheme(theme) {
    // spacedBy puts 16dp between every input, including between each stack and its
    // OneVerticalSpacer.
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
    ) {
        GenesisInputStatus.values().forEach {
            // The explicit String? type argument lets a bare null serve as the selected value,
            // because null alone gives no type to infer.
            GenesisSelectInput<String?>(
                null,
                groups = emptyList(),
                status = it,
                placeholder = "Place Holder",
                onSelect = {}
            )
        }
        OneVerticalSpacer()
        GenesisInputStatus.values().forEach {
            GenesisSelectInput<String?>(
                null,
                groups = emptyList(),
                status = it,
                placeholder = "Place Holder",
                leadingIcon = GenesisTheme.icons.capability.wallet,
                onSelect = {}
            )
        }
        OneVerticalSpacer()
        // This third stack repeats the icon stack with enabled set to false, so each status is
        // shown in its disabled look.
        GenesisInputStatus.values().forEach {
            GenesisSelectInput<String?>(
                null,
                groups = emptyList(),
                status = it,
                placeholder = "Place Holder",
                leadingIcon = GenesisTheme.icons.capability.wallet,
                enabled = false,
                onSelect = {}
            )
        }
    }
}
