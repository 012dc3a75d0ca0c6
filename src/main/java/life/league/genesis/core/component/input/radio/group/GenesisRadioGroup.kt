/*
 * Renders a column of radio buttons, one per option, and tracks a single selected option in a
 * Compose MutableState. The four public overloads differ in two ways: whether the caller passes an
 * initial option or owns the state, and whether a focus requester is given. All of them end in the
 * private base composable. On a click, the base writes the clicked option into the state before
 * calling the caller's callback with its index and value, so the callback already sees the new
 * selection.
 */
package life.league.genesis.core.component.input.radio.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.group.params.GenesisRadioOption
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityCollectionItemInfo
import life.league.genesis.core.internal.extension.accessibilityGroup
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Marks the column as an accessibility group sized to the option count, so each button's
 * collection index, from 0 to size minus one, fits inside it. An empty list gives an empty column.
 */
@Composable
private fun BaseGenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    firstFocus: FocusRequester? = null,
    selected: MutableState<GenesisRadioOption?> = remember { mutableStateOf(null) },
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    alignment: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (clickIndex: Int, clickOption: GenesisRadioOption) -> Unit,
) {
    Column(
        modifier = modifier
            .accessibilityGroup(size = options.size)
            .setTestTagId("GenesisRadioGroup")
            .debugWithGenesisCoreInspector("GenesisRadioGroup"),
        verticalArrangement = verticalArrangement,
        horizontalAlignment = alignment
    ) {
        // An option shows as checked when it equals the state's value by ==, so a null value
        // leaves every button unchecked.
        options.forEachIndexed { index, option ->
            GenesisRadioButton(
                labelText = option.labelText,
                modifier = Modifier.accessibilityCollectionItemInfo(index),
                checked = option == selected.value,
                // A read-only option takes no input, like a disabled one
                enabled = option.enabled && !option.readOnly,
                // Only the first option receives the focus requester
                focusRequester = if (index == 0) firstFocus else null,
                hint = option.hintText,
                layout = option.layout,
                status = option.inputStatus,
            ) {
                // The state is set before the callback runs. When the caller holds the state,
                // their copy changes here too.
                selected.value = option
                onSelectionChanged(index, option)
            }
        }
    }
}

/**
 * Keeps the selection inside this call. remember keyed on option makes a new state whenever a
 * different option is passed, so a new argument replaces any earlier click, while clicks hold
 * until then. The positional arguments resolve to the MutableState overload without a focus
 * requester.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    option: GenesisRadioOption? = null,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    alignment: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (clickIndex: Int, clickOption: GenesisRadioOption) -> Unit,
) {
    GenesisRadioGroup(
        options,
        modifier,
        remember(option) { mutableStateOf(option) },
        verticalArrangement,
        alignment,
        onSelectionChanged,
    )
}

/**
 * Works like the overload above but also forwards firstFocus, so it reaches the overload that
 * takes both a state and a focus requester.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    option: GenesisRadioOption? = null,
    firstFocus: FocusRequester?,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    alignment: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (clickIndex: Int, clickOption: GenesisRadioOption) -> Unit,
) {
    GenesisRadioGroup(
        options,
        modifier,
        remember(option) { mutableStateOf(option) },
        firstFocus,
        verticalArrangement,
        alignment,
        onSelectionChanged,
    )
}

/**
 * For callers that hold the selection state themselves. Null is passed as the focus requester, so
 * no button gets one.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    selected: MutableState<GenesisRadioOption?>,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    alignment: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (clickIndex: Int, clickOption: GenesisRadioOption) -> Unit,
) {
    BaseGenesisRadioGroup(options, modifier, null, selected, verticalArrangement, alignment, onSelectionChanged)
}

/**
 * Takes a caller-held state plus a focus requester, which the base attaches to the first option
 * only.
 */
@Composable
fun GenesisRadioGroup(
    options: List<GenesisRadioOption>,
    modifier: Modifier = Modifier,
    selected: MutableState<GenesisRadioOption?>,
    firstFocus: FocusRequester?,
    verticalArrangement: Arrangement.Vertical = Arrangement.spacedBy(GenesisTheme.spacing.half),
    alignment: Alignment.Horizontal = Alignment.Start,
    onSelectionChanged: (clickIndex: Int, clickOption: GenesisRadioOption) -> Unit,
) {
    BaseGenesisRadioGroup(
        options,
        modifier,
        firstFocus,
        selected,
        verticalArrangement,
        alignment,
        onSelectionChanged,
    )
}

/**
 * Shows four unselected options in the given theme. The callback ignores clicks, but clicks still
 * change the internal state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisRadioGroup(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisRadioGroup(
            listOf(
                GenesisRadioOption(
                    labelText = "Option 1",
                ),
                GenesisRadioOption(
                    labelText = "Option 2",
                ),
                GenesisRadioOption(
                    labelText = "Option 3",
                ),
                GenesisRadioOption(
                    labelText = "Option 4",
                ),
            ),
            onSelectionChanged = { _, _ -> },
        )
    }
}

/**
 * Passes a separately built option with the same label as the first. Whether it shows as checked
 * depends on how option equality is defined.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisRadioGroupSelected(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisRadioGroup(
            listOf(
                GenesisRadioOption(
                    labelText = "Option 1",
                ),
                GenesisRadioOption(
                    labelText = "Option 2",
                ),
            ),
            option = GenesisRadioOption(
                labelText = "Option 1",
            ),
            onSelectionChanged = { _, _ -> },
        )
    }
}
