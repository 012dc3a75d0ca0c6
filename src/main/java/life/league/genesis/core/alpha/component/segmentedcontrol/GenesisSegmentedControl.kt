package life.league.genesis.core.alpha.component.segmentedcontrol

import android.util.Log
import androidx.compose.foundation.border
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.unit.dp
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemColors
import life.league.genesis.core.alpha.component.segmentedcontrol.params.GenesisSegmentedControlItemDefaults
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme

private const val LIMIT_OF_SEGMENTED_ITEMS = 4

/**
 * Used to build a segmented control.
 *
 * Only the first 4 titles are shown; more titles log an error.
 *
 * @param selectedIndex Index of the selected item.
 * @param segmentTitles List of maximum 4 items for segmented control.
 * @param modifier Other paddings and any other modifiers.
 * @param onSelectedItemChanged Will trigger a callback when an item is selected, meaning when clicked.
 * @param colors Represents the colors for each individual item for the different states.
 */
@Composable
public fun GenesisSegmentedControl(
    selectedIndex: Int,
    segmentTitles: List<String>,
    modifier: Modifier = Modifier,
    onSelectedItemChanged: ((Int) -> Unit)? = null,
    colors: GenesisSegmentedControlItemColors = GenesisSegmentedControlItemDefaults.colors(),
) {
    // Seeded from selectedIndex and re-seeded whenever selectedIndex changes; taps update this
    // local state in between.
    var selectedIndexState by remember(selectedIndex) { mutableIntStateOf(selectedIndex) }
    // Only logs; nothing throws, and titles past the fourth are dropped when items are built
    // below.
    if (segmentTitles.size > LIMIT_OF_SEGMENTED_ITEMS) {
        Log.e("GenesisSegmentedControl", "Segmented control should have 4 items at most.")
    }
    // Border and clip share the pill shape so the row stays inside the rounded outline. The
    // indicator has zero height, and its test tag reports the selected index.
    SecondaryTabRow(
        selectedTabIndex = selectedIndexState,
        modifier = modifier
            .setTestTagId("GenesisSegmentedControl")
            .border(1.dp, GenesisTheme.colors.onSurface.borderDefault, GenesisTheme.shapes.pill)
            .clip(GenesisTheme.shapes.pill),
        containerColor = colors.containerColor,
        indicator = {
            TabRowDefaults.SecondaryIndicator(
                modifier = Modifier
                    .tabIndicatorOffset(selectedIndexState)
                    .setTestTagId("GenesisSegmentedControlIndicator$selectedIndexState"),
                height = GenesisTheme.spacing.none,
            )
        }
    ) {
        // With six titles, only indices 0 to 3 become items. An empty list shows no items.
        segmentTitles.take(LIMIT_OF_SEGMENTED_ITEMS).forEachIndexed { index, itemTitle ->
            GenesisSegmentedControlItem(
                itemTitle,
                selectedIndexState == index,
                {
                    // Local state moves before the callback, so the selection changes even when
                    // onSelectedItemChanged is null.
                    selectedIndexState = index
                    onSelectedItemChanged?.invoke(index)
                },
                Modifier.setTestTagId("GenesisSegmentedControlItem$index"),
                colors,
            )
        }
    }
}
