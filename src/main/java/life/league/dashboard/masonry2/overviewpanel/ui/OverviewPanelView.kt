/*
 * Renders an overview panel UI model as a vertical stack of items. Each item has an optional
 * header row holding its icon and title, followed by a row of text blocks. The outer column merges
 * its descendants' semantics, so accessibility services read the whole panel as one node. Each
 * rendered piece carries a tag from OverviewPanelViewTestTags, and the tag is repeated for every
 * item and block, so tests find several nodes per tag when there are several items.
 */
package life.league.dashboard.masonry2.overviewpanel.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle

@Composable
fun OverviewPanelView(
    overviewPanelUiModel: OverviewPanelUiModel,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
        horizontalAlignment = Alignment.Start,
    ) {
        overviewPanelUiModel.items.forEach { item ->
            val titleText = item.titleText?.takeIf { it.isNotEmpty() }
            Column {
                // When there is neither an icon nor a title, the header row is left out, so no
                // empty row takes up space above the hero text.
                if (item.icon != null || titleText != null) {
                    Row(
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically,
                    ) {
                        if (item.icon != null) {
                            GenesisIcon(
                                resId = item.icon,
                                contentDescription = "",
                                modifier = Modifier
                                    .testTag(OverviewPanelViewTestTags.OVERVIEW_PANEL_ITEM_ICON),
                                size = 8.dp,
                            )
                            // The spacer is added only between an icon and a title, never after a
                            // lone icon.
                            if (titleText != null) {
                                QuarterHorizontalSpacer()
                            }
                        }
                        if (titleText != null) {
                            GenesisText(
                                modifier = Modifier
                                    .testTag(OverviewPanelViewTestTags.OVERVIEW_PANEL_ITEM_TITLE),
                                text = titleText,
                                style = GenesisTextStyle.EYEBROW,
                            )
                        }
                    }
                }
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Bottom,
                ) {
                    // Hero and sub texts align on their baselines despite their different sizes.
                    // The spacers have no baseline modifier and fall back to the row's bottom
                    // alignment.
                    item.textBlocks.forEach { textBlock ->
                        GenesisHeadingText(
                            modifier = Modifier
                                .testTag(OverviewPanelViewTestTags.OVERVIEW_PANEL_ITEM_HERO_TEXT)
                                .alignByBaseline(),
                            text = textBlock.heroText,
                            style = GenesisHeadingTextStyle.XX_LARGE,
                        )
                        // This spacer follows every hero text, even when no sub text comes after
                        // it, and it also separates consecutive blocks.
                        QuarterHorizontalSpacer()
                        // Both null and empty sub texts are skipped. isNullOrEmpty smart-casts
                        // subText to non-null for the call below.
                        if (!textBlock.subText.isNullOrEmpty()) {
                            GenesisText(
                                modifier = Modifier
                                    .testTag(OverviewPanelViewTestTags.OVERVIEW_PANEL_ITEM_SUB_TEXT)
                                    .alignByBaseline(),
                                text = textBlock.subText,
                                style = GenesisTextStyle.BASE_SUBTLE,
                            )
                        }
                    }
                }
            }
        }
    }
}
