/*
 * Maps select-input properties onto a Genesis select inside a form field wrapper. Top-level
 * options are turned into select groups and then flattened, so the selected value and each
 * option's enabled state can be looked up in one list. A chosen option's value is passed out
 * through onChange, while the placeholder row passes nothing.
 */
@file:JvmName("MasonrySelectInputRendererKt")

package life.league.masonry.engine.node.selectinput

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusRequester
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.renderer.shared.MasonryFormField
import life.league.masonry.extension.toGenesisInputStatus

@Composable
internal fun MasonrySelectInputFormField(
    properties: MasonrySelectInputRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    statusMessageStyle: GenesisStatusMessageStyle?,
    selectedValue: String?,
    focusRequester: FocusRequester,
    onChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    // Keyed on the options list, so the groups are rebuilt only when that list changes by
    // equality.
    val options = remember(properties.options) {
        properties.options.map { it.toGenesisSelectGroup() }
    }
    // The flattened list holds options from every group, so lookups by value or by equality scan
    // all groups at once.
    val allOptions = remember(options) {
        options.flatMap { it.options }
    }
    // An option that is not found in any group by equality is treated as disabled, just like one
    // whose disabled flag is set.
    val isOptionEnabled: (MasonrySelectInputOptionGroupOptionRendererProperties?) -> Boolean = { option ->
        val match = allOptions.firstOrNull { it == option }
        match != null && !match.disabled
    }
    val onOptionSelected: (MasonrySelectInputOptionGroupOptionRendererProperties?) -> Unit = { option ->
        // The placeholder row (no option) selects nothing.
        option?.let { onChange(it.value) }
    }
    // A null option shows an empty label.
    val formatOption: (MasonrySelectInputOptionGroupOptionRendererProperties?) -> String = {
        it?.label.orEmpty()
    }

    MasonryFormField(
        formFieldProperties = formFieldProperties,
        style = statusMessageStyle,
        modifier = modifier,
        content = {
            GenesisSelectInput(
                value = allOptions.firstOrNull { it?.value == selectedValue },
                groups = options,
                modifier = Modifier.focusRequester(focusRequester),
                enabled = !properties.disabled,
                status = formFieldProperties.inputStatus.toGenesisInputStatus(),
                placeholder = properties.placeholder,
                isOptionEnabled = isOptionEnabled,
                optionLabel = formatOption,
                onSelect = onOptionSelected
            )
        }
    )
}

private fun MasonrySelectInputOptionRendererProperties.toGenesisSelectGroup(): GenesisSelectGroup<MasonrySelectInputOptionGroupOptionRendererProperties?> {
    // For example, a "Fruit" entry with options [apple, pear] becomes a group titled "Fruit". A
    // lone "Other" entry with no nested options becomes an untitled group holding one option, and
    // its disabled flag is copied onto that option.
    return if (options != null) {
        GenesisSelectGroup(
            title = label,
            options = options,
            enabled = !disabled
        )
    } else {
        // An option without nested options becomes its own unlabeled group
        GenesisSelectGroup(
            title = null,
            options = listOf(
                MasonrySelectInputOptionGroupOptionRendererProperties(
                    label = label,
                    value = value,
                    disabled = disabled
                )
            )
        )
    }
}
