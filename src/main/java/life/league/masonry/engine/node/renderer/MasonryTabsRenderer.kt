/*
 * Renders a tabbed node as a tab row with the selected tab's content underneath. The selected
 * index starts at the tab matching the node's default id, is kept by rememberSaveable, and changes
 * on click. Each click also sends the node's onClick action through the controller's action
 * controller on a coroutine. The shown content is chosen by the same index from a separate items
 * list. Each tab may carry a leading icon, drawn from a URL or from a named theme icon.
 */
package life.league.masonry.engine.node.renderer

import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.runtime.saveable.rememberSaveable
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import kotlinx.coroutines.launch
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.status.banner.params.GenesisLeadingIconType
import life.league.genesis.core.component.tabs.GenesisTab
import life.league.genesis.core.component.tabs.GenesisTabIcon
import life.league.genesis.core.component.tabs.GenesisTabLabel
import life.league.genesis.core.component.tabs.GenesisTabRow
import life.league.genesis.core.component.tabs.params.GenesisTabDistribution
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.extension.setTestTagIdIfProvided
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.extension.toGenesisIcon
import life.league.masonry.engine.core.controller.MasonryController
import life.league.masonry.engine.core.node.MasonryNode
import life.league.masonry.engine.core.renderer.MasonryRenderer
import life.league.masonry.engine.node.actions.MasonryTabsActions
import life.league.masonry.engine.node.properties.MasonryTabLeadingIcon
import life.league.masonry.engine.node.properties.MasonryTabsRendererProperties
import life.league.masonry.engine.node.renderer.unwrap.extract
import life.league.masonry.engine.ui.MasonryNodeContent
import life.league.masonry.engine.ui.modifier.fillMasonryContainer
import life.league.masonry.extension.toGenesisLeadingIconType

/**
 * Lays out the tab row and the selected content in a column; itemsSpacedBy gives the vertical gap
 * between them and defaults to the theme's spacing two.
 */
public class MasonryTabsRenderer(
    private val itemsSpacedBy: @Composable () -> Dp = { GenesisTheme.spacing.two },
) : MasonryRenderer {

    @Composable
    override fun Render(node: MasonryNode, controller: MasonryController, modifier: Modifier) {
        val (properties, actions) = node.extract<MasonryTabsRendererProperties, MasonryTabsActions>()

        // With no tabs, nothing is emitted at all, not even an empty row.
        if (properties.tabList.isEmpty()) return

        // indexOfFirst gives -1 when no tab id matches, so the selection falls back to the first
        // tab; for ids [a, b, c], default "b" gives 1 and default "z" gives 0.
        val defaultIndex =
            properties.tabList.indexOfFirst { it.id == properties.defaultSelectedTabId }.coerceAtLeast(minimumValue = 0)
        // The initial value is used only on first composition or when nothing was saved, so a
        // later change to defaultSelectedTabId does not move a saved selection.
        var selectedIndex by rememberSaveable {
            mutableIntStateOf(defaultIndex)
        }
        // onClick is not a suspend function, so processAction is started on this
        // composition-scoped coroutine scope.
        val scope = rememberCoroutineScope()
        Column(horizontalAlignment = Alignment.Start, verticalArrangement = Arrangement.spacedBy(itemsSpacedBy()), modifier = modifier) {
            GenesisTabRow(
                selectedTabIndex = selectedIndex,
                modifier = Modifier
                    .setTestTagIdIfProvided(node.locatorId)
                    .fillMasonryContainer(),
                distribution = properties.tabDistribution.toGenesisTabDistribution(),
            ) {
                // Each tab gets its own remembered interaction source, shared by the tab, its icon
                // and its label so their pressed styling stays in step.
                properties.tabList.forEachIndexed { index, tab ->
                    val interactionSource = remember { MutableInteractionSource() }
                    val isSelected = selectedIndex == index
                    GenesisTab(
                        selected = isSelected,
                        interactionSource = interactionSource,
                        onClick = {
                            // Run the action when the tab is clicked.
                            scope.launch {
                                // The payload carries the tab title under content.name and the tab
                                // id under tab_id; launch does not wait, so the selection below
                                // updates at once whatever processAction takes.
                                controller.actionController.processAction(
                                    action = actions.onClick,
                                    node = node,
                                    extraPayload = mapOf("content" to mapOf("name" to tab.title), "tab_id" to tab.id),
                                )
                            }

                            // Update the current selected index of the tab.
                            selectedIndex = index
                        },
                    ) {
                        // The half spacer is added only when an icon is configured, so icon-less
                        // tabs show just the label.
                        if (tab.leadingIcon != null) {
                            TabIcon(tab.leadingIcon, isSelected, interactionSource)
                            HalfHorizontalSpacer()
                        }

                        // enabled is driven by selection, so only the selected tab's label gets
                        // enabled styling.
                        GenesisTabLabel(text = tab.title, enabled = isSelected, interactionSource = interactionSource)
                    }
                }
            }

            // Items are matched to tabs by position; with 3 tabs and 2 items, selecting index 2
            // yields null and only the tab row is shown.
            val tabItem = properties.items.getOrNull(selectedIndex)
            tabItem?.let { MasonryNodeContent(it) }
        }
    }

    @Composable
    private fun TabIcon(leadingIcon: MasonryTabLeadingIcon, isSelected: Boolean, interactionSource: MutableInteractionSource) {
        // A missing or unrecognised type is treated as DEFAULT.
        val leadingIconType = leadingIcon.type.toGenesisLeadingIconType(GenesisLeadingIconType.DEFAULT)
        when (leadingIconType) {
            // The URL case loads leadingIcon.value as a 24 by 24 dp image.
            GenesisLeadingIconType.URL ->
                GenesisImage(
                    imageUrl = leadingIcon.value,
                    modifier = Modifier.setTestTagId("GenesisTabIcon"),
                    properties = GenesisImageProperties(
                        imageContentDescription = leadingIcon.iconContentDescription,
                        imageSize = DpSize(24.dp, 24.dp),
                    ),
                )

            // If value does not resolve to a theme icon, nothing is drawn, yet the caller still
            // adds its spacer.
            GenesisLeadingIconType.DEFAULT ->
                leadingIcon.value.toGenesisIcon()?.let { icon ->
                    GenesisTabIcon(
                        icon,
                        enabled = isSelected,
                        interactionSource = interactionSource,
                        title = leadingIcon.iconContentDescription,
                        iconSize = 24.dp,
                    )
                }

            // Emoji icons draw nothing here, while the caller still adds its spacer.
            GenesisLeadingIconType.EMOJI -> {}
        }
    }

    // Only "distributeEvenly" spreads tabs evenly; "hugContents" and any other string both wrap
    // content.
    private fun String.toGenesisTabDistribution(): GenesisTabDistribution = when (this) {
        "distributeEvenly" -> GenesisTabDistribution.DistributeEvenly
        "hugContents" -> GenesisTabDistribution.WrapContent
        else -> GenesisTabDistribution.WrapContent
    }
}
