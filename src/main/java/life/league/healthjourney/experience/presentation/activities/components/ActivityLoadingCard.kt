/*
 * Draws a skeleton placeholder for the activities list while it loads. ActivitiesLoadingContent
 * stacks three ActivityLoadingCard skeletons in a centred column, with half spacers at the top and
 * bottom and a full spacer after each card. Each card is a full-width GenesisCard with its slot
 * paddings cleared, filled with LoadingSurface bars of fixed heights and varying widths. Because
 * every card carries LOADING_SKELETON_TEST_TAG, a test finds three nodes with that tag while this
 * content is shown.
 */
package life.league.healthjourney.experience.presentation.activities.components

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.TwoVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardDefaults
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.activities.components.ActivitiesTabCustomMasonryWidgetTestTags.LOADING_SKELETON_TEST_TAG
import life.league.healthjourney.experience.presentation.components.LoadingSurface

@Composable
fun ActivitiesLoadingContent(modifier: Modifier = Modifier) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        HalfVerticalSpacer()
        // The count is fixed at three whatever the screen height. Since a spacer follows the last
        // card too, the bottom gap is one spacer plus a half spacer.
        repeat(3) {
            ActivityLoadingCard()
            OneVerticalSpacer()
        }
        HalfVerticalSpacer()
    }
}

@Composable
private fun ActivityLoadingCard(modifier: Modifier = Modifier) {
    // The header, main and footer paddings are all empty, so the inner column's own horizontal
    // padding alone sets the bar insets.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag(LOADING_SKELETON_TEST_TAG),
        colors = GenesisCardDefaults.colors(
            primary = GenesisTheme.colors.surface.backgroundPrimary,
        ),
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
        mainContent = {
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally,
            ) {
                TwoVerticalSpacer()
                // Padding comes before fillMaxWidth, so the fraction applies to the width left
                // after the side insets. The bars run 45%, then 65%, then full width.
                LoadingSurface(
                    18.dp,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .fillMaxWidth(0.45f),
                )
                OneAndHalfVerticalSpacer()
                LoadingSurface(
                    18.dp,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .fillMaxWidth(0.65f),
                )
                // Only a half spacer separates the second and third bars, so those two read as one
                // block below the first bar.
                HalfVerticalSpacer()
                LoadingSurface(
                    18.dp,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .fillMaxWidth(),
                )
                OneVerticalSpacer()
                // The last bar is 64dp wide and 29dp tall with the theme's pill shape, set off
                // from the text bars by a full spacer above it.
                LoadingSurface(
                    29.dp,
                    modifier = Modifier
                        .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
                        .width(64.dp),
                    shape = GenesisTheme.shapes.pill,
                )
                OneAndHalfVerticalSpacer()
            }
        },
    )
}
