/*
 * Holds the colour set for text fields and dropdowns, plus composable helpers that pick one colour
 * for the field's current state. Each picker returns a State from rememberUpdatedState, so reading
 * .value gives the colour chosen on the latest composition. The decorate functions wrap an
 * optional slot in CompositionLocalProvider so its content inherits the chosen colour. They return
 * null when the slot is null, so callers can skip that slot.
 */
package life.league.genesis.commons.compose.component.input

import androidx.compose.foundation.interaction.InteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material.LocalContentColor
import androidx.compose.material.LocalTextStyle
import androidx.compose.runtime.Composable
import androidx.compose.runtime.CompositionLocalProvider
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.State
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.TextStyle

/**
 * Colors of [GenesisTextField] and the dropdowns built like it. The constructor order is the one
 * [genesisTextFieldColors] passes positionally.
 */
@Immutable
class GenesisTextFieldColors(
    val textColor: Color,
    val disabledTextColor: Color,
    val cursorColor: Color,
    val handleColor: Color,
    val handleBackgroundColor: Color,
    val errorCursorColor: Color,
    val focusedIndicatorColor: Color,
    val unfocusedIndicatorColor: Color,
    val errorIndicatorColor: Color,
    val disabledIndicatorColor: Color,
    val leadingIconColor: Color,
    val disabledLeadingIconColor: Color,
    val errorLeadingIconColor: Color,
    val trailingIconColor: Color,
    val disabledTrailingIconColor: Color,
    val errorTrailingIconColor: Color,
    val backgroundColor: Color,
    val disabledBackgroundColor: Color,
    val focusedLabelColor: Color,
    val unfocusedLabelColor: Color,
    val disabledLabelColor: Color,
    val errorLabelColor: Color,
    val placeholderColor: Color,
    val disabledPlaceholderColor: Color,
) {

    /**
     * The background depends only on enabled; error and focus never change it.
     */
    @Composable
    fun backgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) backgroundColor else disabledBackgroundColor)

    /**
     * Disabled wins over error, and error over focus.
     */
    @Composable
    fun indicatorColor(
        enabled: Boolean,
        isError: Boolean,
        interactionSource: InteractionSource
    ): State<Color> {
        // Reading the focus state subscribes this composition, so gaining or losing focus
        // recomposes it and picks a new colour. For example, enabled, not in error and focused
        // gives focusedIndicatorColor; the same state with enabled false gives
        // disabledIndicatorColor.
        val focused by interactionSource.collectIsFocusedAsState()
        return rememberUpdatedState(
            when {
                !enabled -> disabledIndicatorColor
                isError -> errorIndicatorColor
                focused -> focusedIndicatorColor
                else -> unfocusedIndicatorColor
            }
        )
    }

    /**
     * Focus plays no part here. A field that is disabled and in error gets
     * disabledTrailingIconColor, because the enabled check comes first.
     */
    @Composable
    fun trailingIconColor(enabled: Boolean, isError: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabledTrailingIconColor
                isError -> errorTrailingIconColor
                else -> trailingIconColor
            }
        )
}

/**
 * The placeholder drawn in the placeholder color for [enabled] and in [textStyle]; null without a
 * placeholder.
 */
@Composable
internal fun decoratePlaceholder(
    enabled: Boolean,
    textStyle: TextStyle,
    colors: GenesisTextFieldColors,
    placeholder: @Composable (() -> Unit)?
): @Composable (() -> Unit)? = placeholder?.let {
    {
        // The colour is set both as LocalContentColor and inside LocalTextStyle, so a Text reading
        // either one picks it up. textStyle.copy keeps the field text's font and size.
        val color = if (enabled) colors.placeholderColor else colors.disabledPlaceholderColor
        CompositionLocalProvider(
            LocalContentColor provides color,
            LocalTextStyle provides textStyle.copy(color = color),
            content = it
        )
    }
}

/**
 * The label drawn in the unfocused label color; null without a label.
 */
@Composable
internal fun decorateLabel(
    colors: GenesisTextFieldColors,
    label: @Composable (() -> Unit)?
): @Composable (() -> Unit)? = label?.let {
    {
        // The label colour does not change with focus, enablement or error. Only LocalContentColor
        // is set, so the label's text style is whatever its own content uses.
        CompositionLocalProvider(LocalContentColor provides colors.unfocusedLabelColor, content = it)
    }
}

/**
 * The error message drawn in the error label color; null without a message.
 */
@Composable
internal fun decorateError(
    colors: GenesisTextFieldColors,
    errorMessage: @Composable (() -> Unit)?
): @Composable (() -> Unit)? = errorMessage?.let {
    {
        // Only LocalContentColor is set, so a Text inside takes the error colour unless it sets a
        // colour of its own.
        CompositionLocalProvider(LocalContentColor provides colors.errorLabelColor, content = it)
    }
}
