/*
 * Shows a bottom-sheet style menu with a title and close icon, then one tappable row per item.
 * MoreOptionsView reads colours, spacing, shapes and typography from GenesisTheme. Tapping the
 * close icon calls onCancelClick, and tapping a row calls that item's own onClick. The view keeps
 * no state of its own, so the caller decides when to show or dismiss it.
 */
package life.league.genesis.commons.compose.component.menu

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.stringResource
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.divider.HorizontalDivider
import life.league.genesis.commons.compose.component.row.ActionRow
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.compose.shapes.squareBottom
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import androidx.compose.ui.tooling.preview.Preview

@Composable
fun MoreOptionsView(
    onCancelClick: () -> Unit,
    titleText: String,
    moreOptionsItems: List<MoreOptionsItem>
) {
    // The same extraLarge shape with squareBottom applied is used to clip the Surface, as the
    // Surface's shape and to clip the inner Column. This keeps background, clipping and content
    // edges matching.
    val squaredBottomSheetShape = GenesisTheme.shapes.extraLarge.squareBottom()
    Surface(
        modifier = Modifier
            .clip(squaredBottomSheetShape)
            .fillMaxWidth(),
        shape = GenesisTheme.shapes.extraLarge.squareBottom(),
        color = GenesisTheme.colors.surface.backgroundPrimary,
        content = {
            Column(
                modifier = Modifier
                    .padding(horizontal = GenesisTheme.spacing.one)
                    .clip(GenesisTheme.shapes.extraLarge.squareBottom())
                    .setTestTagId("More options view"),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                OneVerticalSpacer()
                Row(
                    horizontalArrangement = Arrangement.Start,
                    verticalAlignment = Alignment.Top
                ) {
                    // weight(1f) lets the title take all the width the icon leaves, which keeps
                    // the close icon at the end of the row. The top padding moves the text down
                    // beside the Top-aligned icon.
                    Text(
                        text = titleText,
                        modifier = Modifier
                            .padding(top = GenesisTheme.spacing.one)
                            .weight(1f),
                        style = GenesisTheme.typography.headingThree
                    )

                    Icon(
                        painter = painterResource(R.drawable.league_genesis_commons_ic_navigation_close),
                        contentDescription = stringResource(R.string.genesis_close),
                        modifier = Modifier
                            .setTestTagId("Close icon view")
                            .clickable { onCancelClick() }
                    )
                }
                OneVerticalSpacer()
                // Rows follow list order, and an empty list shows only the header and spacers.
                // Each test tag uses the position from indexOf, which returns the first equal
                // element. Two items that are equal as data classes (same name and same onClick
                // reference) therefore get the same "option N" tag.
                moreOptionsItems.forEach { moreOptionsItem ->
                    ActionRow(
                        text = moreOptionsItem.name,
                        modifier = Modifier.setTestTagId("option ${moreOptionsItems.indexOf(moreOptionsItem)}"),
                        contentPadding = PaddingValues(
                            horizontal = GenesisTheme.spacing.none,
                            vertical = GenesisTheme.spacing.one
                        ),
                        textStyle = GenesisTheme.typography.bodyOne,
                        onClick = { moreOptionsItem.onClick() }
                    )
                    // A divider follows every row, including the last one, before the bottom
                    // spacer.
                    HorizontalDivider()
                }
                OneAndHalfVerticalSpacer()
            }
        }
    )
}

/**
 * Preview with two sample items and no-op callbacks.
 */
@Preview
@Composable
@ExcludeFromGeneratedCoverageReport
fun GenesisTabViewPreview(theme: GDSTheme) {
    GenesisTheme(theme) {
        MoreOptionsView(
            onCancelClick = {},
            titleText = "More options",
            moreOptionsItems = listOf(
                MoreOptionsItem(
                    name = "option 1",
                    onClick = {}
                ),
                MoreOptionsItem(
                    name = "option 2",
                    onClick = {}
                )
            )
        )
    }
}
