/*
 * Previews HealthProgramCard with the premium flag on, a caption and a description long enough to
 * wrap. healthProgramCardContent fills the card's drawCardContent slot. In that slot a Box holds a
 * rounded 16:9 image with a ChallengePill drawn over it.
 */
package life.league.healthjourney.programs.library.component

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.res.painterResource
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.R
import life.league.healthjourney.challenges.components.ChallengePill

@Composable
fun previewHealthProgramCard() {
    Column {
        HealthProgramCard(
            onClick = { },
            drawCardContent = { healthProgramCardContent() },
            title = "Program Title",
            premium = true,
            postTitle = "Program caption",
            description = "Longer description for the program that is being displayed. This may go for multiple lines",
        )
    }
}

@Composable
fun ColumnScope.healthProgramCardContent() {
    Box(
        contentAlignment = Alignment.Center
    ) {
        // aspectRatio(16 / 9f) sets height to width × 9/16, so 320 dp wide gives 180 dp tall. The
        // f keeps the division in floating point, since 16 / 9 in Int is 1. Clipping to the medium
        // shape rounds the corners.
        Image(
            modifier = Modifier
                .clip(GenesisTheme.shapes.medium)
                .fillMaxWidth()
                .aspectRatio(16 / 9f),
            painter = painterResource(R.drawable.league_health_journey_il_league_view_future_activities),
            contentDescription = null,

            )
        // Drawn after the image, so it sits on top. The Box also centers it, and the start and top
        // padding of threeQuarters spacing enlarge its slot, so it lands shifted toward the end
        // and bottom of center.
        ChallengePill(
            modifier = Modifier.padding(
                start = GenesisTheme.spacing.threeQuarters,
                top = GenesisTheme.spacing.threeQuarters
            )
        )
    }
}
