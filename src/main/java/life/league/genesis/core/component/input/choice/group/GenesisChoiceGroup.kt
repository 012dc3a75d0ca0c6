/*
 * Renders a list of options as a wrapping group of choice buttons in single-select or multi-select
 * mode, with the chosen options held in a MutableState that the caller can supply.
 * GenesisChoiceGroup places the buttons in a FlowRow. Two private extensions convert the group
 * layout into a per-button layout and the horizontal arrangement into a flow alignment. On each
 * checked change, the new list is written to the state first, and then onSelectionChanged receives
 * the tapped index and that same list. The preview functions build a sample list and selection and
 * show the group under a given theme for each layout and mode pair.
 */
package life.league.genesis.core.component.input.choice.group

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.rememberScrollState
import androidx.compose.foundation.verticalScroll
import androidx.compose.runtime.Composable
import androidx.compose.runtime.MutableState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import com.google.accompanist.flowlayout.FlowMainAxisAlignment
import com.google.accompanist.flowlayout.FlowRow
import com.google.accompanist.flowlayout.SizeMode
import life.league.genesis.core.component.commons.GenesisGroupLayout
import life.league.genesis.core.component.commons.GenesisSelectionMode
import life.league.genesis.core.component.input.choice.GenesisChoiceButton
import life.league.genesis.core.component.input.choice.group.params.GenesisChoiceOption
import life.league.genesis.core.component.input.choice.params.GenesisChoiceButtonLayout
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.accessibilityCollectionItemInfo
import life.league.genesis.core.internal.extension.accessibilityGroup
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Options are matched by equality (==, contains, remove) rather than by position, so options that
 * compare equal always share one checked state. The default selection is a plain remembered state,
 * so it does not survive recreation unless the caller passes its own saved state.
 */
@Composable
public fun GenesisChoiceGroup(
  options: List<GenesisChoiceOption>,
  modifier: Modifier = Modifier,
  selection: MutableState<List<GenesisChoiceOption>> = remember { mutableStateOf(emptyList()) },
  layout: GenesisGroupLayout = GenesisGroupLayout.VERTICAL,
  mode: GenesisSelectionMode = GenesisSelectionMode.MULTI_SELECT,
  horizontalSpacing: Dp = GenesisTheme.spacing.quarter,
  verticalSpacing: Dp = GenesisTheme.spacing.none,
  mainAxisArrangement: Arrangement.Horizontal = Arrangement.Start,
  onSelectionChanged: (index: Int, selection: List<GenesisChoiceOption>) -> Unit,
) {

    // The description is read once from the composition local and applied to every button as its
    // accessibility label, so all buttons in the group get the same label.
    val contentDescription = LocalContentDescription.current
    // Items run left to right and wrap onto a new row when space runs out. accessibilityGroup
    // receives the option count, and each button below receives its own index.
    FlowRow(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisChoiceGroup")
            .setTestTagId("GenesisChoiceGroup")
            .accessibilityGroup(options.size)
            .fillMaxWidth(),
        mainAxisSize = SizeMode.Wrap,
        mainAxisAlignment = mainAxisArrangement.toFlowMainAxisAlignment(),
        mainAxisSpacing = verticalSpacing,
        crossAxisSpacing = horizontalSpacing,
    ) {
        when (mode) {
            GenesisSelectionMode.SINGLE_SELECT -> {
                // Only the first entry in selection decides which button is checked. With the
                // preview's six-entry selection, single-select shows only options[2] as checked.
                options.forEachIndexed { index, option ->
                    val isChecked = option == selection.value.firstOrNull()
                    // The checked argument is ignored here. Any tap replaces the whole selection
                    // with this single option, even if that option is already selected.
                    GenesisChoiceButton(
                        checked = isChecked,
                        labelText = option.labelText,
                        modifier = Modifier
                            .accessibilityCollectionItemInfo(index)
                            .accessibilityLabel(contentDescription),
                        status = option.inputStatus,
                        layout = layout.toChoiceButtonLayout(),
                        mode = mode,
                        hint = option.hintText,
                        enabled = option.enabled,
                        isLoading = option.isLoading,
                        onCheckedChange = {
                            selection.value = listOf(option)
                            onSelectionChanged(index, listOf(option))
                        }
                    )
                }
            }

            GenesisSelectionMode.MULTI_SELECT -> {
                // Every option that appears anywhere in selection is shown as checked, so several
                // buttons can be on at once.
                options.forEachIndexed { index, option ->
                    val isChecked = selection.value.contains(option)
                    GenesisChoiceButton(
                        checked = isChecked,
                        labelText = option.labelText,
                        modifier = Modifier
                            .accessibilityCollectionItemInfo(index)
                            .accessibilityLabel(contentDescription),
                        status = option.inputStatus,
                        layout = layout.toChoiceButtonLayout(),
                        mode = mode,
                        hint = option.hintText,
                        enabled = option.enabled,
                        isLoading = option.isLoading,
                        onCheckedChange = { checked ->
                            val selectedOptions = when (checked) {
                                // Unchecking removes the first equal entry from a copy, so the
                                // previous list is left unchanged and the state receives a new
                                // list.
                                false -> selection.value.toMutableList().apply {
                                    remove(option)
                                }

                                // Checking appends without testing for duplicates, and entries
                                // keep the order they were tapped. For example, [B] followed by a
                                // tap on A gives [B, A].
                                true -> selection.value + option
                            }
                            selection.value = selectedOptions
                            onSelectionChanged(index, selectedOptions)
                        }
                    )
                }
            }
        }
    }

  }

@Composable
private fun PreviewChoiceGroup(
  layout: GenesisGroupLayout,
  mode: GenesisSelectionMode,
) {
  // This list holds 7 words followed by the 26 letters, 33 options in total. Letters start at
  // index 7, so options[7] is "A", options[10] is "D", options[15] is "I" and options[26] is "T".
  val options = listOf(
    GenesisChoiceOption("Hello"),
    GenesisChoiceOption("This"),
    GenesisChoiceOption("Should"),
    GenesisChoiceOption("Be"),
    GenesisChoiceOption("A Multiline"),
    GenesisChoiceOption("Wrapped"),
    GenesisChoiceOption("With Multiple Words And Dynamic Wrapping With Multiple Words And Dynamic Wrapping With Multiple Words And Dynamic Wrapping"),
  ) + "ABCDEFGHIJKLMNOPQRSTUVWXYZ".map { char ->
    GenesisChoiceOption(char.toString())
  }

  // The preset selection mixes words and letters, so both the wrapped long labels and the short
  // single-letter buttons can be seen in their checked state.
  val selection = rememberSaveable {
        mutableStateOf(listOf(
            options[2],
            options[3],
            options[7],
            options[10],
            options[15],
            options[26],
        ))
    }

  // verticalScroll lets the 33 options be scrolled. The callback can be empty because the group
  // already writes every change into selection.
  GenesisChoiceGroup(
    options = options,
    modifier = Modifier
      .padding(4.dp)
      .verticalScroll(rememberScrollState()),
    selection = selection,
    layout = layout,
    mode = mode,
    verticalSpacing = GenesisTheme.spacing.quarter,
    onSelectionChanged = { _, _ -> },
    )
  }

/**
 * Each of the four previews wraps the shared sample in GenesisTheme, so the same data can be
 * checked under any theme passed in.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChoiceGroupMultiSelectVertical(theme: GDSTheme) {
  GenesisTheme(theme) {
    PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.MULTI_SELECT)
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChoiceGroupMultiSelectWrap(theme: GDSTheme) {
  GenesisTheme(theme) {
    PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.MULTI_SELECT)
  }
}

@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChoiceGroupSingleSelectVertical(theme: GDSTheme) {
  GenesisTheme(theme) {
    PreviewChoiceGroup(GenesisGroupLayout.VERTICAL, GenesisSelectionMode.SINGLE_SELECT)
  }
}

/**
 * This preview is the wrap layout in single-select mode, where only options[2] from the preset
 * selection shows as checked.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewChoiceGroupSingleSelectWrap(theme: GDSTheme) {
  GenesisTheme(theme) {
    PreviewChoiceGroup(GenesisGroupLayout.WRAP, GenesisSelectionMode.SINGLE_SELECT)
  }
}

/**
 * Being an expression, this when must cover every GenesisGroupLayout value. Adding a new layout
 * will therefore not compile until it is mapped here.
 */
private fun GenesisGroupLayout.toChoiceButtonLayout() =
  when (this) {
    // In the wrap layout, buttons are inline, so several can share a row.
    GenesisGroupLayout.WRAP -> GenesisChoiceButtonLayout.INLINE
    // In the vertical layout, buttons use the row layout.
    GenesisGroupLayout.VERTICAL -> GenesisChoiceButtonLayout.ROW
  }

// Unsupported arrangements fall back to Start
private fun Arrangement.Horizontal.toFlowMainAxisAlignment(): FlowMainAxisAlignment =
  when (this) {
    // Matching is by equality against the predefined Arrangement objects. Arrangements built
    // another way, such as spacedBy, match none of these branches.
    Arrangement.Start -> FlowMainAxisAlignment.Start
    Arrangement.End -> FlowMainAxisAlignment.End
    Arrangement.Center -> FlowMainAxisAlignment.Center
    Arrangement.SpaceBetween -> FlowMainAxisAlignment.SpaceBetween
    Arrangement.SpaceAround -> FlowMainAxisAlignment.SpaceAround
    Arrangement.SpaceEvenly -> FlowMainAxisAlignment.SpaceEvenly
    else -> FlowMainAxisAlignment.Start
  }
