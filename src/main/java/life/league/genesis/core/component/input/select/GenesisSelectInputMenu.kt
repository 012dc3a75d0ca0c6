/*
 * Renders the option list of a select input as one column of rows: each group emits an optional
 * title row, then one selectable row per option with thin dividers between options, then a divider
 * before the next group. From the selection it derives a pixel offset and passes it to
 * onScrollToPosition, so the caller can scroll the selected row into view. A row is selected only
 * when both its value and its owning group equal the selection, so a value that appears in two
 * groups is highlighted in just one. The offset counts every title and option row as exactly
 * menuItemMinHeight tall and ignores divider thickness.
 */
package life.league.genesis.core.component.input.select

import androidx.annotation.DrawableRes
import androidx.compose.foundation.BorderStroke
import androidx.compose.foundation.background
import androidx.compose.foundation.border
import androidx.compose.foundation.clickable
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.sizeIn
import androidx.compose.foundation.selection.selectable
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.semantics.heading
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.Density
import kotlin.math.roundToInt
import life.league.genesis.core.component.divider.GenesisDivider
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.input.select.params.GenesisSelectGroup
import life.league.genesis.core.component.input.select.params.SelectInputColors
import life.league.genesis.core.component.input.select.params.SelectInputDefaults
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

@Composable
internal fun <T> GenesisSelectInputMenu(
    optionsGroup: List<GenesisSelectGroup<T>>,
    colors: SelectInputColors,
    selectedValue: T?,
    selectedGroup: GenesisSelectGroup<T>?,
    isOptionEnabled: (T) -> Boolean,
    @DrawableRes icon: Int,
    labelTransformer: (T) -> String,
    onScrollToPosition: (Int) -> Unit = {},
    onClick: (T, GenesisSelectGroup<T>) -> Unit,
) {
    val density = LocalDensity.current
    // Keyed on options, value and group, so the offset is recomputed only when one of them
    // changes; density is not a key, so a density change alone keeps the previous offset.
    val selectedItemPosition = remember(optionsGroup, selectedValue, selectedGroup) {
        calculateSelectedItemScrollPosition(optionsGroup, selectedValue, selectedGroup, density)
    }
    // Restarts only when the offset changes, so a new onScrollToPosition lambda with the same
    // offset does not fire again; a null offset skips the callback entirely.
    LaunchedEffect(selectedItemPosition) {
        selectedItemPosition?.let { onScrollToPosition(it) }
    }
    optionsGroup.forEachIndexed { listIndex, item ->
        item.title?.let { title ->
            GroupItem(title, colors)
        }
        item.options.forEachIndexed { index, optionValue ->
            val isSelected = optionValue == selectedValue && item == selectedGroup

            MenuItem(
                value = optionValue,
                isSelected = isSelected,
                icon = icon,
                labelTransformer = labelTransformer,
                colors = colors,
                isEnabled = item.enabled && isOptionEnabled(optionValue),
                onClick = { onClick(optionValue, item) },
            )
            // Dividers go only between options; the gap to the next group is drawn by
            // OptionGroupDivider, and a group with no options emits no rows or dividers.
            if (index != item.options.lastIndex) {
                GenesisDivider()
            }
        }
        OptionGroupDivider(item, listIndex, optionsGroup)
    }
}

// Pixel offset that leaves the row above the selected option in view; null when no scrolling is needed.
private fun <T> calculateSelectedItemScrollPosition(
    optionsGroup: List<GenesisSelectGroup<T>>,
    selectedValue: T?,
    selectedGroup: GenesisSelectGroup<T>?,
    density: Density,
): Int? {
    if (selectedValue == null) {
        return null
    }

    // Running count of rows above the current group: title rows plus option rows of every earlier
    // group.
    var totalIndexCount = 0
    optionsGroup.forEach { group ->
        if (group.title != null) {
            totalIndexCount += 1
        }

        val isGroupSelected = group == selectedGroup

        // Only the selected group is searched; indexOf gives the first equal option, or -1 when
        // the value is absent, which makes the loop continue and ends in null.
        val indexInGroup = if (isGroupSelected) {
            group.options.indexOf(selectedValue)
        } else {
            -1
        }

        if (indexInGroup >= 0) {
            // Example: group A has a title and 3 options, group B has a title and 2; selecting B's
            // second option gives 1+3+1 = 5 rows above B's options, plus index 1, so position 6
            // and an offset of 5 × menuItemMinHeight.
            val position = totalIndexCount + indexInGroup
            // Positions 0 and 1 return null, so the first two rows never request a scroll.
            if (position < 2) return null
            // Converts the Dp product to pixels with the current density and rounds to the nearest
            // whole pixel.
            return with(density) {
                (SelectInputDefaults.menuItemMinHeight * (position - 1)).toPx().roundToInt()
            }
        }

        totalIndexCount += group.options.size
    }

    // Reached when the selected group is not in the list or does not contain the selected value.
    return null
}

@Composable
private fun OptionGroupDivider(item: GenesisSelectGroup<*>, listIndex: Int, optionsGroup: List<GenesisSelectGroup<*>>) {
    // The last group gets no trailing divider, which also makes the lookup of the next group below
    // always in range.
    if (listIndex != optionsGroup.lastIndex) {
        // A thin divider separates two untitled groups; if either side has a title, the thicker
        // menuGroupDividerHeight divider is used.
        if (item.title == null && optionsGroup[listIndex + 1].title == null) {
            GenesisDivider()
        } else {
            GenesisDivider(thickness = SelectInputDefaults.menuGroupDividerHeight)
        }
    }
}

@Composable
private fun <T> MenuItem(
    value: T,
    isSelected: Boolean,
    @DrawableRes icon: Int,
    labelTransformer: (T) -> String,
    colors: SelectInputColors,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // Forwards every argument unchanged.
    GenesisSelectInputMenuItem(
        value = value,
        isSelected = isSelected,
        icon = icon,
        labelTransformer = labelTransformer,
        colors = colors,
        isEnabled = isEnabled,
        onClick = onClick,
    )
}

@Composable
internal fun <T> GenesisSelectInputMenuItem(
    value: T,
    isSelected: Boolean,
    @DrawableRes icon: Int,
    labelTransformer: (T) -> String,
    colors: SelectInputColors,
    isEnabled: Boolean,
    onClick: () -> Unit,
) {
    // One interaction source feeds both selectable and the color lookups, so focus and press state
    // on the row drive its border and background.
    val interactionSource = remember { MutableInteractionSource() }
    val hasFocus = interactionSource.collectIsFocusedAsState()

    val indicatorSize = SelectInputDefaults.selectedItemIndicatorSize
    val borderWidth = GenesisTheme.border.width.innerFocus
    // Border color switches on focus only; background color reads its state straight from the
    // interaction source.
    val borderColor = colors.menuItemBorderColor(focused = hasFocus.value)
    val backgroundColor = colors.menuItemBackgroundColor(interactionSource)
    val contentColor = colors.menuItemColor(enabled = isEnabled)
    // Ripple indication is off, so visual feedback comes only from these colors; the radio-button
    // role and selected flag are exposed to accessibility.
    Row(
        modifier = Modifier
            .fillMaxWidth()
            .selectable(
                selected = isSelected,
                interactionSource = interactionSource,
                indication = null,
                enabled = isEnabled,
                role = Role.RadioButton,
                onClick = onClick,
            )
            .border(
                border = BorderStroke(width = borderWidth, color = borderColor.value),
                shape = RectangleShape,
            )
            .background(
                color = backgroundColor.value,
                shape = RectangleShape,
            )
            .sizeIn(minHeight = SelectInputDefaults.menuItemMinHeight)
            .padding(PaddingValues(horizontal = GenesisTheme.spacing.half)),
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
    ) {
        // Selected rows draw the indicator icon and add a quarter spacing gap; unselected rows pad
        // by quarter plus indicator width instead, so every label starts at the same x.
        val paddingStart = if (isSelected) {
            GenesisIcon(
                resId = icon,
                contentDescription = null,
                modifier = Modifier.size(SelectInputDefaults.selectedItemIndicatorSize),
            )
            GenesisTheme.spacing.quarter
        } else {
            GenesisTheme.spacing.quarter + indicatorSize
        }
        // The end padding mirrors the indicator width, and long labels are cut to one line with an
        // ellipsis.
        GenesisText(
            text = labelTransformer(value),
            style = GenesisTextStyle.SMALL,
            modifier = Modifier.padding(
                start = paddingStart,
                end = indicatorSize,
            ),
            textStyle = TextStyle(color = contentColor.value),
            maxLines = 1,
            overflow = TextOverflow.Ellipsis,
        )
    }
}

@Composable
private fun GroupItem(groupTitle: String, colors: SelectInputColors) {
    GenesisSelectInputGroupItem(groupTitle = groupTitle, colors = colors)
}

@Composable
internal fun GenesisSelectInputGroupItem(groupTitle: String, colors: SelectInputColors) {
    val backgroundColor = colors.groupItemBackgroundColor()
    Row(
        verticalAlignment = Alignment.CenterVertically,
        horizontalArrangement = Arrangement.Start,
        modifier = Modifier
            .fillMaxWidth()
            .clickable { }
            .semantics {
                // Marks the title as a heading so accessibility services can jump between groups.
                heading()
            }
            .background(color = backgroundColor.value, shape = RectangleShape)
            .sizeIn(minHeight = SelectInputDefaults.menuItemMinHeight)
            .padding(PaddingValues(all = GenesisTheme.spacing.half)),
    ) {
        GenesisText(
            text = groupTitle,
            style = GenesisTextStyle.SMALL_SUBTLE,
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.quarter + SelectInputDefaults.selectedItemIndicatorSize,
            ),
        )
    }

    // Each title row is followed by a thin divider, so a title never touches its first option.
    GenesisDivider()
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisSelectInputMenuGroup(
    theme: GDSTheme,
) {
    // Renders MenuPreview inside GenesisTheme with the given theme.
    GenesisTheme(theme) {
        MenuPreview()
    }
}
