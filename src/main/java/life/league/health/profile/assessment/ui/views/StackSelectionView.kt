/*
 * Shows a list of options as single-select or multi-select rows inside a question container, and
 * keeps the chosen option values in remembered Compose state. A tap on a row goes through
 * onOptionSelected, which changes the shared Option objects' selected and textEntry fields,
 * updates that state list and passes the selected options to the caller. Value changes from a row
 * go through onTextEntryChanged and are reported the same way. Semantics mark the column as a
 * one-column collection and each row as an item at its own index.
 */
package life.league.health.profile.assessment.ui.views

import android.annotation.SuppressLint
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.runtime.toMutableStateList
import androidx.compose.ui.Modifier
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.CollectionInfo
import androidx.compose.ui.semantics.CollectionItemInfo
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.collectionInfo
import androidx.compose.ui.semantics.collectionItemInfo
import androidx.compose.ui.semantics.semantics
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
@SuppressLint("PrivateResource")
internal fun StackSelectionView(
    modifier: Modifier = Modifier,
    questionDataModel: StackSelectionViewDataModel,
    selection: StackSelection,
    onStackSelectionChange: (List<Option>) -> Unit,
) {
    val options = questionDataModel.options
    // Filled once from the options flagged selected; remember has no key, so a new
    // questionDataModel does not reset it. For example, if A is selected and B is not, the list
    // starts as [A.value].
    val selectedValues = remember {
        questionDataModel.options.filter { option -> option.selected }
            .map { option -> option.value }
            .toMutableStateList()
    }

    val singleSelect = selection == StackSelection.MODE_SINGLE_SELECT
    QuestionContainerView(
        model = questionDataModel.questionContainerDataModel,
        modifier = modifier.fillMaxWidth()
    ) {
        val title = when (selection) {
            StackSelection.MODE_SINGLE_SELECT -> stringResource(id = R.string.genesis_select_one)
            StackSelection.MODE_MULTI_SELECT -> stringResource(id = R.string.genesis_select_all_that_apply)
        }

        OneAndHalfVerticalSpacer()

        Text(
            text = title,
            style = GenesisTheme.typography.subtitleOne
        )

        HalfVerticalSpacer()

        // Reports a collection with options.size rows and one column, so accessibility services
        // can announce each row's position.
        Column(
            modifier = Modifier.semantics { setOptionCountSemantics(options) },
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.oneAndHalf)
        ) {
            options.forEachIndexed { index, option ->
                val optionTag = StackSelectionViewTestTags.OPTION.format(option.text)
                val textEntryTag = StackSelectionViewTestTags.TEXT_ENTRY.format(option.text)
                // Keyed on index, so each row keeps the same semantics modifier across
                // recompositions unless its position changes.
                val modifierSemantics = remember(index) {
                    Modifier.semantics { setOptionSemantics(index) }
                }

                // Reading the snapshot list here means a change to selectedValues recomposes the
                // rows.
                val selected = selectedValues.contains(option.value)
                // onStackSelectionChange is one of the keys, so a new caller callback replaces the
                // cached lambda and the old one is not kept.
                val onTextEntry = remember(options, index, option, onStackSelectionChange) {
                    { text: String? ->
                        onTextEntryChanged(options, index, option, onStackSelectionChange, text)
                    }
                }
                val onSelect = remember(
                    singleSelect,
                    option,
                    options,
                    index,
                    onStackSelectionChange
                ) {
                    {
                        onOptionSelected(
                            singleSelect,
                            option,
                            options,
                            selectedValues,
                            index,
                            onStackSelectionChange
                        )
                    }
                }

                StackSelectionOption(
                    modifier = modifierSemantics,
                    text = option.text,
                    description = option.description,
                    selected = selected,
                    focusOnSelect = option.allowTextEntry,
                    showDescription = questionDataModel.optionDescriptionAlwaysVisible,
                    testTag = optionTag,
                    singleSelection = singleSelect,
                    onValueChange = onTextEntry,
                    onSelect = onSelect
                )
            }
        }
    }
}

/**
 * Clears any conflicting options first, then toggles the tapped one, then reports the result.
 * Example in multi-select with A, B and an exclusive None, where A and B are selected: tapping
 * None clears A and B, adds None, and the callback gets [None].
 */
private fun onOptionSelected(
    singleSelect: Boolean,
    option: Option,
    options: List<Option>,
    selectedValues: MutableList<String>,
    index: Int,
    onStackSelectionChange: (List<Option>) -> Unit
) {
    // In single-select mode a selected option cannot be deselected by tapping it again.
    if (singleSelect && option.selected) {
        return
    }
    if (singleSelect) {
        options.forEach { op ->
            if (op != option) {
                op.selected = false
                op.textEntry = ""
                selectedValues.remove(op.value)
            }
        }
    } else if (option.exclusive && !option.selected) {
        options.forEach { op ->
            if (op != option) {
                op.selected = false
                op.textEntry = ""
                selectedValues.remove(op.value)
            }
        }
    } else if (!option.exclusive && !option.selected) {
        options.forEach { op ->
            if (op.exclusive) {
                op.selected = false
                op.textEntry = ""
                selectedValues.remove(op.value)
            }
        }
    }

    // Matches by value, so options that share a value also share this selected state.
    if (selectedValues.contains(option.value)) {
        selectedValues.remove(option.value)
    } else {
        selectedValues.add(option.value)
    }

    val opts = options.toMutableList()
    // The flag is flipped before the filter, so the tapped option is included in the report if it
    // was just selected and left out if it was just deselected.
    option.selected = !option.selected
    opts[index] = option
    onStackSelectionChange(opts.filter { op -> op.selected }.toList())
}

private fun onTextEntryChanged(
    options: List<Option>,
    index: Int,
    option: Option,
    onStackSelectionChange: (List<Option>) -> Unit,
    text: String?
) {
    val opts = options.toMutableList()
    // A null value is stored as an empty string. Selection does not change, so text typed into an
    // unselected option is not part of the reported list.
    option.textEntry = text ?: ""
    opts[index] = option
    onStackSelectionChange(opts.filter { op -> op.selected }.toList())
}

private fun SemanticsPropertyReceiver.setOptionCountSemantics(options: List<Option>) {
    collectionInfo = CollectionInfo(options.size, 1)
}

private fun SemanticsPropertyReceiver.setOptionSemantics(index: Int) {
    // Row index is the option's index, spanning one row in column 0.
    collectionItemInfo = CollectionItemInfo(index, 1, 0, 1)
}

@ExcludeFromGeneratedCoverageReport
@Composable
private fun StackSelectionViewPreview(theme: GDSTheme) = GenesisTheme(theme) {

}
