/*
 * Builds a themed text input by wrapping the Material OutlinedTextField: the field's own
 * background and outline are made transparent, and a Box behind it draws the background and border
 * instead. The label is composed above that area and an optional error slot below it, so both sit
 * outside the drawn border. Focus comes from the same MutableInteractionSource that the field
 * reports into, and getBorderStroke reads it to switch between thin and thick strokes.
 * genesisTextFieldColors provides the default palette, and toOutlinedTextFieldColors maps it onto
 * the Material color set.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.animation.animateColorAsState
import androidx.compose.animation.core.animateDpAsState
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.foundation.text.selection.LocalTextSelectionColors
import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.TextFieldColors
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.stateDescription
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.input.VisualTransformation
import androidx.compose.ui.unit.dp
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Applied to the top and bottom of the background Box after matchParentSize takes the parent's
 * size, so the drawn box is 8dp shorter than the field. For example, a field at the Material 56dp
 * minimum height gets a 48dp background.
 */
private val GenesisTextFieldVerticalPadding = 4.dp

@Composable
public fun GenesisTextField(
    value: String,
    onValueChange: (String) -> Unit,
    modifier: Modifier = Modifier,
    enabled: Boolean = true,
    readOnly: Boolean = false,
    textStyle: TextStyle = GenesisTheme.typography.bodyOne,
    label: @Composable (() -> Unit)? = null,
    contentDescription: String? = null,
    placeholder: @Composable (() -> Unit)? = null,
    leadingIcon: @Composable (() -> Unit)? = null,
    trailingIcon: @Composable (() -> Unit)? = null,
    errorMessage: @Composable (() -> Unit)? = { },
    isError: Boolean = false,
    visualTransformation: VisualTransformation = VisualTransformation.None,
    keyboardOptions: KeyboardOptions = KeyboardOptions.Default,
    keyboardActions: KeyboardActions = KeyboardActions(),
    singleLine: Boolean = false,
    maxLines: Int = Int.MAX_VALUE,
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    colors: GenesisTextFieldColors = genesisTextFieldColors(),
    shape: Shape = GenesisTheme.shapes.inputField,
    border: BorderStroke = getBorderStroke(colors, enabled, isError, interactionSource).value,
    stateDescription: String? = null,
    testTag: String = ""
) {
    // The colour is animated, so toggling enabled fades the background rather than snapping it.
    val backgroundColor by animateColorAsState(colors.backgroundColor(enabled).value)
    val decoratedPlaceholder = decoratePlaceholder(enabled, textStyle, colors, placeholder)
    val decoratedLabel = decorateLabel(colors, label)
    val decoratedError = decorateError(colors, errorMessage)

    Column {
        // The label goes here instead of into OutlinedTextField, which is given label = null, so
        // it renders above the bordered area and never floats inside the outline.
        decoratedLabel?.invoke()

        // The caller's modifier goes on this inner Box, not the outer Column. Size or padding from
        // the caller therefore shapes only the field area, not the label or error rows.
        Box(modifier) {
            // Background and border are drawn behind the field, whose own indicator colors are transparent.
            Box(
                Modifier
                    .padding(top = GenesisTextFieldVerticalPadding, bottom = GenesisTextFieldVerticalPadding)
                    .clip(shape)
                    .border(border, shape)
                    .background(backgroundColor, RectangleShape)
                    .matchParentSize()
            )

            // This Column is the only content sized by layout, so the field's measured height
            // decides how tall the background Box behind it is through matchParentSize.
            Column {
                // Selection handle and highlight colours are supplied through this composition
                // local, because the TextFieldColors passed to the field carry no selection
                // colours.
                CompositionLocalProvider(
                    LocalTextSelectionColors provides TextSelectionColors(
                        colors.handleColor,
                        colors.handleBackgroundColor
                    )
                ) {
                    OutlinedTextField(
                        value = value,
                        onValueChange = onValueChange,
                        modifier = Modifier
                            .fillMaxWidth()
                            .semantics {
                                // Each property is assigned only when given, so a null argument
                                // leaves the field's default semantics untouched.
                                if (contentDescription != null) {
                                    this.contentDescription = contentDescription
                                }
                                if (stateDescription != null) {
                                    this.stateDescription = stateDescription
                                }
                            }
                            .setTestTagId(testTag),
                        enabled = enabled,
                        readOnly = readOnly,
                        textStyle = textStyle,
                        label = null,
                        placeholder = decoratedPlaceholder,
                        leadingIcon = leadingIcon,
                        trailingIcon = trailingIcon,
                        isError = isError,
                        visualTransformation = visualTransformation,
                        keyboardOptions = keyboardOptions,
                        keyboardActions = keyboardActions,
                        singleLine = singleLine,
                        maxLines = maxLines,
                        interactionSource = interactionSource,
                        colors = colors.toOutlinedTextFieldColors()
                    )
                }
            }
        }

        // The default errorMessage is an empty lambda, not null, so callers must pass null to drop
        // the slot. Whatever is passed is shown only while isError is true.
        if (isError && decoratedError != null) {
            decoratedError()
        }
    }
}

/**
 * Renders the field with an empty value and every other parameter at its default.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
internal fun GenesisTextFieldPreview(theme: GDSTheme) {
    // The theme wrapper must enclose the field because its defaults read GenesisTheme values while
    // composing.
    GenesisTheme(theme) {
        GenesisTextField(
            value = "",
            onValueChange = { }
        )
    }
}

/**
 * The 24 colours are passed by position, so their order must match the GenesisTextFieldColors
 * constructor parameters exactly. Moving a line silently reassigns a colour to another role. The
 * fifth entry reuses actionPrimary at 20% opacity.
 */
@Composable
internal fun genesisTextFieldColors(): GenesisTextFieldColors = GenesisTextFieldColors(
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.onSurface.borderDefault,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.interactive.actionPrimary,
    GenesisTheme.colors.interactive.actionPrimary.copy(alpha = 0.2f),
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.interactive.focusInner,
    GenesisTheme.colors.surface.cardDisabled,
    GenesisTheme.colors.critical.borderDefault,
    GenesisTheme.colors.surface.cardDisabled,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.onSurface.borderDefault,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.onSurface.borderDefault,
    GenesisTheme.colors.onSurface.textPrimary,
    GenesisTheme.colors.input.backgroundDefault,
    GenesisTheme.colors.input.backgroundDisabled,
    GenesisTheme.colors.onSurface.textSubdued,
    GenesisTheme.colors.onSurface.textSubdued,
    GenesisTheme.colors.onSurface.borderDefault,
    GenesisTheme.colors.onSurface.textCritical,
    GenesisTheme.colors.onSurface.textSubdued,
    GenesisTheme.colors.onSurface.textSubdued,
)

/**
 * Derives the border from the indicator colour and the focus state, and animates only the stroke
 * width. It is evaluated as GenesisTextField's default border argument using that call's
 * interactionSource. Passing a different source to each would leave the border unaware of the
 * field's focus.
 */
@Composable
fun getBorderStroke(
    colors: GenesisTextFieldColors,
    enabled: Boolean,
    isError: Boolean,
    interactionSource: MutableInteractionSource
): State<BorderStroke> {
    // The indicator colour is resolved before the focus check, so the thick and thin strokes
    // always use the same colour for the current enabled and error state.
    val indicatorColorValue = colors.indicatorColor(enabled, isError, interactionSource).value

    // Collecting focus as state makes this composable recompose when the field gains or loses
    // focus, which swaps the theme stroke.
    val stroke = if (interactionSource.collectIsFocusedAsState().value) {
        GenesisTheme.border.stroke.thick(indicatorColorValue)
    } else {
        GenesisTheme.border.stroke.thin(indicatorColorValue)
    }

    // animateDpAsState eases the width between the thin and thick theme values, while the brush
    // changes at once. rememberUpdatedState wraps the newest stroke in a State that the default
    // argument reads through value.
    return rememberUpdatedState(
        BorderStroke(animateDpAsState(stroke.width).value, stroke.brush)
    )
}

/**
 * Every background and border colour is forced to transparent, so the field draws no outline or
 * fill of its own. The Box in GenesisTextField is then the only visible border and background.
 */
@Composable
private fun GenesisTextFieldColors.toOutlinedTextFieldColors(): TextFieldColors =
    TextFieldDefaults.outlinedTextFieldColors(
        textColor = textColor,
        disabledTextColor = disabledTextColor,
        backgroundColor = Color.Transparent,
        cursorColor = cursorColor,
        errorCursorColor = errorCursorColor,
        focusedBorderColor = Color.Transparent,
        unfocusedBorderColor = Color.Transparent,
        disabledBorderColor = Color.Transparent,
        errorBorderColor = Color.Transparent,
        leadingIconColor = leadingIconColor,
        disabledLeadingIconColor = disabledLeadingIconColor,
        errorLeadingIconColor = errorLeadingIconColor,
        trailingIconColor = trailingIconColor,
        disabledTrailingIconColor = disabledTrailingIconColor,
        errorTrailingIconColor = errorTrailingIconColor,
        focusedLabelColor = focusedLabelColor,
        unfocusedLabelColor = unfocusedLabelColor,
        disabledLabelColor = disabledLabelColor,
        errorLabelColor = errorLabelColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
    )
