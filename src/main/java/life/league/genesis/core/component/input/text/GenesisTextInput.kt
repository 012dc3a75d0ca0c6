/*
 * Renders a text input as one Row: an optional start addon, a BasicTextField styled with the
 * material3 outlined decoration box and Genesis colors, then an optional end addon. The three
 * public overloads only choose a path: a plain body that passes the String straight through, or a
 * stateful body that keeps its own TextFieldValue and copies external value and selection changes
 * into it from a LaunchedEffect. Both bodies use the same helpers: cornerShape squares the field's
 * corners where addons attach, Addon draws the cut, bordered box beside the field, and
 * trailingContent chooses the trailing slot. That slot can hold a clear icon, the caller's icon,
 * or both, and shows the clear icon only while the field is focused. The preview functions wrap
 * inputs in GenesisTheme for a given GDSTheme.
 */
package life.league.genesis.core.component.input.text

import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.defaultMinSize
import androidx.compose.foundation.layout.fillMaxHeight
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.offset
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.foundation.text.BasicTextField
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.SolidColor
import androidx.compose.ui.graphics.takeOrElse
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextRange
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.PasswordVisualTransformation
import androidx.compose.ui.text.input.TextFieldValue
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.compose.ui.zIndex
import life.league.genesis.core.R
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.form.LocalContentDescription
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.text.params.GenesisTextInputColors
import life.league.genesis.core.component.input.text.params.GenesisTextInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.draw.shape.CutEndSideRectShape
import life.league.genesis.core.draw.shape.CutStartSideRectShape
import life.league.genesis.core.extension.clickableNoRipple
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareEnd
import life.league.genesis.core.theme.compose.shapes.squareStart
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Use GenesisTextInput to display single line or multi line field that the user can modify.
 *
 * @param value of the text to display
 * @param onValueChange called when the input service updates the values passed into TextField
 * @param modifier the [Modifier] applied to the inner text field.
 * @param label placeholder text of the text input
 * @param isEnabled controls the enabled state of the text field. When false, this text field will not be interactable
 * @param isReadOnly controls the read only state of the text field. When true, this text field will be selectable but not editable.
 * @param onClear when set, a clear icon is shown while the text field is focused
 * @param isPassword hides the typed characters by default
 * @param isSingleLine Use to display a single line text field
 * @param maxNumberOfLines Use to display a multi line text field with limited number of lines
 * @param status used to pick the default colors of the text input.
 * @param leadingIcon used for content before the text field
 * @param trailingIcon Use to display final content after the text field
 * @param selection when set, the text field keeps this selection in sync with [value]
 */
@Composable
fun GenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClear: (() -> Unit)? = null,
    isPassword: Boolean = false,
    isSingleLine: Boolean = true,
    maxNumberOfLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults.colors(status).addonBorderColor(isEnabled).value,
    addonBackgroundColor: Color = GenesisTextInputDefaults.colors(status).addonBackgroundColor(isEnabled).value,
    addonCornerRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerRadius: Dp = GenesisTheme.border.radius.inputField,
    textStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextInputColors = GenesisTextInputDefaults.colors(status),
    selection: TextRange? = null,
) {
    // A non-null selection picks the stateful body, which needs a TextFieldValue to apply the
    // range. A null selection picks the plain body, where BasicTextField manages the cursor from
    // the String alone.
    if (selection != null) {
        BaseGenesisTextInputWithSelection(
            value = value,
            onValueChange = onValueChange,
            selection = selection,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            colors = colors,
        )
    } else {
        BaseGenesisTextInput(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
            colors = colors,
        )
    }
}

/**
 * Same routing as the overload above, but without a colors parameter. Both private bodies then
 * fall back to GenesisTextInputDefaults.colors(status), so status alone sets the field colors,
 * just as it already sets the addon color defaults.
 */
@Composable
fun GenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClear: (() -> Unit)? = null,
    isPassword: Boolean = false,
    isSingleLine: Boolean = true,
    maxNumberOfLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults.colors(status).addonBorderColor(isEnabled).value,
    addonBackgroundColor: Color = GenesisTextInputDefaults.colors(status).addonBackgroundColor(isEnabled).value,
    addonCornerRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerRadius: Dp = GenesisTheme.border.radius.inputField,
    textStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selection: TextRange? = null,
) {
    if (selection != null) {
        BaseGenesisTextInputWithSelection(
            value = value,
            onValueChange = onValueChange,
            selection = selection,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )
    } else {
        BaseGenesisTextInput(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )
    }
}

/**
 * When [withSelection] is true or a [selection] is given, the input keeps its own [TextFieldValue]
 * so the cursor position survives external value changes.
 */
@Composable
fun GenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    withSelection: Boolean,
    modifier: Modifier = Modifier,
    label: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClear: (() -> Unit)? = null,
    isPassword: Boolean = false,
    isSingleLine: Boolean = true,
    maxNumberOfLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults.colors(status).addonBorderColor(isEnabled).value,
    addonBackgroundColor: Color = GenesisTextInputDefaults.colors(status).addonBackgroundColor(isEnabled).value,
    addonCornerRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerRadius: Dp = GenesisTheme.border.radius.inputField,
    textStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    selection: TextRange? = null,
) {
    // The plain body is used only when both options are off. withSelection = true with a null
    // selection takes the stateful body with no fixed range, so the user's own cursor is kept,
    // clamped, when the caller changes the text.
    if (!withSelection && selection == null) {
        BaseGenesisTextInput(
            value = value,
            onValueChange = onValueChange,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )
    } else {
        BaseGenesisTextInputWithSelection(
            value = value,
            onValueChange = onValueChange,
            selection = selection,
            modifier = modifier,
            label = label,
            isEnabled = isEnabled,
            isReadOnly = isReadOnly,
            onClear = onClear,
            isPassword = isPassword,
            isSingleLine = isSingleLine,
            maxNumberOfLines = maxNumberOfLines,
            status = status,
            keyboardOptions = keyboardOptions,
            keyboardActions = keyboardActions,
            leadingIcon = leadingIcon,
            trailingIcon = trailingIcon,
            addonStart = addonStart,
            addonEnd = addonEnd,
            addonBorderColor = addonBorderColor,
            addonBackgroundColor = addonBackgroundColor,
            addonCornerRadius = addonCornerRadius,
            cornerRadius = cornerRadius,
            textStyle = textStyle,
            visualTransformation = visualTransformation,
            interactionSource = interactionSource,
        )
    }
}

/**
 * Stateless body. The String goes straight to BasicTextField and each edit is only reported
 * through onValueChange, so the text shown is whatever the caller passes back on the next
 * composition. Typing is lost if the callback does not feed the new text back.
 */
@Composable
private fun BaseGenesisTextInput(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    label: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClear: (() -> Unit)? = null,
    isPassword: Boolean = false,
    isSingleLine: Boolean = true,
    maxNumberOfLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults.colors(status).addonBorderColor(isEnabled).value,
    addonBackgroundColor: Color = GenesisTextInputDefaults.colors(status).addonBackgroundColor(isEnabled).value,
    addonCornerRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerRadius: Dp = GenesisTheme.border.radius.inputField,
    textStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextInputColors = GenesisTextInputDefaults.colors(status),
) {
    // An explicit color in textStyle wins. Only when it is Color.Unspecified does the state color
    // apply; for example, a disabled field whose style has no color gets colors.textColor(false,
    // isReadOnly).
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(isEnabled, isReadOnly).value
    }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    // The field's background and BorderBox both use this shape, so the corners next to any addon
    // follow the same rule in both places.
    val shape = cornerShape(addonStart, addonEnd, cornerRadius)
    // The addon corner radius in pixels for the current density. For example, 8.dp at density 2
    // gives 16f. Addon converts it back to dp to size its width and hands the pixel value to the
    // cut shapes.
    val addonCutSize = with(LocalDensity.current) { addonCornerRadius.toPx() }
    // This shape keeps all four corners rounded; Addon applies squareStart() or squareEnd() to it
    // only for the border.
    val addonShape = RoundedCornerShape(addonCornerRadius)
    val hasClearAction = onClear != null
    // A single-line field shows the placeholder on one ellipsized line. A multi-line field lets it
    // wrap without a limit and clips any overflow.
    val placeholderMaxLines = if (isSingleLine) 1 else Int.MAX_VALUE
    val placeholderOverflow = if (isSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip

    // IntrinsicSize.Max makes the Row as tall as its tallest child's intrinsic height. Each
    // child's fillMaxHeight then stretches the addons and the field to that same height.
    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .debugWithGenesisCoreInspector("GenesisTextInput"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // The same null checks also drive cornerShape and the two flags passed to BorderBox, so
        // the addon boxes, field corners and border stay in step.
        if (addonStart != null) {
            AddonStart(addonCutSize, addonShape, addonBorderColor, addonBackgroundColor, addonStart)
        }

        // Read here, during composition, because the semantics block below runs outside
        // composition and cannot read composition locals.
        val a11yTextFieldLabel = LocalContentDescription.current

        // BasicTextField reads its selection handle and highlight colors from this composition
        // local, so the Genesis selection colors apply only inside this block.
        CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors().value) {
            // The caller's modifier starts the chain and the Genesis modifiers follow it.
            // zIndex(1f) draws the field above the addons, which are offset into it. weight(1f,
            // fill = false) gives the field the remaining row width without forcing it to fill
            // that width. defaultMinSize keeps the field at least the default size, even with no
            // text. The decoration box receives the same value, enabled flag, transformation and
            // interaction source as the field, and uses them to show the placeholder while the
            // text is empty and to track focus.
            BasicTextField(
                value = value,
                onValueChange = onValueChange,
                modifier = modifier
                    .semantics {
                        // A description is set only when an enclosing provider supplied one and
                        // the field is enabled; otherwise the default text field semantics remain.
                        if (a11yTextFieldLabel != null && isEnabled) {
                            contentDescription = a11yTextFieldLabel
                        }
                    }
                    .zIndex(1f)
                    .weight(1f, fill = false)
                    .background(colors.backgroundColor(isEnabled, isReadOnly).value, shape)
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .defaultMinSize(
                        minWidth = GenesisTextInputDefaults.minWidth,
                        minHeight = GenesisTextInputDefaults.minHeight,
                    )
                    .setTestTagId("GenesisTextInput"),
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = mergedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = isSingleLine,
                maxLines = maxNumberOfLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor().value),
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = value,
                        innerTextField = innerTextField,
                        enabled = isEnabled,
                        singleLine = isSingleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        placeholder = {
                            GenesisText(
                                label,
                                Modifier,
                                GenesisTextStyle.SMALL,
                                placeholderOverflow,
                                placeholderMaxLines,
                                TextStyle(color = colors.placeholderColor(isEnabled).value),
                            )
                        },
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingContent(value, hasClearAction, interactionSource, trailingIcon, onClear),
                        colors = colors.toOutlinedTextFieldColors(),
                        contentPadding = GenesisTextInputDefaults.contentPadding,
                        container = {
                            GenesisTextInputDefaults.BorderBox(
                                isEnabled,
                                isReadOnly,
                                interactionSource,
                                shape,
                                cornerRadius,
                                colors,
                                addonStart != null,
                                addonEnd != null,
                            )
                        },
                    )
                },
            )
        }

        // The end addon follows the field in the Row, so it lays out on the trailing side.
        if (addonEnd != null) {
            AddonEnd(addonCutSize, addonShape, addonBorderColor, addonBackgroundColor, addonEnd)
        }
    }
}

/**
 * Stateful body. Text, selection and cursor live in a remembered TextFieldValue owned here, while
 * the caller still sends and receives only the String.
 */
@Composable
private fun BaseGenesisTextInputWithSelection(
    value: String,
    onValueChange: (String) -> Unit,
    selection: TextRange?,
    modifier: Modifier = Modifier,
    label: String = "",
    isEnabled: Boolean = true,
    isReadOnly: Boolean = false,
    onClear: (() -> Unit)? = null,
    isPassword: Boolean = false,
    isSingleLine: Boolean = true,
    maxNumberOfLines: Int = Int.MAX_VALUE,
    status: GenesisInputStatus = GenesisInputStatus.NEUTRAL,
    keyboardOptions: KeyboardOptions = KeyboardOptions(),
    keyboardActions: KeyboardActions = KeyboardActions(),
    leadingIcon: (@Composable () -> Unit)? = null,
    trailingIcon: (@Composable () -> Unit)? = null,
    addonStart: (@Composable () -> Unit)? = null,
    addonEnd: (@Composable () -> Unit)? = null,
    addonBorderColor: Color = GenesisTextInputDefaults.colors(status).addonBorderColor(isEnabled).value,
    addonBackgroundColor: Color = GenesisTextInputDefaults.colors(status).addonBackgroundColor(isEnabled).value,
    addonCornerRadius: Dp = GenesisTheme.border.radius.inputField,
    cornerRadius: Dp = GenesisTheme.border.radius.inputField,
    textStyle: TextStyle = GenesisTheme.typography.bodyTwo,
    visualTransformation: VisualTransformation =
        if (isPassword) PasswordVisualTransformation() else VisualTransformation.None,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextInputColors = GenesisTextInputDefaults.colors(status),
) {
    // Created without keys, this state is never rebuilt from value directly, and the effect below
    // is the only path that copies external changes in. It starts with the cursor at the end; for
    // example, "abc" gives TextRange(3).
    var internalTextFieldValue by remember {
        mutableStateOf(TextFieldValue(text = value, selection = TextRange(value.length)))
    }

    // Keeps the internal value in sync with the external value, clamping the selection to the new text
    LaunchedEffect(value, selection) {
        // A given selection is re-applied on every change of value or selection and clamped to the
        // text length. For example, range 2..8 with value "abc" becomes 2..3.
        if (selection != null) {
            internalTextFieldValue = TextFieldValue(
                text = value,
                selection = TextRange(
                    selection.start.coerceAtMost(value.length),
                    selection.end.coerceAtMost(value.length),
                ),
            )
        } else if (internalTextFieldValue.text != value) {
            // With no selection given, the text is replaced only when it differs from what is
            // held, and the user's cursor is kept but clamped. For example, a cursor at 5 in
            // "hello" with a new value "hi" lands at 2. When the caller echoes the user's own edit
            // back, the text matches and nothing changes.
            val currentSelection = internalTextFieldValue.selection
            internalTextFieldValue = TextFieldValue(
                text = value,
                selection = TextRange(
                    currentSelection.start.coerceAtMost(value.length),
                    currentSelection.end.coerceAtMost(value.length),
                ),
            )
        }
    }

    // Text color, shape, addon sizes and placeholder limits are derived exactly as in the
    // stateless body.
    val textColor = textStyle.color.takeOrElse {
        colors.textColor(isEnabled, isReadOnly).value
    }
    val mergedTextStyle = textStyle.merge(TextStyle(color = textColor))
    val shape = cornerShape(addonStart, addonEnd, cornerRadius)
    val addonCutSize = with(LocalDensity.current) { addonCornerRadius.toPx() }
    val addonShape = RoundedCornerShape(addonCornerRadius)
    val hasClearAction = onClear != null
    val placeholderMaxLines = if (isSingleLine) 1 else Int.MAX_VALUE
    val placeholderOverflow = if (isSingleLine) TextOverflow.Ellipsis else TextOverflow.Clip

    Row(
        modifier = Modifier
            .height(IntrinsicSize.Max)
            .debugWithGenesisCoreInspector("GenesisTextInput"),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        if (addonStart != null) {
            AddonStart(addonCutSize, addonShape, addonBorderColor, addonBackgroundColor, addonStart)
        }

        val a11yTextFieldLabel = LocalContentDescription.current

        CompositionLocalProvider(LocalTextSelectionColors provides colors.selectionColors().value) {
            // Each edit is stored internally before it is reported, so the new cursor shows at
            // once. BasicTextField also calls back on cursor-only moves, so onValueChange can
            // receive text equal to the current value.
            BasicTextField(
                value = internalTextFieldValue,
                onValueChange = { newTextFieldValue ->
                    internalTextFieldValue = newTextFieldValue
                    onValueChange(newTextFieldValue.text)
                },
                modifier = modifier
                    .semantics {
                        if (a11yTextFieldLabel != null && isEnabled) {
                            contentDescription = a11yTextFieldLabel
                        }
                    }
                    .zIndex(1f)
                    .weight(1f, fill = false)
                    .background(colors.backgroundColor(isEnabled, isReadOnly).value, shape)
                    .align(Alignment.CenterVertically)
                    .fillMaxHeight()
                    .defaultMinSize(
                        minWidth = GenesisTextInputDefaults.minWidth,
                        minHeight = GenesisTextInputDefaults.minHeight,
                    )
                    .setTestTagId("GenesisTextInput"),
                enabled = isEnabled,
                readOnly = isReadOnly,
                textStyle = mergedTextStyle,
                keyboardOptions = keyboardOptions,
                keyboardActions = keyboardActions,
                singleLine = isSingleLine,
                maxLines = maxNumberOfLines,
                visualTransformation = visualTransformation,
                interactionSource = interactionSource,
                cursorBrush = SolidColor(colors.cursorColor().value),
                decorationBox = { innerTextField ->
                    OutlinedTextFieldDefaults.DecorationBox(
                        value = internalTextFieldValue.text,
                        innerTextField = innerTextField,
                        enabled = isEnabled,
                        singleLine = isSingleLine,
                        visualTransformation = visualTransformation,
                        interactionSource = interactionSource,
                        placeholder = {
                            GenesisText(
                                label,
                                Modifier,
                                GenesisTextStyle.SMALL,
                                placeholderOverflow,
                                placeholderMaxLines,
                                TextStyle(color = colors.placeholderColor(isEnabled).value),
                            )
                        },
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingContent(
                            internalTextFieldValue.text,
                            hasClearAction,
                            interactionSource,
                            trailingIcon,
                            onClear,
                        ),
                        colors = colors.toOutlinedTextFieldColors(),
                        contentPadding = GenesisTextInputDefaults.contentPadding,
                        container = {
                            GenesisTextInputDefaults.BorderBox(
                                isEnabled,
                                isReadOnly,
                                interactionSource,
                                shape,
                                cornerRadius,
                                colors,
                                addonStart != null,
                                addonEnd != null,
                            )
                        },
                    )
                },
            )
        }

        if (addonEnd != null) {
            AddonEnd(addonCutSize, addonShape, addonBorderColor, addonBackgroundColor, addonEnd)
        }
    }
}

/**
 * Start-side wrapper around Addon.
 */
@Composable
private fun AddonStart(
    cutSize: Float,
    shape: RoundedCornerShape,
    borderColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // isStart = true picks the end-side cut, the end-squared border, the wider start padding, a
    // +1.8.dp offset and the start test tag.
    Addon(true, cutSize, shape, borderColor, backgroundColor, content)
}

/**
 * End-side wrapper around Addon.
 */
@Composable
private fun AddonEnd(
    cutSize: Float,
    shape: RoundedCornerShape,
    borderColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // isStart = false mirrors the start addon: start-side cut, start-squared border, wider end
    // padding, a -1.8.dp offset and the end test tag.
    Addon(false, cutSize, shape, borderColor, backgroundColor, content)
}

/**
 * Draws one addon box. The background is painted in a cut shape and clipped to it, then a 1.dp
 * border is drawn in the rounded shape squared on the side facing the field, and the content is
 * centered inside the padding.
 */
@Composable
private fun Addon(
    isStart: Boolean,
    cutSize: Float,
    shape: RoundedCornerShape,
    borderColor: Color,
    backgroundColor: Color,
    content: @Composable () -> Unit,
) {
    // The minimum width grows with the cut. A cut above 10.dp adds 20.dp, otherwise 8.dp is added;
    // for example, an 8.dp cut gives 16.dp and a 12.dp cut gives 32.dp.
    val addonWidth = with(LocalDensity.current) {
        if (cutSize.toDp() > 10.dp) cutSize.toDp() + 20.dp else cutSize.toDp() + 8.dp
    }
    // A 1.5.dp width in pixels, given to the cut shapes together with the cut size.
    val borderWidth = with(LocalDensity.current) { 1.5.dp.toPx() }
    // The addon is cut on the side that faces the text field
    val cutShape: Shape = if (isStart) {
        CutEndSideRectShape(borderWidth, cutSize)
    } else {
        CutStartSideRectShape(borderWidth, cutSize)
    }
    // 12.dp on the outer side and 8.dp on the side next to the field, with 12.dp top and bottom.
    val padding = if (isStart) {
        PaddingValues(start = 12.dp, top = 12.dp, end = 8.dp, bottom = 12.dp)
    } else {
        PaddingValues(start = 8.dp, top = 12.dp, end = 12.dp, bottom = 12.dp)
    }
    val testTag = if (isStart) "GenesisTextInputAddonStart" else "GenesisTextInputAddonEnd"

    // Order matters here. The offset moves the box 1.8.dp toward the field, to the right for start
    // and to the left for end, so it sits under the field's zIndex(1f) layer. The background is
    // painted in the cut shape, then clip limits the border and content that follow to that same
    // shape.
    Box(
        modifier = Modifier
            .fillMaxHeight()
            .defaultMinSize(minWidth = addonWidth, minHeight = GenesisTextInputDefaults.minHeight)
            .offset(x = (if (isStart) 1.8 else -1.8).dp)
            .background(backgroundColor, cutShape)
            .clip(cutShape)
            .border(1.dp, borderColor, if (isStart) shape.squareEnd() else shape.squareStart())
            .setTestTagId(testTag)
            .padding(padding),
        contentAlignment = Alignment.Center,
    ) {
        content()
    }
}

/**
 * When hidden, the icon is drawn at alpha 0 but stays in the layout, keeping its size. Its click
 * is ignored under the same condition that hides it, so an invisible icon never runs onClick.
 */
@Composable
private fun ClearIcon(
    visible: Boolean,
    value: String,
    onClick: (() -> Unit)? = null,
) {
    GenesisIcon(
        GenesisTheme.tinyIcons.`interface`.clear,
        stringResource(R.string.genesis_core_input_clear_button_label_a11y),
        Modifier
            .alpha(if (visible && !value.isBlank()) 1f else 0f)
            .clickableNoRipple {
                // This repeats the alpha check: focused, non-blank text and a handler present.
                // Whitespace-only text such as "  " counts as blank, so neither shows nor clears.
                if (visible && !value.isBlank() && onClick != null) {
                    onClick()
                }
            }
            .setTestTagId("GenesisTextInputClearIcon"),
    )
}

/**
 * Builds the decoration box's trailing slot from the clear option, the caller's icon and focus.
 * Because it is composable and called inside the decoration box, its focus read recomposes that
 * box when focus changes.
 */
@Composable
private fun trailingContent(
    value: String,
    hasClearAction: Boolean,
    interactionSource: InteractionSource,
    trailingIcon: (@Composable () -> Unit)? = null,
    onClear: (() -> Unit)? = null,
): (@Composable () -> Unit)? {
    // Collected from the interaction source the text field emits into, so it follows the field's
    // own focus.
    val isFocused = interactionSource.collectIsFocusedAsState().value

    // Clear only: the clear icon alone, shown while focused with non-blank text.
    if (hasClearAction && trailingIcon == null) {
        return {
            ClearIcon(isFocused, value, { onClear?.invoke() })
        }
    }
    // Clear plus caller icon: an 8.dp spacer, then the clear icon, then the caller's icon centered
    // in a box at least 48.dp square.
    if (hasClearAction && trailingIcon != null) {
        return {
            Row(verticalAlignment = Alignment.CenterVertically) {
                Spacer(Modifier.width(8.dp))
                ClearIcon(isFocused, value, { onClear?.invoke() })
                Box(
                    modifier = Modifier.defaultMinSize(48.dp, 48.dp),
                    contentAlignment = Alignment.Center,
                ) {
                    trailingIcon()
                }
            }
        }
    }
    // Without a clear action, the caller's icon is passed through as is. When there is none this
    // is null, and the trailing slot stays empty.
    return trailingIcon
}

/**
 * Picks the field's corner shape from which addons are present, so the side that meets an addon is
 * not rounded like the open sides.
 */
private fun cornerShape(
    addonStart: (@Composable () -> Unit)?,
    addonEnd: (@Composable () -> Unit)?,
    cornerSize: Dp,
): RoundedCornerShape = when {
    // Both addons: no rounding at all. For example, a cornerSize of 8.dp still gives 0.dp on every
    // corner.
    addonStart != null && addonEnd != null -> RoundedCornerShape(0.dp)
    // Start addon only: the rounded shape with squareStart(). An end addon alone gets squareEnd(),
    // and with no addon all corners keep cornerSize.
    addonStart != null && addonEnd == null -> RoundedCornerShape(cornerSize).squareStart()
    addonStart == null && addonEnd != null -> RoundedCornerShape(cornerSize).squareEnd()
    else -> RoundedCornerShape(cornerSize)
}

/**
 * Preview of three clearable inputs backed by local state: an empty one with no label, a prefilled
 * one with a label, and a password with leading and trailing icons. onClear is a no-op here, so
 * tapping clear leaves the text unchanged.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextInputClearable(theme: GDSTheme) {
    var valueClear by remember { mutableStateOf("") }
    var valueSearch by remember { mutableStateOf("Search") }

    // With isPassword = true, the default PasswordVisualTransformation masks this text.
    var valuePassword by remember { mutableStateOf("I am a password") }

    GenesisTheme(theme) {
        Column(
            modifier = Modifier.padding(18.dp),
            verticalArrangement = Arrangement.spacedBy(10.dp),
        ) {
            GenesisTextInput(
                value = valueClear,
                onValueChange = { valueClear = it },
                modifier = Modifier.fillMaxWidth(),
                onClear = {},
                leadingIcon = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.clear, "") },
            )
            GenesisTextInput(
                value = valueSearch,
                onValueChange = { valueSearch = it },
                modifier = Modifier.fillMaxWidth(),
                label = "Search",
                onClear = {},
                leadingIcon = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.clear, "") },
            )
            GenesisTextInput(
                value = valuePassword,
                onValueChange = { valuePassword = it },
                modifier = Modifier.fillMaxWidth(),
                label = "Search",
                onClear = {},
                isPassword = true,
                leadingIcon = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.clear, "") },
                trailingIcon = { GenesisIcon(GenesisTheme.tinyIcons.`interface`.clear, "") },
            )
        }
    }
}

/**
 * Renders one empty default input in the given theme, with an empty label and edits ignored.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextInputIcons(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisTextInput(
            value = "",
            onValueChange = {},
        )
    }
}

/**
 * Renders the same minimal empty input with default status and no addons.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextInputAddons(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisTextInput(
            value = "",
            onValueChange = {},
        )
    }
}

/**
 * Renders the same minimal empty input; being single-line by default, its placeholder uses one
 * ellipsized line.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextInputPlaceholderLines(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisTextInput(
            value = "",
            onValueChange = {},
        )
    }
}

/**
 * Renders the same minimal empty input with the default NEUTRAL status.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTextStatus(theme: GDSTheme) {
    GenesisTheme(theme) {
        GenesisTextInput(
            value = "",
            onValueChange = {},
        )
    }
}
