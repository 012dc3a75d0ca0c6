/*
 * Holds the fixed sizes, timing constants and color set that the select input uses. The sizes are
 * plain dp values, and two indicator sizes are derived from other sizes. colors turns the current
 * GenesisTheme tokens, plus a border color taken from the input status, into a
 * DefaultSelectInputColors. It wraps that object in remember, keyed on every color, so a
 * recomposition reuses the same instance until any one color changes.
 */
package life.league.genesis.core.component.input.select.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.input.params.GenesisInputStatus
import life.league.genesis.core.component.input.params.borderColor
import life.league.genesis.core.theme.GenesisTheme

object SelectInputDefaults {
    const val AnimationDuration: Int = 200
    const val MinIndexForScroll: Int = 1
    val strokeWidth: Dp = 1.dp
    val loaderSize: Dp = 20.dp
    val leadingIconSize: Dp = 24.dp
    /**
     * Tied to loaderSize (20.dp), so resizing the loader also resizes this indicator.
     */
    val dropDownIndicatorSize: Dp = loaderSize
    /**
     * Tied to leadingIconSize (24.dp).
     */
    val selectedItemIndicatorSize: Dp = leadingIconSize
    val menuItemMinHeight: Dp = 48.dp
    val selectInputMinHeight: Dp = 52.dp
    val menuGroupDividerHeight: Dp = 4.dp

    /**
     * The result depends on inputStatus only through the borderColor default. If a caller passes
     * an explicit borderColor, a change of status alone does not produce new colors.
     * menuItemHovered and menuBackground default to the same input tokens as backgroundHovered and
     * backgroundDefault, so the menu matches the field unless a caller overrides them.
     */
    @Composable
    fun colors(
        inputStatus: GenesisInputStatus,
        borderColor: Color = inputStatus.borderColor(),
        borderDisabled: Color = GenesisTheme.colors.input.borderDisabled,
        backgroundDefault: Color = GenesisTheme.colors.input.backgroundDefault,
        backgroundHovered: Color = GenesisTheme.colors.input.backgroundHovered,
        backgroundDisabled: Color = GenesisTheme.colors.input.backgroundDisabled,
        iconPrimary: Color = GenesisTheme.colors.onSurface.iconPrimary,
        textSubdued: Color = GenesisTheme.colors.onSurface.textSubdued,
        focusInner: Color = GenesisTheme.colors.interactive.focusInner,
        textPrimary: Color = GenesisTheme.colors.onSurface.textPrimary,
        actionDisabled: Color = GenesisTheme.colors.interactive.actionDisabled,
        borderDefault: Color = GenesisTheme.colors.onSurface.borderDefault,
        backgroundPressed: Color = GenesisTheme.colors.input.backgroundPressed,
        menuItemHovered: Color = GenesisTheme.colors.input.backgroundHovered,
        menuBackground: Color = GenesisTheme.colors.input.backgroundDefault,
    ): SelectInputColors = remember(
        borderColor,
        borderDisabled,
        backgroundDefault,
        backgroundHovered,
        backgroundDisabled,
        iconPrimary,
        textSubdued,
        focusInner,
        textPrimary,
        actionDisabled,
        borderDefault,
        backgroundPressed,
        menuItemHovered,
        menuBackground,
    ) {
        // This block runs on the first composition and again only when one of the fourteen keyed
        // colors differs from the last call. Otherwise remember hands back the earlier instance.
        DefaultSelectInputColors(
            borderColor,
            borderDisabled,
            backgroundDefault,
            backgroundHovered,
            backgroundDisabled,
            iconPrimary,
            textSubdued,
            focusInner,
            textPrimary,
            actionDisabled,
            borderDefault,
            backgroundPressed,
            menuItemHovered,
            menuBackground,
        )
    }
}
