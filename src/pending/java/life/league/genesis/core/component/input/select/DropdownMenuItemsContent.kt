/*
 * Draws one dropdown row of a group for a lazy list. It reads the option at the index, works out
 * whether it is selected and enabled, renders it as a select menu item and adds a divider under
 * every row but the group's last. Picking the row reports the option together with its group.
 */
package life.league.genesis.core.component.input.select

import androidx.compose.foundation.lazy.LazyItemScope
import androidx.compose.runtime.Composable
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors

class DropdownMenuItemsContent(
    private val items: List<Any?>,
    private val selectedValue: Any?,
    private val group: GenesisSelectGroup<Any?>,
    private val selectedGroup: GenesisSelectGroup<Any?>?,
    private val isOptionEnabled: (option: Any?) -> Boolean,
    private val selectedIcon: Int,
    private val labelTransformer: (value: Any?) -> String,
    private val colors: SelectInputColors,
    private val onSelect: (option: Any?, group: GenesisSelectGroup<Any?>) -> Unit,
) : @Composable LazyItemScope.(index: Int) -> Unit {
    @Composable
    override fun invoke(
        scope: LazyItemScope,
        index: Int
    ) {
        val option = items[index]
        // Both the value and the group must be equal, so the same value in another group is not
        // marked, and a null selectedGroup never matches.
        val selected = option == selectedValue && group == selectedGroup
        val isItemEnabled = group.enabled && isOptionEnabled(option)

        GenesisSelectInputMenuItem(
            option = option,
            selected = selected,
            enabled = isItemEnabled,
            selectedIcon = selectedIcon,
            labelTransformer = labelTransformer,
            colors = colors,
            onSelect = { onSelect(option, group) }
        )

        // With three options lastIndex is 2, so dividers follow rows 0 and 1 only.
        if (index < group.options.lastIndex)
            GenesisDivider()
    }
}
