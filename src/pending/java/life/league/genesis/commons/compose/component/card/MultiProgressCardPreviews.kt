/*
 * Previews MultiProgressCard twice with the same two ProgramItem entries wrapped in Items. The
 * second preview drops the title, and the second item in each list drops its label, so both
 * optional texts can be seen present and absent.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.tooling.preview.Preview
import life.league.genesis.core.theme.GenesisTheme

@Preview
@Composable
fun multiProgressPreview() = Column {
    // The padding goes on the card itself because the surrounding Column has none. Points are
    // passed as preformatted strings, with pointsNeeded holding its own leading slash and spacing,
    // so no number formatting happens here.
    MultiProgressCard(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        iconUrl = "https://someimage.png",
        title = "Reward Program",
        subtitle = "2024 Wellness Rewards Program",
        items = Items(
            listOf(
                ProgramItem(
                    label = "Taking Control of Your Health",
                    pointsEarned = "400",
                    pointsNeeded = " / 500 Reward Points",
                    iconUrl = "https://someicon.png",
                ),
                ProgramItem(
                    pointsEarned = "250",
                    pointsNeeded = " / 500 Reward Points",
                    iconUrl = "https://someicon.png",
                ),
            ),
        ),
    )
}

@Preview
@Composable
fun multiProgressAltPreview() = Column {
    // Takes the same arguments as multiProgressPreview, except that title is left out.
    MultiProgressCard(
        modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
        iconUrl = "https://someimage.png",
        subtitle = "2024 Wellness Rewards Program",
        items = Items(
            listOf(
                ProgramItem(
                    label = "Taking Control of Your Health",
                    pointsEarned = "400",
                    pointsNeeded = " / 500 Reward Points",
                    iconUrl = "https://someicon.png",
                ),
                ProgramItem(
                    pointsEarned = "250",
                    pointsNeeded = " / 500 Reward Points",
                    iconUrl = "https://someicon.png",
                ),
            ),
        ),
    )
}
