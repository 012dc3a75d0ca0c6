/*
 * Renders a list of chips as secondary Genesis buttons that wrap across rows, and hands the tapped
 * chip back to the caller. ChipsChoiceGroup reads the items of a ChipsList, lays them out in a
 * FlowRow with the given spacing, and gives each button a click handler bound to its own chip. The
 * preview puts the group inside a GenesisTheme with sample chips.
 */
package life.league.livechat.presentation.component.chipscomponent

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.button.GenesisButton
import life.league.genesis.core.component.button.params.GenesisButtonSize
import life.league.genesis.core.component.button.params.GenesisButtonStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.livechat.presentation.livechat.model.ChipUIModel
import life.league.livechat.presentation.livechat.model.ChipsList
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun ChipsChoiceGroup(
    list: ChipsList,
    modifier: Modifier = Modifier,
    verticalSpacing: Dp = GenesisTheme.spacing.quarter,
    horizontalSpacing: Dp = GenesisTheme.spacing.none,
    onClickSuggestion: (ChipUIModel) -> Unit,
) {
    // Each button also has quarter padding on every side, so with the default horizontal spacing
    // of none, neighbouring labels sit two quarter paddings apart.
    FlowRow(
        modifier = modifier.fillMaxWidth(),
        horizontalArrangement = Arrangement.spacedBy(horizontalSpacing),
        verticalArrangement = Arrangement.spacedBy(verticalSpacing)
    ) {
        // An empty list leaves the row with no children. Every button shares the "MessageChip"
        // test tag. The click lambda is remembered per chip and handler, so it is rebuilt only
        // when either one changes.
        list.items.forEach { chip ->
            GenesisButton(
                modifier = Modifier
                    .padding(GenesisTheme.spacing.quarter)
                    .testTag("MessageChip"),
                label = chip.label,
                style = GenesisButtonStyle.SECONDARY,
                size = GenesisButtonSize.Medium,
                onClick = remember(onClickSuggestion, chip) { { onClickSuggestion(chip) } }
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun ChipsSelectionComponentPreviews(theme: GDSTheme) {
    val list = listOf(
        ChipUIModel(
            label = "Alex K."
        ),
        ChipUIModel(
            label = "Nina T."
        ),
        ChipUIModel(
            label = "Owen L."
        ),
        ChipUIModel(
            label = "Sam Reed"
        ),
        ChipUIModel(
            label = "Sam Reed 2"
        )
    )
    GenesisTheme(theme) {
        // The trailing lambda is onClickSuggestion, and it is empty, so taps in the preview do
        // nothing.
        ChipsChoiceGroup(list = ChipsList(list)) {}
    }
}
