/*
 * Defines the source of every color a text input needs. Each method returns a State holding the
 * color for the given conditions, such as enabled, focused or error. BorderBox reads
 * focusedBorderColor, focusedOuterBorderColor and unfocusedBorderColor to build its strokes.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.ReadOnlyComposable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

interface TextInputColors {

    /**
     * Because the methods are marked ReadOnlyComposable, implementations may read composition
     * locals such as the theme but must not remember state or emit UI.
     */
    @Composable
    @ReadOnlyComposable
    fun textColor(
        enabled: Boolean,
        isFocused: Boolean
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun placeholderColor(
        enabled: Boolean
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun addonBorderColor(
        enabled: Boolean
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun addonBackgroundColor(
        enabled: Boolean
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun cursorColor(): State<Color>

    @Composable
    @ReadOnlyComposable
    fun backgroundColor(
        enabled: Boolean,
        isFocused: Boolean
    ): State<Color>

    @Composable
    @ReadOnlyComposable
    fun selectionColors(): State<TextSelectionColors>

    @Composable
    @ReadOnlyComposable
    fun focusedBorderColor(): State<Color>

    @Composable
    @ReadOnlyComposable
    fun focusedOuterBorderColor(): State<Color>

    @Composable
    @ReadOnlyComposable
    fun unfocusedBorderColor(
        enabled: Boolean,
        isError: Boolean
    ): State<Color>
}
