/*
 * Draws a row of pill-shaped tabs and, below it, content chosen by the caller for the selected
 * tab. PillTabView wraps a Material TabRow clipped to a pill. PillTabs gives each tab its own
 * animated background colour. RemoveTabIndicator hides the default indicator. Selection is
 * hoisted: a tap only reports its index through onPageChange, so the row and the content change
 * only once the caller passes a new selectedIndex back in.
 */
package life.league.genesis.commons.compose.component.pages

import androidx.compose.animation.Animatable
import androidx.compose.animation.core.Spring
import androidx.compose.animation.core.spring
import androidx.compose.foundation.background
import androidx.compose.foundation.interaction.MutableInteractionSource
import androidx.compose.foundation.interaction.collectIsFocusedAsState
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Tab
import androidx.compose.material.TabPosition
import androidx.compose.material.TabRow
import androidx.compose.material.TabRowDefaults
import androidx.compose.material.TabRowDefaults.tabIndicatorOffset
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.commons.compose.modifier.drawOuterBorder
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Read by RoundedCornerShape as a percent of the shorter side. At 50 the ends are fully round at
 * any height, for both the outer row and each tab.
 */
private const val PILL_RADIUS_PERCENTAGE = 50

@Composable
fun PillTabView(
    selectedIndex: Int,
    tabs: List<String>,
    tabSelection: @Composable (selectedIndex: Int) -> Unit,
    onPageChange: (Int) -> Unit,
    modifier: Modifier = Modifier,
    tabTestTags: List<String> = emptyList(),
    selectedTabColor: Color = GenesisTheme.colors.interactive.actionPrimary,
    selectedTabTextColor: Color = GenesisTheme.colors.onSurface.textReversed,
    unselectedTabTextColor: Color = GenesisTheme.colors.onSurface.textPrimary
) {
    Column(modifier = modifier) {
        // The divider slot is empty, so no line is drawn under the row. The selectedIndex given to
        // the row is also the index used to look up tabPositions for the indicator.
        TabRow(
            selectedTabIndex = selectedIndex,
            modifier = Modifier
                .padding(
                    horizontal = GenesisTheme.spacing.two,
                    vertical = GenesisTheme.spacing.threeQuarters
                )
                .shadow(
                    elevation = GenesisTheme.spacing.half,
                    shape = RoundedCornerShape(PILL_RADIUS_PERCENTAGE),
                    ambientColor = GenesisTheme.colors.input.backgroundDefault
                )
                .clip(RoundedCornerShape(PILL_RADIUS_PERCENTAGE)),
            backgroundColor = GenesisTheme.colors.input.backgroundDefault,
            indicator = { tabPositions -> RemoveTabIndicator(tabPositions, selectedIndex) },
            divider = {},
            tabs = {
                PillTabs(
                    tabs = tabs,
                    selectedIndex = selectedIndex,
                    selectedTabColor = selectedTabColor,
                    tabTestTags = tabTestTags,
                    onPageChange = onPageChange,
                    selectedTabTextColor = selectedTabTextColor,
                    unselectedTabTextColor = unselectedTabTextColor
                )
            }
        )
        // The content is drawn below the row with the same index that drives the tabs. It is the
        // caller's job to map that index to a page.
        tabSelection(selectedIndex)
    }
}

@ExcludeFromGeneratedCoverageReport
@Preview
@Composable
fun PillTabViewPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
    }
}

@Composable
private fun PillTabs(
    tabs: List<String>,
    selectedIndex: Int,
    selectedTabColor: Color,
    tabTestTags: List<String>,
    onPageChange: (Int) -> Unit,
    selectedTabTextColor: Color,
    unselectedTabTextColor: Color
) {
    // Builds one Tab per label. A tab's position in the list is the value sent to onPageChange.
    tabs.forEachIndexed { index, tab ->
        val isTabSelected = selectedIndex == index
        // Remembered per loop position, so the colour state follows the index, not the label, if
        // the tabs list is reordered. It starts transparent, so on first composition the selected
        // tab fades in from transparent rather than appearing at once.
        val color = remember { Animatable(Color.Transparent) }
        val interactionSource = remember { MutableInteractionSource() }
        // Collects focus from the same interaction source that is handed to Tab below. This value
        // switches the outer focus border on and off.
        val focused by interactionSource.collectIsFocusedAsState()
        // Keyed only on isTabSelected, so the effect restarts, cancelling any animation still
        // running, whenever this tab gains or loses selection. For example, moving from tab 0 to
        // tab 1 fades tab 0 to transparent while tab 1 fades to selectedTabColor. Changing
        // selectedTabColor alone does not re-run it.
        LaunchedEffect(isTabSelected) {
            color.animateTo(
                targetValue = if (isTabSelected) {
                    selectedTabColor
                } else {
                    Color.Transparent
                },
                animationSpec = spring(
                    stiffness = Spring.StiffnessHigh
                )
            )
        }
        // tabTestTags may be shorter than tabs. With three tabs and two tags, index 2 gets the
        // empty fallback.
        val testTag = tabTestTags.getOrNull(index) ?: ""
        // Modifier order matters here. Padding comes before clip and background, so the coloured
        // pill sits inset inside the tab's slot. Clip comes before background, so the colour fills
        // only the rounded shape.
        Tab(
            selected = isTabSelected,
            onClick = { onPageChange(index) },
            modifier = Modifier
                .setTestTagId(testTag)
                .padding(GenesisTheme.spacing.half)
                .heightIn(min = GenesisTheme.spacing.two)
                .drawOuterBorder(
                    focused,
                    GenesisTheme.colors.interactive.focusOuter,
                    GenesisTheme.border.width.outerFocus,
                    GenesisTheme.border.radius.pillSize,
                    GenesisTheme.border.width.outerFocus
                )
                .clip(RoundedCornerShape(PILL_RADIUS_PERCENTAGE))
                .background(color.value),
            text = {
                Text(
                    text = tab,
                    textAlign = TextAlign.Center,
                    style = GenesisTheme.typography.subtitleTwo,
                )
            },
            interactionSource = interactionSource,
            selectedContentColor = selectedTabTextColor,
            unselectedContentColor = unselectedTabTextColor
        )
    }
}

// Zero-sized indicator: the animated pill background marks the selected tab instead.
@Composable
private fun RemoveTabIndicator(tabPositions: List<TabPosition>, index: Int) {
    // tabPositions[index] requires a selected index inside the tabs range, or the list lookup
    // throws.
    TabRowDefaults.Indicator(
        modifier = Modifier
            .tabIndicatorOffset(tabPositions[index])
            .height(GenesisTheme.spacing.none)
            .width(GenesisTheme.spacing.none)
    )
}
