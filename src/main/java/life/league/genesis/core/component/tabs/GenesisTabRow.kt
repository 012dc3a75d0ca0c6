package life.league.genesis.core.component.tabs

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.selection.selectable
import androidx.compose.foundation.border
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.material3.SecondaryScrollableTabRow
import androidx.compose.material3.SecondaryTabRow
import androidx.compose.material3.TabIndicatorScope
import androidx.compose.material3.TabRowDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.tabs.params.GenesisTabColors
import life.league.genesis.core.component.tabs.params.GenesisTabDefaults
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * A tab row that displays a row of tabs.
 *
 * A TabRow contains a row of Tab items, which represents the main content views (mutually exclusive) beneath the app bar.
 *
 * @param selectedTabIndex The index of the selected tab.  This value must be a valid index within the tab items, and it
 * determines the visual indication of the selected tab.
 * @param distribution The width distribution that each tab occupies in the TabRow. With
 * [GenesisTabDistribution.DistributeEvenly] the tabs share the total width of the TabRow; with
 * [GenesisTabDistribution.WrapContent] the tabs take their content width and are horizontally scrollable.
 * @param modifier The layout parameters of this tab row.
 * @param colors The background color of the tab row and the color scheme for the tab's content.
 * @param indicator The indicator that represents which tab is currently selected. By default this will be a
 * line under the selected tab, but it can be any composable.
 * @param divider The divider drawn at the bottom of the TabRow. By default there is no divider, but it can be
 * any composable.
 * @param tabs The tabs.
 */
@Composable
fun GenesisTabRow(
    selectedTabIndex: Int,
    modifier: Modifier = Modifier,
    distribution: GenesisTabDistribution = GenesisTabDistribution.DistributeEvenly,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    indicator: @Composable TabIndicatorScope.() -> Unit = {
        TabRowDefaults.SecondaryIndicator(
            modifier = Modifier
                .tabIndicatorOffset(selectedTabIndex)
                .setTestTagId("GenesisTabIndicator$selectedTabIndex"),
            height = GenesisTheme.border.width.thick,
            color = colors.contentColor
        )
    },
    divider: @Composable () -> Unit = {},
    tabs: @Composable () -> Unit
) {
    // Both branches apply the same "GenesisTabRow" test tag, so tests find the row whatever the
    // distribution. The default indicator's tag carries the index, for example
    // "GenesisTabIndicator2" when the third tab is selected.
    when (distribution) {
        GenesisTabDistribution.DistributeEvenly -> {
            SecondaryTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier
                    .setTestTagId("GenesisTabRow")
                    .debugWithGenesisCoreInspector(
                        name = "GenesisTabRow"
                    ),
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                indicator = indicator,
                divider = divider,
                tabs = { tabs() }
            )
        }
        GenesisTabDistribution.WrapContent -> {
            // A zero edge padding makes the first tab start flush with the row's leading edge
            // instead of being inset before scrolling.
            SecondaryScrollableTabRow(
                selectedTabIndex = selectedTabIndex,
                modifier = modifier
                    .setTestTagId("GenesisTabRow")
                    .debugWithGenesisCoreInspector(
                        name = "GenesisTabRow"
                    ),
                containerColor = colors.containerColor,
                contentColor = colors.contentColor,
                edgePadding = 0.dp,
                indicator = indicator,
                divider = divider,
                tabs = { tabs() }
            )
        }
    }
}

/**
 * A tab.
 *
 * @param selected Whether this item is selected.
 * @param modifier The Modifier to be applied to this tab.
 * @param text The text to be displayed in the tab, otherwise empty if only an icon exists.
 * @param icon Optional resource id of an icon to display within the tab.
 * @param colors The colors used for the tab's border.
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this Tab. You
 * can create and pass in your own remembered [MutableInteractionSource] if you want to observe [Interaction]s and
 * customize the appearance / behavior of this Tab in different [Interaction]s.
 * @param onClick The callback to be invoked when this tab is selected.
 */
@Composable
fun GenesisTab(
    selected: Boolean,
    modifier: Modifier = Modifier,
    text: String? = null,
    icon: Int? = null,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    onClick: () -> Unit,
) {
    // The same interaction source goes to the row, the icon and the label, so all three react to
    // one focus and press state.
    GenesisTab(
        selected = selected,
        onClick = onClick,
        modifier = modifier,
        colors = colors,
        interactionSource = interactionSource,
    ) {
        // The icon always comes before the text. The spacer is added only with an icon, so a
        // text-only tab has no leading gap, while an icon-only tab still ends with the spacer.
        icon?.let {
            GenesisTabIcon(it, selected, interactionSource)
            HalfHorizontalSpacer()
        }
        // When both text and icon are null, the tab shows only its padding and border.
        text?.let { GenesisTabLabel(it, selected, interactionSource) }
    }
}

/**
 * A tab.
 *
 * @param onClick The callback to be invoked when this tab is selected.
 * @param modifier The Modifier to be applied to this tab.
 * @param colors The colors used for the tab's border.
 * @param interactionSource the [MutableInteractionSource] representing the stream of [Interaction]s for this Tab. You
 * can create and pass in your own remembered [MutableInteractionSource] if you want to observe [Interaction]s and
 * customize the appearance / behavior of this Tab in different [Interaction]s.
 * @param mainContent The layout components to be displayed in the tab.
 */

@Composable
fun GenesisTab(
    selected: Boolean,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    colors: GenesisTabColors = GenesisTabDefaults.colors(),
    interactionSource: MutableInteractionSource = remember { MutableInteractionSource() },
    mainContent: @Composable RowScope.() -> Unit,
) {
    // The border color follows the focus state of the tab
    val isFocused by interactionSource.collectIsFocusedAsState()
    // Despite its name, this value is used only as the border color below, not as a fill.
    val backgroundColor by colors.borderColor(isFocused)
    // Modifier order sets the layout: the outer quarter padding keeps the border inset from the
    // tab's edge but stays inside the clickable area, and the inner padding separates the border
    // from the content. With indication set to null there is no ripple, so focus shows only
    // through the border color.
    Row(
        horizontalArrangement = Arrangement.Center,
        verticalAlignment = Alignment.CenterVertically,
        modifier = modifier
            .debugWithGenesisCoreInspector(name = "GenesisTab")
            .selectable(
                selected = selected,
                interactionSource = interactionSource,
                indication = null,
                enabled = true,
                role = Role.Tab,
                onClick = onClick
            )
            .padding(GenesisTheme.spacing.quarter)
            .border(
                width = GenesisTheme.border.width.outerFocus,
                color = backgroundColor,
                shape = GenesisTheme.shapes.medium
            )
            .padding(horizontal = GenesisTheme.spacing.quarter, vertical = GenesisTheme.spacing.half),
    ) {
        // The content is laid out in a RowScope and centered on both axes by the Row settings
        // above.
        mainContent()
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewGenesisTabRow(
    theme: GDSTheme
) {
    // The row is rendered inside the given theme with an empty tab slot, so the preview shows only
    // the container and the default indicator at index 0.
    GenesisTheme(theme = theme) {
        GenesisTabRow(selectedTabIndex = 0) { }
    }
}
