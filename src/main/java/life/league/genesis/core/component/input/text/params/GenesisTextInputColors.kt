/*
 * Holds a fixed palette of text input colors and, for the TextInputColors contract, picks one
 * color per state (enabled, read-only) and wraps it with rememberUpdatedState, so a composable
 * always reads it as a State. Where both flags matter, disabled wins over read-only. The same
 * palette can be mapped onto Material's outlined text field colors, copied with chosen slots
 * replaced, and compared, hashed and printed by value across all eighteen stored fields.
 */
package life.league.genesis.core.component.input.text.params

import androidx.compose.foundation.text.selection.TextSelectionColors
import androidx.compose.material3.OutlinedTextFieldDefaults
import androidx.compose.material3.TextFieldColors
import androidx.compose.runtime.Composable
import androidx.compose.runtime.Immutable
import androidx.compose.runtime.Stable
import androidx.compose.runtime.State
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

@Immutable
class GenesisTextInputColors internal constructor(
    private val textColor: Color,
    private val disabledTextColor: Color,
    private val readOnlyTextColor: Color,
    private val placeholderColor: Color,
    private val disabledPlaceholderColor: Color,
    private val backgroundColor: Color,
    private val disabledBackgroundColor: Color,
    private val readOnlyBackgroundColor: Color,
    private val selectionColors: TextSelectionColors,
    private val cursorColor: Color,
    private val addonBorderColor: Color,
    private val disabledAddonBorderColor: Color,
    private val addonBackgroundColor: Color,
    private val disabledAddonBackgroundColor: Color,
    private val focusedBorderColor: Color,
    private val focusedOuterBorderColor: Color,
    private val unfocusedBorderColor: Color,
    private val disabledBorderColor: Color,
) : TextInputColors {

    @Stable
    @Composable
    override fun textColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                // Disabled is tested first, so enabled = false with readOnly = true still yields
                // disabledTextColor; readOnlyTextColor applies only to enabled, read-only input.
                !enabled -> disabledTextColor
                readOnly -> readOnlyTextColor
                else -> textColor
            }
        )

    /**
     * The placeholder has no read-only variant, so read-only input that is enabled uses
     * placeholderColor.
     */
    @Stable
    @Composable
    override fun placeholderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) placeholderColor else disabledPlaceholderColor)

    @Stable
    @Composable
    override fun backgroundColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                // Same precedence as the text color: disabled, then read-only, then the normal
                // background.
                !enabled -> disabledBackgroundColor
                readOnly -> readOnlyBackgroundColor
                else -> backgroundColor
            }
        )

    /**
     * Selection and cursor colors do not depend on state; they are still wrapped in State so
     * callers read them the same way as the state-dependent colors.
     */
    @Stable
    @Composable
    override fun selectionColors(): State<TextSelectionColors> = rememberUpdatedState(selectionColors)

    @Stable
    @Composable
    override fun cursorColor(): State<Color> = rememberUpdatedState(cursorColor)

    /**
     * Addon colors depend only on enabled; read-only input gets the normal addon border and
     * background.
     */
    @Stable
    @Composable
    override fun addonBorderColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) addonBorderColor else disabledAddonBorderColor)

    @Stable
    @Composable
    override fun addonBackgroundColor(enabled: Boolean): State<Color> =
        rememberUpdatedState(if (enabled) addonBackgroundColor else disabledAddonBackgroundColor)

    /**
     * Focused and outer focused borders have no disabled or read-only variant and are returned for
     * any state.
     */
    @Stable
    @Composable
    override fun focusedBorderColor(): State<Color> = rememberUpdatedState(focusedBorderColor)

    @Stable
    @Composable
    override fun focusedOuterBorderColor(): State<Color> = rememberUpdatedState(focusedOuterBorderColor)

    @Stable
    @Composable
    override fun unfocusedBorderColor(enabled: Boolean, readOnly: Boolean): State<Color> =
        rememberUpdatedState(
            when {
                !enabled -> disabledBorderColor
                // For enabled read-only input the border comes from the current GenesisTheme
                // rather than a stored field, so copy cannot change it, equals and hashCode do not
                // cover it, and it follows whatever theme encloses the call.
                readOnly -> GenesisTheme.colors.input.borderDefault
                else -> unfocusedBorderColor
            }
        )

    // Maps these colors onto Material's outlined text field colors; slots not set here keep Material's defaults.
    @Composable
    internal fun toOutlinedTextFieldColors(): TextFieldColors {
        // Focused and unfocused text, container and placeholder slots get the same value, so in
        // the Material field a focus change alters only the border. Read-only colors, addon
        // colors, focusedOuterBorderColor, selectionColors and disabledBackgroundColor are not
        // passed in this call.
        return OutlinedTextFieldDefaults.colors(
            focusedTextColor = textColor,
            unfocusedTextColor = textColor,
            disabledTextColor = disabledTextColor,
            focusedContainerColor = backgroundColor,
            unfocusedContainerColor = backgroundColor,
            cursorColor = cursorColor,
            focusedBorderColor = focusedBorderColor,
            unfocusedBorderColor = unfocusedBorderColor,
            disabledBorderColor = disabledBorderColor,
            focusedPlaceholderColor = placeholderColor,
            unfocusedPlaceholderColor = placeholderColor,
            disabledPlaceholderColor = disabledPlaceholderColor,
        )
    }

    /**
     * Each parameter defaults to the current value, so naming only the slots to change keeps all
     * others; for example copy(cursorColor = c) returns a palette equal to this one in every field
     * except cursorColor. A new field must be added both here and in the constructor call below,
     * or copies will silently drop it.
     */
    internal fun copy(
        textColor: Color = this.textColor,
        disabledTextColor: Color = this.disabledTextColor,
        readOnlyTextColor: Color = this.readOnlyTextColor,
        placeholderColor: Color = this.placeholderColor,
        disabledPlaceholderColor: Color = this.disabledPlaceholderColor,
        backgroundColor: Color = this.backgroundColor,
        disabledBackgroundColor: Color = this.disabledBackgroundColor,
        readOnlyBackgroundColor: Color = this.readOnlyBackgroundColor,
        selectionColors: TextSelectionColors = this.selectionColors,
        cursorColor: Color = this.cursorColor,
        addonBorderColor: Color = this.addonBorderColor,
        disabledAddonBorderColor: Color = this.disabledAddonBorderColor,
        addonBackgroundColor: Color = this.addonBackgroundColor,
        disabledAddonBackgroundColor: Color = this.disabledAddonBackgroundColor,
        focusedBorderColor: Color = this.focusedBorderColor,
        focusedOuterBorderColor: Color = this.focusedOuterBorderColor,
        unfocusedBorderColor: Color = this.unfocusedBorderColor,
        disabledBorderColor: Color = this.disabledBorderColor,
    ): GenesisTextInputColors = GenesisTextInputColors(
        textColor = textColor,
        disabledTextColor = disabledTextColor,
        readOnlyTextColor = readOnlyTextColor,
        placeholderColor = placeholderColor,
        disabledPlaceholderColor = disabledPlaceholderColor,
        backgroundColor = backgroundColor,
        disabledBackgroundColor = disabledBackgroundColor,
        readOnlyBackgroundColor = readOnlyBackgroundColor,
        selectionColors = selectionColors,
        cursorColor = cursorColor,
        addonBorderColor = addonBorderColor,
        disabledAddonBorderColor = disabledAddonBorderColor,
        addonBackgroundColor = addonBackgroundColor,
        disabledAddonBackgroundColor = disabledAddonBackgroundColor,
        focusedBorderColor = focusedBorderColor,
        focusedOuterBorderColor = focusedOuterBorderColor,
        unfocusedBorderColor = unfocusedBorderColor,
        disabledBorderColor = disabledBorderColor,
    )

    /**
     * Value equality over all eighteen fields, so two separately built palettes with the same
     * colors are equal; this must list the same fields as hashCode so equal palettes always hash
     * alike.
     */
    override fun equals(other: Any?): Boolean {
        // Identity shortcut: the same instance is equal without comparing fields.
        if (this === other) return true
        // The class is not open, so this type check accepts only GenesisTextInputColors instances;
        // anything else, including null, is unequal.
        if (other !is GenesisTextInputColors) return false

        if (textColor != other.textColor) return false
        if (disabledTextColor != other.disabledTextColor) return false
        if (readOnlyTextColor != other.readOnlyTextColor) return false
        if (placeholderColor != other.placeholderColor) return false
        if (disabledPlaceholderColor != other.disabledPlaceholderColor) return false
        if (backgroundColor != other.backgroundColor) return false
        if (disabledBackgroundColor != other.disabledBackgroundColor) return false
        if (readOnlyBackgroundColor != other.readOnlyBackgroundColor) return false
        // TextSelectionColors is compared with its own equals, unlike the Color fields around it.
        if (selectionColors != other.selectionColors) return false
        if (cursorColor != other.cursorColor) return false
        if (addonBorderColor != other.addonBorderColor) return false
        if (disabledAddonBorderColor != other.disabledAddonBorderColor) return false
        if (addonBackgroundColor != other.addonBackgroundColor) return false
        if (disabledAddonBackgroundColor != other.disabledAddonBackgroundColor) return false
        if (focusedBorderColor != other.focusedBorderColor) return false
        if (focusedOuterBorderColor != other.focusedOuterBorderColor) return false
        if (unfocusedBorderColor != other.unfocusedBorderColor) return false
        if (disabledBorderColor != other.disabledBorderColor) return false

        return true
    }

    /**
     * Folds each field's hash in the same order as equals: start with h0 for textColor, then h0 *
     * 31 + h1, then that * 31 + h2, and so on through disabledBorderColor. Int overflow wraps
     * around, which only changes the hash value, not its consistency with equals.
     */
    override fun hashCode(): Int {
        var result = textColor.hashCode()
        result = 31 * result + disabledTextColor.hashCode()
        result = 31 * result + readOnlyTextColor.hashCode()
        result = 31 * result + placeholderColor.hashCode()
        result = 31 * result + disabledPlaceholderColor.hashCode()
        result = 31 * result + backgroundColor.hashCode()
        result = 31 * result + disabledBackgroundColor.hashCode()
        result = 31 * result + readOnlyBackgroundColor.hashCode()
        result = 31 * result + selectionColors.hashCode()
        result = 31 * result + cursorColor.hashCode()
        result = 31 * result + addonBorderColor.hashCode()
        result = 31 * result + disabledAddonBorderColor.hashCode()
        result = 31 * result + addonBackgroundColor.hashCode()
        result = 31 * result + disabledAddonBackgroundColor.hashCode()
        result = 31 * result + focusedBorderColor.hashCode()
        result = 31 * result + focusedOuterBorderColor.hashCode()
        result = 31 * result + unfocusedBorderColor.hashCode()
        result = 31 * result + disabledBorderColor.hashCode()
        return result
    }

    /**
     * Prints every stored field by name in constructor order; the theme-derived read-only border
     * is not a field and so never appears.
     */
    override fun toString(): String {
        return "GenesisTextInputColors(" +
                "textColor=$textColor, " +
                "disabledTextColor=$disabledTextColor, " +
                "readOnlyTextColor=$readOnlyTextColor, " +
                "placeholderColor=$placeholderColor, " +
                "disabledPlaceholderColor=$disabledPlaceholderColor, " +
                "backgroundColor=$backgroundColor, " +
                "disabledBackgroundColor=$disabledBackgroundColor, " +
                "readOnlyBackgroundColor=$readOnlyBackgroundColor, " +
                "selectionColors=$selectionColors, " +
                "cursorColor=$cursorColor, " +
                "addonBorderColor=$addonBorderColor, " +
                "disabledAddonBorderColor=$disabledAddonBorderColor, " +
                "addonBackgroundColor=$addonBackgroundColor, " +
                "disabledAddonBackgroundColor=$disabledAddonBackgroundColor, " +
                "focusedBorderColor=$focusedBorderColor, " +
                "focusedOuterBorderColor=$focusedOuterBorderColor, " +
                "unfocusedBorderColor=$unfocusedBorderColor, " +
                "disabledBorderColor=$disabledBorderColor" +
                ")"
    }
}
