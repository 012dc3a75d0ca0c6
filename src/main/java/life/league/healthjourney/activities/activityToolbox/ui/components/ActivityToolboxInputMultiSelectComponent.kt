/*
 * Shows a question's answer options either as a dropdown or as a column of tappable cards, and
 * reports each user action to the caller as an InputAnswer that carries the option's index, plus
 * the typed text for free-text edits. Selection and free-text values are read only from options.
 * The caller must apply each answer and pass back an updated list before anything changes on
 * screen, as the preview hosts below do. Each card renders a free-text row, a radio button or a
 * checkbox, and each item's index feeds the column's collection semantics so accessibility
 * services can announce list positions.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.wrapContentHeight
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.semantics.columnCollectionInfo
import life.league.genesis.commons.compose.semantics.columnCollectionItemInfo
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.component.input.checkbox.GenesisCheckbox
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.radio.GenesisRadioButton
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicator
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.input.select.GenesisSelectInput
import life.league.genesis.core.component.input.text.GenesisTextInput
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.activities.activityToolbox.domain.models.components.InputMultiSelectComponent
import life.league.healthjourney.activities.activityToolbox.ui.components.common.InputErrorMessage
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Base option with blank strings and no free text, so each preview entry below copies it and sets
 * only the fields it needs.
 */
private val previewOption = InputMultiSelectComponent.AnswerOption(
    text = "",
    subtext = "",
    value = "",
    enableFreeText = false,
    freeTextValidation = null,
    isSelected = false,
    iconUrl = ""
)

/**
 * Five sample options: two with subtext, one preselected, one with string free text, one plain,
 * and one with integer free text; the repeated label text is used as-is.
 */
private val previewOptions: List<InputMultiSelectComponent.AnswerOption> = listOf(
    previewOption.copy(
        text = "Arab",
        subtext = "Including Western Asian & North African"
    ),
    previewOption.copy(
        text = "Black",
        subtext = "Including African, Caribbean, African-Canadian & African-American",
        isSelected = true
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
        enableFreeText = true,
        freeTextValidation = InputMultiSelectComponent.StringFreeTextValidation(
            placeholder = "Enter other ethnicity here...",
            characterLimit = 15
        )
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
    ),
    previewOption.copy(
        text = "Hispanic or Latinx/ Latine",
        enableFreeText = true,
        freeTextValidation = InputMultiSelectComponent.IntegerFreeTextValidation(
            placeholder = "How many generations?",
            minimumValue = 1,
            maximumValue = 10
        )
    ),
)

/**
 * Dropdown mode is checked first, so isDropdown overrides isSingleSelect and hides free-text
 * fields entirely. In card mode the caller receives OnOptionSelected for taps and
 * OnFreeTextChanged for typing, each keyed by the option's position in options.
 */
@Composable
fun ActivityToolboxInputMultiSelectComponent(
    onAnswerChanged: (InputMultiSelectComponent.InputAnswer) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    isSingleSelect: Boolean = false,
    isDropdown: Boolean = false,
    options: List<InputMultiSelectComponent.AnswerOption> = emptyList(),
    errorMessage: String? = null
) {
    // Captured once here so a card tap can take focus away from any free-text field before the
    // selection is reported.
    val focusManager = LocalFocusManager.current
    Column(
        modifier = modifier
            .padding(bottom = GenesisTheme.spacing.one)
            .wrapContentHeight()
            .semantics {
                // Collection info is built from the whole options list; it pairs with the
                // columnCollectionItemInfo(index) call that each item sets on itself.
                columnCollectionInfo(options)
            },
        verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half)
    ) {
        // The dropdown shows the first option whose isSelected is true, or the placeholder when
        // none is. Because indexOf compares by equality, two options with identical fields would
        // both report the index of the first one.
        if (isDropdown) {
            GenesisSelectInput<InputMultiSelectComponent.AnswerOption?>(
                value = options.firstOrNull { it.isSelected },
                items = options,
                enabled = enabled,
                placeholder = stringResource(
                    R.string.health_journey_activity_toolbox_select_placeholder
                ),
                optionLabel = { option -> option?.text.orEmpty() },
                onSelect = {
                    onAnswerChanged.invoke(
                        InputMultiSelectComponent.InputAnswer.OnOptionSelected(
                            options.indexOf(
                                it
                            )
                        )
                    )
                }
            )
        } else {
            // This leading spacer appears only in card mode; the dropdown sits directly under the
            // column's top.
            HalfVerticalSpacer()
            // Each card's callbacks capture that card's own index, and the index is the only link
            // from an answer back to its option.
            options.forEachIndexed { index, option ->
                SelectionItem(
                    index = index,
                    option = option,
                    isSingleSelect = isSingleSelect,
                    enabled = enabled,
                    onClick = {
                        if (enabled) {
                            // Taps on a disabled component are dropped here, because the card is
                            // given onClick whatever the enabled value.
                            focusManager.clearFocus()
                            onAnswerChanged.invoke(
                                InputMultiSelectComponent.InputAnswer.OnOptionSelected(
                                    index
                                )
                            )
                        }
                    },
                    onFreeTextChanged = { text ->
                        onAnswerChanged.invoke(
                            InputMultiSelectComponent.InputAnswer.OnFreeTextChanged(
                                index,
                                text
                            )
                        )
                    }
                )
            }
        }
        // A non-null errorMessage is hidden while disabled; when enabled, a null message simply
        // draws nothing.
        if (enabled) {
            errorMessage?.let {
                InputErrorMessage(
                    errorMessage = it,
                    modifier = Modifier.padding(start = GenesisTheme.spacing.one)
                )
            }
        }
        HalfVerticalSpacer()
    }
}

/**
 * A checkbox row whose checked state always mirrors option.isSelected: onCheckedChange discards
 * the new value and calls onClick, so the box only flips when the caller sends back an updated
 * option.
 */
@Composable
private fun CheckboxItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    onClick: () -> Unit
) {
    // A blank subtext gives a null hint, so no empty hint row is drawn; "  " counts as blank here.
    val hint: (@Composable () -> Unit)? = if (option.subtext.isBlank()) {
        null
    } else {
        {
            GenesisText(
                text = option.subtext,
                style = GenesisTextStyle.SMALL_SUBTLE
            )
        }
    }
    GenesisCheckbox(
        modifier = Modifier.semantics {
            columnCollectionItemInfo(index)
        },
        checked = option.isSelected,
        label = option.text,
        hint = hint,
        layout = GenesisCheckboxLayout.ROW,
        onCheckedChange = { onClick.invoke() }
    )
}

/**
 * A text field with a selection indicator beside it. The indicator's click handler is null, so it
 * only displays state, and selecting this option happens through the surrounding card's onClick.
 */
@Composable
private fun FreeTextItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    isSingleSelect: Boolean,
    enabled: Boolean,
    onFreeTextChanged: (String) -> Unit
) {
    // The text is seeded from option.value once for each index and then kept locally. A later
    // change to option.value from the caller does not replace what is shown unless this item's
    // index changes, for example when the item moves to a new position in the list.
    var freeText by remember(index) { mutableStateOf(TextFieldValue(text = option.value)) }
    // An option without validation gets an empty label instead of null.
    val placeholder = option.freeTextValidation?.placeholder.orEmpty()

    Row(
        modifier = Modifier
            .fillMaxWidth()
            .padding(GenesisTheme.spacing.half),
        verticalAlignment = Alignment.CenterVertically
    ) {
        Box(modifier = Modifier.weight(1f)) {
            // Each keystroke updates the local state first, so the field shows the new text
            // without waiting for the caller, and then reports the same string upward.
            GenesisTextInput(
                value = freeText.text,
                onValueChange = { newValue: String ->
                    freeText = freeText.copy(text = newValue)
                    onFreeTextChanged(newValue)
                },
                modifier = Modifier
                    .fillMaxWidth()
                    .semantics {
                        columnCollectionItemInfo(index)
                        // Announce the input's placeholder when it has one
                        val hint = option.freeTextValidation?.placeholder
                        // An empty or missing placeholder leaves the field's default accessibility
                        // description in place.
                        if (!hint.isNullOrEmpty()) {
                            contentDescription = hint
                        }
                    },
                label = placeholder,
                isReadOnly = !enabled,
                onClear = {
                    freeText = TextFieldValue(text = "")
                    onFreeTextChanged("")
                },
                keyboardOptions = KeyboardOptions(keyboardType = option.getKeyboardType()),
            )
        }
        // The indicator mirrors the mode of the whole list, so a free-text option shows a radio in
        // single-select mode and a checkbox otherwise.
        Box(modifier = Modifier.padding(start = GenesisTheme.spacing.one)) {
            if (isSingleSelect) {
                GenesisRadioIndicator(
                    selected = option.isSelected,
                    onClick = null
                )
            } else {
                GenesisCheckboxIndicator(
                    checked = option.isSelected,
                    onCheckedChange = null
                )
            }
        }
    }
}

/**
 * A radio row for single-select mode. Unlike CheckboxItem, the subtext is passed as the hint even
 * when it is blank, and the click goes straight to onClick with no value of its own.
 */
@Composable
private fun RadioItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    onClick: () -> Unit,
) {
    GenesisRadioButton(
        modifier = Modifier.semantics {
            columnCollectionItemInfo(index)
        },
        labelText = option.text,
        checked = option.isSelected,
        hint = option.subtext,
        layout = GenesisRadioButtonLayout.Row,
        onClick = onClick
    )
}

/**
 * Wraps every option in a card. The border highlights selected options and the background reflects
 * enabled. Taps on the card reach onClick even when disabled, which the parent's enabled check
 * handles.
 */
@Composable
private fun SelectionItem(
    index: Int,
    option: InputMultiSelectComponent.AnswerOption,
    isSingleSelect: Boolean,
    enabled: Boolean,
    onClick: () -> Unit,
    onFreeTextChanged: (String) -> Unit
) {
    val borderColor = if (option.isSelected) {
        GenesisTheme.colors.interactive.actionPrimary
    } else {
        GenesisTheme.colors.onSurface.borderSubdued
    }
    val backgroundColor = if (enabled) {
        GenesisTheme.colors.input.backgroundDefault
    } else {
        GenesisTheme.colors.input.backgroundDisabled
    }
    GenesisCard(
        onClick = onClick,
        colors = GenesisCardDefaults.colors(
            primary = backgroundColor,
            defaultBorderColor = borderColor
        ),
        mainPadding = PaddingValues(GenesisTheme.spacing.half)
    ) {
        // The order matters: enableFreeText is tested before isSingleSelect, so a free-text option
        // always renders as a text field, with a radio or checkbox indicator beside it.
        when {
            option.enableFreeText -> {
                FreeTextItem(
                    index = index,
                    option = option,
                    isSingleSelect = isSingleSelect,
                    enabled = enabled,
                    onFreeTextChanged = onFreeTextChanged
                )
            }

            isSingleSelect -> {
                RadioItem(
                    index = index,
                    option = option,
                    onClick = onClick,
                )
            }

            else -> {
                CheckboxItem(
                    index = index,
                    option = option,
                    onClick = onClick
                )
            }
        }
    }
}

/**
 * Disabled variant of the stateful preview: free text becomes read-only and taps change nothing.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MultiSelectDisabledPreview(
    theme: GDSTheme
) {
    MultiSelectPreviewHost(theme = theme, enabled = false)
}

/**
 * Interactive checkbox preview backed by local state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MultiSelectPreview(
    theme: GDSTheme
) {
    MultiSelectPreviewHost(theme = theme)
}

/**
 * Keeps the options in local state and applies each answer the way a caller would. A text change
 * replaces that option's value, and a selection toggles isSelected without touching the other
 * options.
 */
@Composable
private fun MultiSelectPreviewHost(
    theme: GDSTheme,
    enabled: Boolean = true
) {
    GenesisTheme(theme) {
        var answers by remember { mutableStateOf(previewOptions) }

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { answer ->
                when (answer) {
                    is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged -> {
                        // Copying into a new list before assigning gives the state a new
                        // reference, which makes the component recompose with the change.
                        val updated = answers.toMutableList()
                        // getOrNull skips any index outside the list, such as -1, so an answer
                        // that does not match an option leaves the state as it was.
                        updated.getOrNull(answer.index)?.let { old ->
                            updated[answer.index] = old.copy(value = answer.text)
                            answers = updated
                        }
                    }

                    is InputMultiSelectComponent.InputAnswer.OnOptionSelected -> {
                        val updated = answers.toMutableList()
                        updated.getOrNull(answer.index)?.let { old ->
                            updated[answer.index] = old.copy(isSelected = !old.isSelected)
                            answers = updated
                        }
                    }
                }
            },
            modifier = Modifier.padding(16.dp),
            enabled = enabled,
            isSingleSelect = false,
            options = answers
        )
    }
}

/**
 * Disabled dropdown variant; GenesisSelectInput receives enabled = false.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewDisabledMultiSelectWithDropdown(
    theme: GDSTheme
) {
    PreviewMultiSelectWithDropdownHost(theme = theme, enabled = false)
}

/**
 * This callback ignores answers, so the dropdown keeps showing whichever option previewOptions
 * marks as selected.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewDropdownWithPlaceholder(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { _ -> },
            isDropdown = true,
            options = previewOptions
        )
    }
}

/**
 * Interactive dropdown preview backed by local state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMultiSelectWithDropdown(
    theme: GDSTheme
) {
    PreviewMultiSelectWithDropdownHost(theme = theme)
}

/**
 * Same state handling as MultiSelectPreviewHost but in dropdown mode. The dropdown shows the first
 * selected option in list order, so with index 1 already selected, choosing index 3 marks it
 * selected while the displayed value stays the index 1 option.
 */
@Composable
private fun PreviewMultiSelectWithDropdownHost(
    theme: GDSTheme,
    enabled: Boolean = true
) {
    GenesisTheme(theme) {
        var answers by remember { mutableStateOf(previewOptions) }

        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { answer ->
                when (answer) {
                    is InputMultiSelectComponent.InputAnswer.OnFreeTextChanged -> {
                        val updated = answers.toMutableList()
                        updated.getOrNull(answer.index)?.let { old ->
                            updated[answer.index] = old.copy(value = answer.text)
                            answers = updated
                        }
                    }

                    is InputMultiSelectComponent.InputAnswer.OnOptionSelected -> {
                        val updated = answers.toMutableList()
                        updated.getOrNull(answer.index)?.let { old ->
                            updated[answer.index] = old.copy(isSelected = !old.isSelected)
                            answers = updated
                        }
                    }
                }
            },
            modifier = Modifier.padding(16.dp),
            enabled = enabled,
            isSingleSelect = false,
            isDropdown = true,
            options = answers
        )
    }
}

/**
 * enabled keeps its default of true, which the error line requires to be visible.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMultiSelectWithError(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { _ -> },
            errorMessage = "Error",
            options = previewOptions
        )
    }
}

/**
 * Single-select cards: plain options render as radios, and the two free-text options show radio
 * indicators next to their fields.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun SingleSelectPreview(
    theme: GDSTheme
) {
    GenesisTheme(theme) {
        ActivityToolboxInputMultiSelectComponent(
            onAnswerChanged = { _ -> },
            isSingleSelect = true,
            options = previewOptions
        )
    }
}

/**
 * Integer validation gets a number-style keyboard, and every other case, including no validation,
 * gets plain text. This when is used as an expression with no else branch, so a new validation
 * subtype will not compile until it gets its own branch here.
 */
private fun InputMultiSelectComponent.AnswerOption.getKeyboardType(): KeyboardType =
    when (freeTextValidation) {
        is InputMultiSelectComponent.IntegerFreeTextValidation -> KeyboardType.NumberPassword
        is InputMultiSelectComponent.StringFreeTextValidation -> KeyboardType.Text
        is InputMultiSelectComponent.UnknownFreeTextValidation -> KeyboardType.Text
        null -> KeyboardType.Text
    }
