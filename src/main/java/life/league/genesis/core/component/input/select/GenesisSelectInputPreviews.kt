/*
 * Provides light and dark previews of GenesisSelectInput: one for its items overload, driven by
 * the GenesisInputStatus enum, and one for its groups overload, driven by string groups. It also
 * provides two composables that draw a full-width chevron indicator on the input's default
 * background. Each preview keeps the chosen value in local Compose state and writes it back from
 * onSelect, so picking an option recomposes the inputs that read it. The chevron composables hold
 * no state and differ only in the icon they draw.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.tooling.preview.PreviewLightDark
import androidx.compose.ui.unit.dp
import java.util.Locale
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.theme.GenesisTheme

/**
 * Previews of the items overload of [GenesisSelectInput] in enabled and disabled states.
 */
@PreviewLightDark
@Composable
fun EnabledAndDisabledPreview() {
    // values() returns every enum constant in declaration order, so the option list follows the
    // order in which GenesisInputStatus declares its constants.
    val statuses = GenesisInputStatus.values().toList()
    // Starts as null, so the enabled input first shows its placeholder. remember keeps the choice
    // across recompositions but not across configuration changes, unlike the rememberSaveable
    // state in GroupsPreview.
    var selectedStatus by remember { mutableStateOf<GenesisInputStatus?>(null) }

    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        GenesisHeadingText(text = "Enabled", style = GenesisHeadingTextStyle.MEDIUM)

        // The chosen status is also passed as the input's own status, so picking a status redraws
        // the input in that status. Until a choice is made, the elvis falls back to NEUTRAL.
        // optionLabel turns a null item into an empty string through orEmpty.
        GenesisSelectInput(
            value = selectedStatus,
            items = statuses,
            placeholder = "Place Holder",
            optionLabel = { it?.let(::formatStatusName).orEmpty() },
            status = selectedStatus ?: GenesisInputStatus.NEUTRAL,
            onSelect = { selectedStatus = it },
        )

        GenesisHeadingText(text = "Disabled", style = GenesisHeadingTextStyle.MEDIUM)

        // The fixed null value, absent optionLabel and no-op callback mean this instance never
        // changes state.
        GenesisSelectInput(
            value = null,
            items = statuses,
            enabled = false,
            placeholder = "Place Holder",
            onSelect = {},
        )
    }
}

// Lowercases the status name and capitalizes its first letter.
private fun formatStatusName(inputStatus: GenesisInputStatus): String {
    // For NEUTRAL, lowercase() gives "neutral" using the invariant locale, and replaceFirstChar
    // titlecases the n with the default locale, giving "Neutral".
    return inputStatus.name.lowercase().replaceFirstChar { it.titlecase(Locale.getDefault()) }
}

// Full-width dropdown indicator with the chevron-down icon.
@Composable
fun ChevronDownIcon() {
    // CenterHorizontally centres the icon across the full width. The background paints the whole
    // row in the input's default background colour with square corners.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(GenesisTheme.colors.input.backgroundDefault, RectangleShape)
    ) {
        // The icon gets vertical padding of GenesisTheme.spacing.quarter and no horizontal
        // padding. Its size comes from SelectInputDefaults.dropDownIndicatorSize.
        GenesisIcon(
            GenesisTheme.icons.`interface`.chevronDown,
            null,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = GenesisTheme.spacing.quarter
            ), size = SelectInputDefaults.dropDownIndicatorSize
        )
    }
}

// Full-width dropdown indicator with the chevron-up icon.
@Composable
fun ChevronUpIcon() {
    // Same layout as ChevronDownIcon with only the icon swapped, so any change to padding, size or
    // background must be made in both.
    Column(
        horizontalAlignment = Alignment.CenterHorizontally,
        modifier = Modifier
            .fillMaxWidth()
            .background(GenesisTheme.colors.input.backgroundDefault, RectangleShape)
    ) {
        GenesisIcon(
            GenesisTheme.icons.`interface`.chevronUp,
            null,
            modifier = Modifier.padding(
                horizontal = 0.dp,
                vertical = GenesisTheme.spacing.quarter
            ), size = SelectInputDefaults.dropDownIndicatorSize
        )
    }
}

/**
 * Previews of the groups overload of [GenesisSelectInput], with and without an icon.
 */
@PreviewLightDark
@Composable
fun GroupsPreview() {
    Column(
        verticalArrangement = Arrangement.spacedBy(16.dp),
        horizontalAlignment = Alignment.Start
    ) {
        // The explicit String? type argument makes the groups match the nullable selectedValue
        // state. "Option 2" appears in both groups, so the same value is listed under two titles.
        val groups = listOf<GenesisSelectGroup<String?>>(
            GenesisSelectGroup(
                title = "Option Group Title",
                options = listOf("Option 1", "Option 2", "Option 3")
            ),
            GenesisSelectGroup(
                title = "Option Group Title 2",
                options = listOf("Option 4", "Option 2", "Option 6")
            ),
        )

        // rememberSaveable keeps the selection across configuration changes. Both inputs below
        // read and write this one value, so a pick in either updates both.
        var selectedValue by rememberSaveable { mutableStateOf<String?>(null) }

        GenesisHeadingText(text = "Groups", style = GenesisHeadingTextStyle.MEDIUM)

        GenesisSelectInput(
            value = selectedValue,
            groups = groups,
            status = GenesisInputStatus.NEUTRAL,
            placeholder = "Please select...",
            onSelect = { selectedValue = it }
        )

        // Same as the input above except for its placeholder text and the wallet leading icon.
        GenesisSelectInput(
            value = selectedValue,
            groups = groups,
            status = GenesisInputStatus.NEUTRAL,
            placeholder = "Place Holder",
            leadingIcon = GenesisTheme.icons.capability.wallet,
            onSelect = { selectedValue = it }
        )
    }
}
