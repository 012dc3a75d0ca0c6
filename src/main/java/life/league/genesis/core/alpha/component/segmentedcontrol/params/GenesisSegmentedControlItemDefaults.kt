package life.league.genesis.core.alpha.component.segmentedcontrol.params

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.graphics.Color
import life.league.genesis.core.theme.GenesisTheme

/**
 * The default values used by GenesisSegmentedControlItem.
 */
public object GenesisSegmentedControlItemDefaults {

    /**
     * Default segmented control animation duration.
     */
    internal const val SEGMENTED_CONTROL_ANIMATION_DURATION = 200

    /**
     * Creates a [GenesisSegmentedControlItemColors] with the provided overrides or default values.
     *
     * @param containerColor Container color of the segmented control background.
     * @param focusedItemColor Border color of the focused segmented control item.
     * @param selectedItemColor Container color of the selected segmented control item.
     * @param unselectedItemColor Container color of the unselected segmented control item.
     * @param selectedContentColor Color of the text in the selected segmented control item.
     * @param unselectedContentColor Color of the text in the unselected segmented control item.
     */
    @Composable
    public fun colors(
        containerColor: Color = GenesisTheme.colors.input.backgroundDefault,
        focusedItemColor: Color = GenesisTheme.colors.interactive.focusOuter,
        selectedItemColor: Color = GenesisTheme.colors.interactive.actionPrimary,
        unselectedItemColor: Color = GenesisTheme.colors.input.backgroundDefault,
        selectedContentColor: Color = GenesisTheme.colors.onSurface.textReversed,
        unselectedContentColor: Color = GenesisTheme.colors.onSurface.textSubdued,
    ): GenesisSegmentedControlItemColors {
        // Keyed on all six colors, so the same instance is returned across recompositions until
        // any color changes. A new color value, even one from a theme change, yields a new object.
        return remember(
            containerColor,
            focusedItemColor,
            selectedItemColor,
            unselectedItemColor,
            selectedContentColor,
            unselectedContentColor,
        ) {
            // By default containerColor and unselectedItemColor both come from the same theme
            // color.
            DefaultGenesisSegmentedControlItemColors(
                containerColor = containerColor,
                focusedItemColor = focusedItemColor,
                selectedItemColor = selectedItemColor,
                unselectedItemColor = unselectedItemColor,
                selectedContentColor = selectedContentColor,
                unselectedContentColor = unselectedContentColor,
            )
        }
    }
}
