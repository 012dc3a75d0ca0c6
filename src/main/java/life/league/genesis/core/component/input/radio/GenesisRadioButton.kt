/*
 * Renders one selectable radio option: a label, an indicator drawn by GenesisRadioIndicator, and
 * optional content such as a hint placed with the label. The three public GenesisRadioButton
 * overloads differ only in how callers pass a hint or extra content and whether they supply a
 * FocusRequester; each reaches BaseGenesisRadioButton, either directly or through another
 * overload. The base function owns the interaction state. It watches the MutableInteractionSource
 * for press, focus and hover, builds one modifier carrying selection, background and focus
 * borders, and hands it to one of two layout functions picked by GenesisRadioButtonLayout.
 * InlineRadioButton puts the indicator before the label and RowRadioButton puts it after, and both
 * use RadioButtonLabel for disabled styling.
 */
package life.league.genesis.core.component.input.radio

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
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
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
import androidx.compose.ui.text.TextLayoutResult
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.hint.GenesisInputHint
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.radio.indicator.GenesisRadioIndicator
import life.league.genesis.core.component.input.radio.indicator.params.RadioIndicatorDefaults
import life.league.genesis.core.component.input.radio.params.GenesisRadioButtonLayout
import life.league.genesis.core.component.input.radio.params.RadioButtonDefaults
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
 * Hint-based overload without a focus requester. It wraps the hint in RadioHint and forwards to
 * the content-based overload, so even a null or empty hint becomes a non-null content lambda that
 * simply draws nothing.
 */
@Composable
fun GenesisRadioButton(
    labelText: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    required: Boolean = false,
    hint: String? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) = GenesisRadioButton(
    label = labelText,
    modifier = modifier,
    checked = checked,
    enabled = enabled,
    hasError = hasError,
    required = required,
    content = { RadioHint(hint) },
    layout = layout,
    status = status,
    interactionSource = interactionSource,
    textStyle = textStyle,
    onClick = onClick,
)

/**
 * Use the Genesis radio button to provide users with a predefined set of options, where only one option can be selected.
 * Any passed in [hint] will be displayed below the label.
 *
 * @param modifier The Modifier to apply to this radio button.
 * @param checked The state of the radio button
 * @param enabled Whether the user can interact with the radio button
 * @param focusRequester Optional focus requester attached to the radio button
 * @param layout Whether the indicator is placed before the label ([GenesisRadioButtonLayout.Inline]) or after it ([GenesisRadioButtonLayout.Row])
 *
 * @param onClick Calls back when the value should be set to checked
 * */
@Composable
fun GenesisRadioButton(
    labelText: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    required: Boolean = false,
    focusRequester: FocusRequester? = null,
    hint: String? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) = BaseGenesisRadioButton(
    label = labelText,
    modifier = modifier,
    checked = checked,
    enabled = enabled,
    hasError = hasError,
    required = required,
    focusRequester = focusRequester,
    content = { RadioHint(hint) },
    layout = layout,
    status = status,
    interactionSource = interactionSource,
    textStyle = textStyle,
    onClick = onClick,
)

/**
 * Use the Genesis radio button to provide users with a predefined set of options, where only one option can be selected.
 * Any passed in [content] will be displayed below the [label].
 *
 * @param checked The state of the radio button
 *
 * @param onClick Calls back when the value should be set to checked
 *
 *
 * Identifiers:
 * This [GenesisRadioButton] uses the following test identifiers for testing and creating elements that support the testing of Genesis components.
 * - <b>GenesisRadioButton </b> A [Modifier.testTag][androidx.compose.ui.Modifier.testTag] attached to the radio button container.
 * - <b>GenesisRadioButtonLabel </b> A [Modifier.testTag][androidx.compose.ui.Modifier.testTag] attached to the [GenesisText] of the label.
 * */
@Composable
fun GenesisRadioButton(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    required: Boolean = false,
    content: (@Composable () -> Unit)? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) = BaseGenesisRadioButton(
    label = label,
    modifier = modifier,
    checked = checked,
    enabled = enabled,
    hasError = hasError,
    required = required,
    focusRequester = null,
    content = content,
    layout = layout,
    status = status,
    interactionSource = interactionSource,
    textStyle = textStyle,
    onClick = onClick,
)

/**
 * Shared implementation behind every public overload. A caller-supplied interactionSource is both
 * given to selectable and read here, so the same presses, focus and hover that drive the colors
 * are visible to anyone else holding that source. The default remembers a fresh source at the call
 * site.
 */
@Composable
private fun BaseGenesisRadioButton(
    label: String,
    modifier: Modifier = Modifier,
    checked: Boolean = false,
    enabled: Boolean = true,
    hasError: Boolean = false,
    required: Boolean = false,
    focusRequester: FocusRequester? = null,
    content: (@Composable () -> Unit)? = null,
    layout: GenesisRadioButtonLayout = GenesisRadioButtonLayout.Inline,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    textStyle: TextStyle = TextStyle(),
    onClick: () -> Unit,
) {
    // The content description comes from the surrounding composition local rather than a
    // parameter, and is applied through accessibilityLabel in the modifier chain below.
    val contentDescription = LocalContentDescription.current
    // Color set resolved on each composition; its focused border and background functions are read
    // below as state.
    val colors = RadioButtonDefaults.colors()
    // Plain remembered state written only by the collector below; reading it in backgroundColor
    // makes each press and release recompose with a new background.
    var isPressed by remember { mutableStateOf(false) }
    // Tracks the pressed state that drives the background color
    LaunchedEffect(interactionSource) {
        // collect suspends for the life of the effect, which restarts only when a different
        // interactionSource instance is passed. Interactions other than press, release and cancel
        // fall through the when and are read separately below.
        interactionSource.interactions.collect { interaction ->
            when (interaction) {
                is PressInteraction.Press -> isPressed = true
                is PressInteraction.Release, is PressInteraction.Cancel -> isPressed = false
            }
        }
    }
    // Focus and hover come from the same source. Focus switches on the two borders, while hover
    // feeds the background color together with the pressed flag.
    val isFocused by interactionSource.collectIsFocusedAsState()
    val isHovered by interactionSource.collectIsHoveredAsState()
    // One theme radius serves the background, the thin inner focus border and, enlarged by 1dp,
    // the thick outer focus border, so all three shapes use the input-field rounding.
    val borderRadius = GenesisTheme.border.radius.inputField
    val thickWidth = GenesisTheme.border.width.thick
    val focusWidth = GenesisTheme.border.width.thin
    val focusShape = RoundedCornerShape(borderRadius)
    // The focus border color depends on layout, so Inline and Row can outline focus differently.
    val focusedBorderColor by colors.focusedBorderColor(layout)
    // Because selectable is given indication = null, this background tint from press and hover is
    // the only press feedback drawn.
    val backgroundColor by colors.backgroundColor(isPressed, isHovered)
    val backgroundShape = RoundedCornerShape(borderRadius)

    // Only one branch applies. A supplied focusRequester is attached (the !! runs only when it is
    // non-null); otherwise focus is turned off while disabled.
    val radioModifier = modifier
        .thenIf(
            focusRequester != null,
            { focusRequester(focusRequester!!) },
            { focusProperties { canFocus = enabled } },
        )
        .selectable(
            selected = checked,
            interactionSource = interactionSource,
            indication = null,
            enabled = enabled,
            role = Role.RadioButton,
            onClick = onClick,
        )
        .accessibilityLabel(contentDescription)
        .background(backgroundColor, backgroundShape)
        .thenIf(isFocused) {
            // Thin border on the rounded focus shape, shown only while focused. It comes after
            // background in the chain, so it paints over the fill.
            border(BorderStroke(focusWidth, focusedBorderColor), focusShape)
        }
        .thenIf(isFocused) {
            // Second focus outline, drawn by drawOuterBorder at the thick width with the corner
            // radius grown by 1dp. Each focus modifier checks isFocused on its own, so they appear
            // and disappear together.
            drawOuterBorder(focusedBorderColor, thickWidth, borderRadius + 1.dp)
        }
        .thenIf(required) {
            // A required option adds indeterminate progress range information to its semantics.
            semantics { progressBarRangeInfo = ProgressBarRangeInfo.Indeterminate }
        }
        .setTestTagId("GenesisRadioButton")

    // Whichever layout is picked receives the same radioModifier, so the click, focus and border
    // area is that layout's row, not just the indicator.
    when (layout) {
        GenesisRadioButtonLayout.Inline -> InlineRadioButton(
            checked = checked,
            enabled = enabled,
            hasError = hasError,
            required = required,
            label = label,
            textStyle = textStyle,
            status = status,
            content = content,
            modifier = radioModifier,
        )

        GenesisRadioButtonLayout.Row -> RowRadioButton(
            checked = checked,
            enabled = enabled,
            hasError = hasError,
            required = required,
            label = label,
            textStyle = textStyle,
            status = status,
            content = content,
            modifier = radioModifier,
        )
    }
}

/**
 * Indicator before the label. The caller's modifier goes on the inner Row only, so the selectable,
 * bordered area covers the indicator and label, while any content below sits outside it.
 */
@Composable
private fun InlineRadioButton(
    checked: Boolean,
    enabled: Boolean,
    hasError: Boolean,
    required: Boolean,
    label: String,
    textStyle: TextStyle,
    status: GenesisInputStatus,
    content: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val quarter = GenesisTheme.spacing.quarter
    val half = GenesisTheme.spacing.half
    // True when the label wraps onto more than one line; the indicator is then top-aligned
    var hasLayout by remember { mutableStateOf(false) }
    // The outer column only carries the inspector tag; it has none of the selection behaviour.
    Column(modifier = Modifier.debugWithGenesisCoreInspector("GenesisRadioButton")) {
        Row(
            modifier = modifier.padding(quarter),
            verticalAlignment = if (hasLayout) Alignment.Top else Alignment.CenterVertically,
        ) {
            // Overrides the indicator's padding with half spacing at its end, which separates it
            // from the label.
            CompositionLocalProvider(RadioIndicatorDefaults.LocalGDSRadioPadding provides PaddingValues(end = half)) {
                GenesisRadioIndicator(
                    checked,
                    null,
                    enabled = enabled,
                    status = status,
                )
            }
            // Reports the line count after text layout. A one-line label leaves hasLayout false.
            // Once a label wraps to two or more lines, the callback sets it true, the Row
            // recomposes, and the indicator moves to the top.
            RadioButtonLabel(
                label = label,
                enabled = enabled,
                textStyle = textStyle,
                onTextLayout = { layout -> hasLayout = layout.lineCount > 1 },
            )
        }
        // The hint overloads always pass a lambda, so this Box is composed even when RadioHint
        // draws nothing.
        if (content != null) {
            // The start inset equals the indicator width plus the Row's quarter padding plus the
            // indicator's half end padding, so content lines up under the label text. With a 20dp
            // indicator, 4dp quarter and 8dp half, for example, it is inset 32dp.
            Box(
                modifier = Modifier.padding(start = RadioIndicatorDefaults.radioSize + quarter + half)
            ) {
                content()
            }
        }
    }
}

/**
 * Indicator after the label. Unlike Inline, the caller's modifier wraps the label, content and
 * indicator, so content lies inside the selectable, bordered area. The row is padded by half
 * spacing rather than quarter.
 */
@Composable
private fun RowRadioButton(
    checked: Boolean,
    enabled: Boolean,
    hasError: Boolean,
    required: Boolean,
    label: String,
    textStyle: TextStyle,
    status: GenesisInputStatus,
    content: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
) {
    val half = GenesisTheme.spacing.half
    Row(
        modifier = modifier
            .padding(half)
            .debugWithGenesisCoreInspector("GenesisRadioButton"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // weight(1f) gives the text column all the width left after the indicator, which pushes
        // the indicator to the end edge. Label and content are separated by half spacing.
        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(half),
        ) {
            RadioButtonLabel(
                label = label,
                enabled = enabled,
                textStyle = textStyle,
            )
            // With null content only the label is in the column, so spacedBy adds no gap.
            content?.invoke()
        }
        // Half padding on the indicator's start side, mirroring the end padding used in Inline.
        CompositionLocalProvider(RadioIndicatorDefaults.LocalGDSRadioPadding provides PaddingValues(start = half)) {
            GenesisRadioIndicator(
                checked,
                null,
                enabled = enabled,
                status = status,
            )
        }
    }
}

/**
 * Label text used by both layouts. onTextLayout defaults to a no-op and is only passed by Inline,
 * which needs the line count.
 */
@Composable
private fun RadioButtonLabel(
    label: String,
    enabled: Boolean,
    textStyle: TextStyle,
    onTextLayout: (TextLayoutResult) -> Unit = {},
) {
    val labelModifier = Modifier.setTestTagId("GenesisRadioButtonLabel")
    // When disabled, merge keeps every attribute of the caller's style but replaces its color with
    // the subdued on-surface text color. When enabled, the caller's style is used unchanged, color
    // included.
    val style = if (!enabled) {
        textStyle.merge(TextStyle(color = GenesisTheme.colors.onSurface.textSubdued))
    } else {
        textStyle
    }
    GenesisText(
        text = label,
        modifier = labelModifier,
        textStyle = style,
        onTextLayout = onTextLayout,
    )
}

@Composable
fun RadioHint(hint: String?) {
    // A null or empty hint composes nothing, so the GenesisRadioButtonHint test tag exists only
    // when hint text is present.
    if (!hint.isNullOrEmpty()) {
        GenesisInputHint(hint, Modifier.setTestTagId("GenesisRadioButtonHint"))
    }
}

/**
 * Preview of the default Inline layout, unchecked and enabled, under the given theme.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisRadioButtonInline(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisRadioButton(
            labelText = "Label",
            onClick = {}
        )
    }
}

/**
 * The same preview with the Row layout, which places the indicator after the label.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
internal fun PreviewGenesisRadioButtonRow(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisRadioButton(
            labelText = "Label",
            layout = GenesisRadioButtonLayout.Row,
            onClick = {}
        )
    }
}
