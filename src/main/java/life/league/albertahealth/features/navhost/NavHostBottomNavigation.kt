/*
 * Renders the bottom tab bar from AlbertaHealthNavHostState. The layers are a themed Surface, then
 * a BottomNavigation padded for system insets, then one BottomNavigationItem per tab. A tab counts
 * as selected when its list index equals currentSelectedItem. Clicks only pass the TabNavItem up
 * through the callback, so the caller decides how to navigate. Icon and label read the
 * LocalContentColor and LocalContentAlpha that BottomNavigationItem provides, which makes them
 * follow its selected and unselected colors.
 */
package life.league.albertahealth.features.navhost

import android.content.res.Resources
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.WindowInsets
import androidx.compose.foundation.layout.displayCutout
import androidx.compose.foundation.layout.navigationBars
import androidx.compose.foundation.layout.union
import androidx.compose.foundation.layout.windowInsetsPadding
import androidx.compose.material.BottomNavigation
import androidx.compose.material.BottomNavigationItem
import androidx.compose.material.LocalContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.Surface
import androidx.compose.runtime.Composable
import androidx.compose.ui.ExperimentalComposeUiApi
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.semantics.testTag
import androidx.compose.ui.semantics.testTagsAsResourceId
import life.league.albertahealth.features.navhost.provider.TabNavItem
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.theme.GenesisTheme

@Composable
fun NavHostBottomNavigation(
    state: AlbertaHealthNavHostState,
    onNavigationItemClick: (TabNavItem) -> Unit
) {
    Surface(
        color = GenesisTheme.colors.surface.backgroundPrimary,
        content = { renderBottomNavigationContent(state, onNavigationItemClick) }
    )
}

@Composable
private fun renderBottomNavigationContent(state: AlbertaHealthNavHostState, onNavigationItemClick: (TabNavItem) -> Unit) {
    // Padding by the union of navigation bar and display cutout insets keeps the items clear of
    // both.
    BottomNavigation(
        backgroundColor = GenesisTheme.colors.surface.backgroundPrimary,
        modifier = Modifier
            .windowInsetsPadding(WindowInsets.navigationBars.union(WindowInsets.displayCutout)),
        content = { renderTabItems(state, onNavigationItemClick) }
    )
}

@Composable
private fun RowScope.renderTabItems(state: AlbertaHealthNavHostState, onNavigationItemClick: (TabNavItem) -> Unit) {
    // currentSelectedItem must be an index into this same tabNavItems list, since selection is
    // compared by position.
    state.tabNavItems.forEachIndexed { index, item ->
        val resources = LocalResources.current
        val isSelected = index == state.currentSelectedItem
        BottomNavigationItem(
            selected = isSelected,
            onClick = { onNavigationItemClick(item) },
            icon = { renderTabIcon(index, state, item) },
            label = { renderTabLabel(index, state, item) },
            modifier = Modifier.semantics(mergeDescendants = false) {
                // With mergeDescendants false, the item's own semantics stay separate from the
                // icon and label children.
                applyTabSemantics(resources, item)
            },
            selectedContentColor = GenesisTheme.colors.interactive.actionPrimary,
            unselectedContentColor = Color(UNSELECTED_CONTENT_COLOR)
        )
    }
}

@Composable
private fun renderTabLabel(index: Int, state: AlbertaHealthNavHostState, item: TabNavItem) {
    GenesisText(
        text = stringResource(id = item.labelStringResId),
        textStyle = GenesisTheme.typography.tab.copy(
            color = if (index == state.currentSelectedItem) {
                LocalContentColor.current
            } else {
                GenesisTheme.colors.onSurface.textSubdued
            }
        ),
        modifier = Modifier.alpha(LocalContentAlpha.current)
    )
}

@OptIn(ExperimentalComposeUiApi::class)
private fun SemanticsPropertyReceiver.applyTabSemantics(resources: Resources, item: TabNavItem) {
    // testTagsAsResourceId exposes the test tag as a resource id to UI Automator. The tag is the
    // destination's full resource name from getResourceName.
    testTagsAsResourceId = true
    testTag = resources.getResourceName(item.destinationId)
}

@Composable
private fun renderTabIcon(index: Int, state: AlbertaHealthNavHostState, item: TabNavItem) {
    // The two icon resources swap on the same index comparison used for the label.
    val iconResId = if (index == state.currentSelectedItem) {
        item.selectedIconResId
    } else {
        item.unselectedIconResId
    }
    // The label string doubles as the icon's content description.
    GenesisIcon(
        resId = iconResId,
        color = LocalContentColor.current,
        modifier = Modifier.alpha(LocalContentAlpha.current),
        contentDescription = stringResource(id = item.labelStringResId)
    )
}

/**
 * The value is a Long, so Color(Long) reads it as a 32-bit ARGB value.
 */
@Suppress("MagicNumber")
private const val UNSELECTED_CONTENT_COLOR = 0xFF545860
