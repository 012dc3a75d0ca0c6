package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.graphics.Color

/**
 * Colors for the segmented control component.
 */
public interface GenesisSegmentedControlItemColors {
    /**
     * Container color used on Segmented control background. Color used by default is [GenesisTheme.colors.input.backgroundDefault].
     */
    public val containerColor: Color

    /**
     * Color used for border of focused item inside Segmented control. Color used by default is [GenesisTheme.colors.interactive.focusOuter].
     */
    public val focusedItemColor: Color

    /**
     * Color used for container color of the selected item. Color used by default is [GenesisTheme.colors.interactive.actionPrimary].
     */
    public val selectedItemColor: Color

    /**
     * Color used for container color of the unselected item. Color used by default is [GenesisTheme.colors.input.backgroundDefault].
     */
    public val unselectedItemColor: Color

    /**
     * Color used for text on the selected item. Color used by default is [GenesisTheme.colors.onSurface.textReversed].
     */
    public val selectedContentColor: Color

    /**
     * Color used for text on the unselected item. Color used by default is [GenesisTheme.colors.onSurface.textSubdued].
     */
    public val unselectedContentColor: Color

    /**
     * Color used for the border for the current state.
     *
     * You will have two possible states: focused or not focused.
     * The idea is to use this function to set the border color when focused. If not focused, transparent color will be used.
     * @param focused Whether the item is focused or not.
     */
    @Composable
    public fun borderColor(focused: Boolean): State<Color>

    /**
     * Color used to animate containerColor for the current state.
     *
     * You will have two possible states: selected or not selected.
     * The idea is to use this function to animate the color based on the current state of the segmented control item.
     *
     * @param selected Whether the item is selected or not.
     */
    @Composable
    public fun contentColor(selected: Boolean): State<Color>

    /**
     * Color used to animate textColor for the current state.
     *
     * You will have two possible states: selected or not selected.
     * The idea is to use this function to animate the color based on the current state of the segmented control item.
     *
     * @param selected Whether the item is selected or not.
     */
    @Composable
    public fun textColor(selected: Boolean): State<Color>
}
