/*
 * Renders a labelled checkbox with an optional hint, status and loading state through public
 * GenesisCheckbox overloads that all end in the private BaseGenesisCheckbox. Overloads taking a
 * Boolean wrap it in a ToggleableState and turn a click into onCheckedChange(!checked). Overloads
 * taking a String hint wrap it in a GenesisInputHint lambda. BaseGenesisCheckbox builds one
 * modifier carrying the toggle semantics, focus borders and background, then passes it with the
 * indicator and label to InlineLayout or RowLayout. One interaction source is shared by the toggle
 * modifier, the press tracker and the indicator, so press, hover and focus reach all of them.
 */
package life.league.genesis.core.component.input.checkbox

import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.PressInteraction
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.interaction.collectIsHoveredAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.triStateToggleable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusRequester
import androidx.compose.ui.focus.focusProperties
import androidx.compose.ui.focus.focusRequester
import androidx.compose.ui.semantics.ProgressBarRangeInfo
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.progressBarRangeInfo
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.state.ToggleableState
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicator
import life.league.genesis.core.component.input.checkbox.indicator.params.CheckboxIndicatorDefaults
import life.league.genesis.core.component.input.checkbox.params.CheckboxDefaults
import life.league.genesis.core.component.input.checkbox.params.GenesisCheckboxLayout
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.extension.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.thenIf
import life.league.genesis.core.internal.extension.accessibilityLabel
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.internal.extension.thenIf
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Boolean overload with a composable hint that delegates to the ToggleableState overload below.
 * The click callback only reports the negated value, so the box changes only when the caller feeds
 * that value back into checked.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    label: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    hint: (@Composable () -> Unit)? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit,
) {
    GenesisCheckbox(
        state = ToggleableState(checked),
        label = label,
        modifier = modifier,
        hint = hint,
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        interactionSource = interactionSource,
        textStyle = textStyle,
        onClick = { onCheckedChange(!checked) },
    )
}

/**
 * Same Boolean-to-state conversion as above, but delegates to the String-hint ToggleableState
 * overload, which builds the hint composable.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    hint: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit,
) {
    GenesisCheckbox(
        state = ToggleableState(checked),
        labelText = labelText,
        modifier = modifier,
        hint = hint,
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        interactionSource = interactionSource,
        textStyle = textStyle,
        onClick = { onCheckedChange(!checked) },
    )
}

/**
 * The only overload that takes a focusRequester; it calls BaseGenesisCheckbox directly so the
 * requester can be passed through.
 */
@Composable
fun GenesisCheckbox(
    checked: Boolean,
    labelText: String,
    modifier: Modifier = Modifier,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    hint: String? = null,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    focusRequester: FocusRequester? = null,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onCheckedChange: (Boolean) -> Unit,
) {
    BaseGenesisCheckbox(
        state = ToggleableState(checked),
        label = labelText,
        onClick = { onCheckedChange(!checked) },
        modifier = modifier,
        hint = {
            hint?.let {
                // A null or empty hint emits nothing, but the lambda passed on is never null, so
                // the layouts still take their hint branch.
                if (it.isNotEmpty()) {
                    GenesisInputHint(it)
                }
            }
        },
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        focusRequester = focusRequester,
        textStyle = textStyle,
        interactionSource = interactionSource,
    )
}

/**
 * Takes a ToggleableState, so an indeterminate state can be shown; onClick gets no value, so the
 * caller picks the next state.
 */
@Composable
fun GenesisCheckbox(
    state: ToggleableState,
    label: String,
    modifier: Modifier = Modifier,
    hint: (@Composable () -> Unit)? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) {
    BaseGenesisCheckbox(
        state = state,
        label = label,
        onClick = onClick,
        modifier = modifier,
        hint = hint,
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        textStyle = textStyle,
        interactionSource = interactionSource,
    )
}

/**
 * String-hint variant of the state overload, with the same rule of emitting nothing for a null or
 * empty hint.
 */
@Composable
fun GenesisCheckbox(
    state: ToggleableState,
    labelText: String,
    modifier: Modifier = Modifier,
    hint: String? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) {
    BaseGenesisCheckbox(
        state = state,
        label = labelText,
        onClick = onClick,
        modifier = modifier,
        hint = {
            hint?.let {
                if (it.isNotEmpty()) {
                    GenesisInputHint(it)
                }
            }
        },
        status = status,
        layout = layout,
        enabled = enabled,
        readOnly = readOnly,
        loading = loading,
        textStyle = textStyle,
        interactionSource = interactionSource,
    )
}

/**
 * Shared implementation. It reads the theme and interaction state, chains the checkbox modifier,
 * and then picks the layout; readOnly and disabled both block toggling, but only readOnly changes
 * the background colour.
 */
@Composable
private fun BaseGenesisCheckbox(
    state: ToggleableState,
    label: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    hint: (@Composable () -> Unit)? = null,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    layout: GenesisCheckboxLayout = GenesisCheckboxLayout.INLINE,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    loading: Boolean = false,
    focusRequester: FocusRequester? = null,
    textStyle: TextStyle = TextStyle(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
) {
    // Taken from the composition local and applied by accessibilityLabel further down the modifier
    // chain.
    val contentDescription = LocalContentDescription.current
    val colors = CheckboxDefaults.colors()
    val isFocused by interactionSource.collectIsFocusedAsState()

    // Press state is tracked from the interaction stream so the background can follow it
    var isPressed by remember { mutableStateOf(false) }
    // Keyed on the source, so passing a different source restarts collection; focus and hover
    // interactions match no branch and are ignored here.
    LaunchedEffect(interactionSource) {
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
            }
        }
    }

    val isHovered by interactionSource.collectIsHoveredAsState()
    // The focus colour depends on the layout, so INLINE and ROW may draw different focus borders.
    val focusedBorderColor by colors.focusedBorderColor(layout)
    // Enabled is not an input here; a disabled box gets the same background as an enabled one in
    // the same press and hover state.
    val backgroundColor by colors.backgroundColor(isPressed, isHovered, readOnly)
    val inputFieldRadius = GenesisTheme.border.radius.inputField
    val inputFieldShape = GenesisTheme.shapes.inputField
    val thinBorderWidth = GenesisTheme.border.width.thin
    val thickBorderWidth = GenesisTheme.border.width.thick

    // The order matters: background comes last in the chain, so it is drawn beneath the focus
    // strokes added before it. Toggle semantics come after the focus setup, and the content
    // description is added after the toggle semantics.
    val checkboxModifier = modifier
        .setTestTagId("GenesisCheckbox")
        .thenIf(
            focusRequester != null,
            { focusRequester(focusRequester!!) },
            { focusProperties { canFocus = enabled && !readOnly } },
        )
        .triStateToggleable(
            state = state,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled && !readOnly,
            role = Role.Checkbox,
            onClick = onClick,
        )
        .accessibilityLabel(contentDescription)
        .thenIf(isFocused) {
            // A focused field gets a thin stroke inside the shape. The radius is 1dp smaller
            // so the stroke follows the inner curve (an 8dp field radius gives 7dp). A
            // focused field also gets the thick border drawn outside the shape.
            border(
                BorderStroke(thinBorderWidth, focusedBorderColor),
                RoundedCornerShape(inputFieldRadius - 1.dp),
            )
                .drawOuterBorder(focusedBorderColor, thickBorderWidth, inputFieldRadius)
        }
        .thenIf(loading) {
            // While loading, the box reports indeterminate progress to accessibility services.
            // Toggling is still governed only by enabled and readOnly.
            semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
        }
        .background(backgroundColor, inputFieldShape)

    // The indicator gets the same interaction source as the toggle modifier, so its own press and
    // hover visuals stay in step with the row's background.
    val indicator = @Composable {
        GenesisCheckboxIndicator(
            state,
            null,
            Modifier,
            enabled,
            readOnly,
            loading,
            status,
            interactionSource,
        )
    }

    // Only INLINE tracks the label's line count. ROW always centres its content vertically.
    when (layout) {
        GenesisCheckboxLayout.INLINE -> {
            // Set once the label wraps onto more than one line
            var isMultiline by remember { mutableStateOf(false) }
            // The label reports its layout after composing, so the first frame is centred. For
            // example, a label that wraps to 3 lines gives lineCount 3 > 1, which sets isMultiline
            // and recomposes the row with top alignment.
            InlineLayout(
                indicator = indicator,
                label = {
                    Label(
                        text = label,
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = textStyle,
                        onTextLayout = { isMultiline = it.lineCount > 1 },
                    )
                },
                modifier = checkboxModifier,
                hint = hint,
                isMultiline = isMultiline,
            )
        }
        // Here the indicator sits at the trailing edge and the label is stacked above the hint.
        GenesisCheckboxLayout.ROW -> RowLayout(
            indicator = indicator,
            label = {
                Label(
                    text = label,
                    enabled = enabled,
                    readOnly = readOnly,
                    textStyle = textStyle,
                )
            },
            modifier = checkboxModifier,
            hint = hint,
        )
    }
}

/**
 * The caller's modifier, carrying the toggle, focus borders and background, goes only on the inner
 * Row. The hint therefore sits outside the clickable, bordered area, and the inspector tag is on
 * the outer Column.
 */
@Composable
private fun InlineLayout(
    indicator: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    hint: (@Composable () -> Unit)? = null,
    isMultiline: Boolean = false,
) {
    val half = GenesisTheme.spacing.half
    Column(modifier = Modifier.debugWithGenesisCoreInspector("GenesisCheckbox")) {
        Row(
            modifier = modifier.padding(half),
            horizontalArrangement = Arrangement.spacedBy(half),
            verticalAlignment = if (isMultiline) Alignment.Top else Alignment.CenterVertically,
        ) {
            indicator()
            label()
        }
        if (hint != null) {
            // Lines the hint up with the label text
            Box(modifier = Modifier.padding(start = half * 2 + CheckboxIndicatorDefaults.checkboxSize)) {
                hint()
            }
        }
    }
}

/**
 * Unlike InlineLayout, this layout puts the whole modifier on the Row, so the hint is inside the
 * clickable, bordered and shaded area. The Row also fills the available width.
 */
@Composable
private fun RowLayout(
    indicator: @Composable () -> Unit,
    label: @Composable () -> Unit,
    modifier: Modifier = Modifier,
    hint: (@Composable () -> Unit)? = null,
) {
    val half = GenesisTheme.spacing.half
    Row(
        modifier = modifier
            .debugWithGenesisCoreInspector("GenesisCheckbox")
            .fillMaxWidth(1f)
            .padding(half),
        horizontalArrangement = Arrangement.spacedBy(half),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Weight 1f gives the label column all the width left after the indicator and the gap,
        // which pushes the indicator to the end of the row.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(half),
        ) {
            label()
            // Only a null hint is skipped here; the String overloads always pass a lambda, which
            // may emit nothing.
            if (hint != null) {
                hint()
            }
        }
        indicator()
    }
}

/**
 * Draws the label text with a stable test tag. onTextLayout defaults to a no-op, so only INLINE
 * receives line-count updates.
 */
@Composable
private fun Label(
    text: String,
    enabled: Boolean,
    readOnly: Boolean,
    textStyle: TextStyle = TextStyle(),
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    // When the box is disabled or read-only, merge keeps the caller's other style attributes but
    // replaces the colour with the subdued surface text colour.
    val style = if (enabled && !readOnly) {
        textStyle
    } else {
        textStyle.merge(TextStyle(color = GenesisTheme.colors.onSurface.textSubdued))
    }
    GenesisText(
        text = text,
        modifier = Modifier.setTestTagId("GenesisCheckboxLabel"),
        textStyle = style,
        onTextLayout = onTextLayout,
    )
}

/**
 * Preview of a checked box in INLINE layout inside the given theme. It has an empty callback, so
 * it never changes state.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCheckboxInline(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisCheckbox(
            checked = true,
            label = "Checkbox",
            layout = GenesisCheckboxLayout.INLINE,
            onCheckedChange = {},
        )
    }
}

/**
 * Preview of an unchecked box in ROW layout, where the indicator is at the trailing edge.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisCheckboxRow(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisCheckbox(
            checked = false,
            label = "Checkbox",
            layout = GenesisCheckboxLayout.ROW,
            onCheckedChange = {},
        )
    }
}
