package life.league.masonry.engine.node.checkboxgroup

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.status.message.params.GenesisStatusMessageStyle
import life.league.masonry.engine.core.node.form.MasonryFormFieldProperties
import life.league.masonry.engine.node.renderer.shared.MasonryFormField
import life.league.masonry.extension.toGenesisCheckboxLayout
import life.league.masonry.extension.toGenesisInputStatus

/**
 * Renders one checkbox per option and reports each change as the full new list of checked values.
 */
@Composable
public fun MasonryCheckboxGroupFormField(
    properties: MasonryCheckboxGroupRendererProperties,
    formFieldProperties: MasonryFormFieldProperties,
    style: GenesisStatusMessageStyle,
    focusRequester: FocusRequester?,
    formFieldValue: MasonryCheckboxGroupValue,
    onFormFieldValueChange: (List<String>) -> Unit,
    modifier: Modifier = Modifier,
    onAction: (() -> Unit)? = null,
) {
    MasonryFormField(
        formFieldProperties,
        style,
        modifier,
        onAction,
    ) {
        Column(
            modifier = Modifier.semantics(mergeDescendants = false) {
                // Declares the option count so accessibility services can announce each checkbox's
                // position, e.g. "2 of 5".
                columnCollectionInfo(properties.options.size)
            },
        ) {
            properties.options.forEachIndexed { i, option ->
                val optionModifier = Modifier.semantics(mergeDescendants = false) {
                    // The index follows the order of properties.options, matching the count
                    // declared on the column.
                    columnCollectionItemInfo(i)
                }

                // Only the first option gets the focus requester, so focusing the field lands on
                // the first checkbox. A disabled group disables every option, whatever each
                // option's own flag says.
                GenesisCheckbox(
                    checked = formFieldValue.value.contains(option.value),
                    label = option.label,
                    enabled = !properties.disabled && !option.disabled,
                    hint = option.hint,
                    layout = properties.layout.toGenesisCheckboxLayout(GenesisCheckboxLayout.ROW),
                    status = formFieldProperties.inputStatus.toGenesisInputStatus(),
                    onCheckedChange = { checked ->
                        handleCheckedChange(
                            isChecked = checked,
                            option = option,
                            options = properties.options,
                            onValueChange = onFormFieldValueChange,
                            currentValue = formFieldValue.value,
                        )
                    },
                    focusRequester = if (i == 0) focusRequester else null,
                    modifier = optionModifier,
                )
            }
        }
    }
}

private fun handleCheckedChange(
    isChecked: Boolean,
    option: MasonryCheckboxGroupOptionRendererProperties,
    options: List<MasonryCheckboxGroupOptionRendererProperties>,
    onValueChange: (List<String>) -> Unit,
    currentValue: List<String>,
) {
    val newValue = when {
        isChecked -> {
            // Checking an exclusive option clears every other enabled option;
            // checking a regular option clears the enabled exclusive ones.
            val modifiableOptions =
                options
                    .filter { currentOption ->
                        when {
                            // Disabled options are never cleared, so a checked disabled option
                            // stays selected even when it conflicts.
                            option.exclusive -> !currentOption.disabled && currentOption.value != option.value
                            else -> !currentOption.disabled && currentOption.exclusive
                        }
                    }.map { it.value }
                    .toSet()

            // Example: with current ["a", "none"], where "none" is exclusive and enabled, checking
            // "b" gives ["a", "b"]. The newly checked value is always appended last.
            currentValue.minus(modifiableOptions).plus(option.value).toList()
        }

        else -> currentValue.minus(option.value)
    }

    onValueChange(newValue)
}
