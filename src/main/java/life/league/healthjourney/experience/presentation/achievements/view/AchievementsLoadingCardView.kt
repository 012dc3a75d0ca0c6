/*
 * Draws a loading skeleton shaped like an achievements card: a header row of two bars above one
 * tall block, with horizontal padding and a test tag that UI tests can find it by.
 */
package life.league.healthjourney.experience.presentation.achievements.view

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.experience.presentation.components.LoadingSurface

@Composable
fun AchievementsLoadingCardView(
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .padding(horizontal = GenesisTheme.spacing.oneAndHalf)
            .testTag("campaign_loading_skeleton"),
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        Row(
            horizontalArrangement = Arrangement.Start,
            verticalAlignment = Alignment.Top
        ) {
            // The weight lets this 18 dp bar take the row width that the spacer and the 90 dp bar
            // leave free, so the second bar sits at the row's end.
            LoadingSurface(
                height = 18.dp,
                modifier = Modifier
                    .weight(1f)
                    .align(Alignment.Top)
                    .width(132.dp)
            )
            ThreeQuartersHorizontalSpacer()
            LoadingSurface(
                height = 14.dp,
                modifier = Modifier.width(90.dp)
            )
        }
        // Half spacing separates the header row from the body block.
        HalfVerticalSpacer()
        // The 173 dp block spans the full padded width and stands in for the card body.
        LoadingSurface(
            height = 173.dp,
            modifier = Modifier.fillMaxWidth()
        )
    }
}
