package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.component.button.PillButton
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Preview-only sample; being private, it is reachable only from the IDE preview, never from app
 * code.
 */
@Preview
@Composable
private fun ImageCardPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    // One 251dp width modifier is shared by both cards so the two variants render at the same
    // width and can be compared side by side.
    val padding = Modifier.width(251.dp)
    // Captured once so both cards read spacing from the same theme object.
    val theme = GenesisTheme
    // This variant passes a caption and an image but no footer.
    ImageCard(
        title = "Fitbit Charge 5",
        description = "Fitbit",
        caption = AnnotatedString("\$149.95"),
        modifier = padding,
        Modifier.fillMaxWidth().background(Color.White).padding(theme.spacing.quarter),
        imageContent = {
            Image(
                painter = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(226.dp),
                contentScale = ContentScale.Crop
            )
        }
    )
    // Keeps the two variants from touching in the preview column.
    OneVerticalSpacer()
    // This variant drops the caption and fills the footer instead, with the same title,
    // description and image as above.
    ImageCard(
        title = "Fitbit Charge 5",
        description = "Fitbit",
        modifier = padding,
        Modifier.fillMaxWidth().background(Color.White).padding(theme.spacing.quarter),
        footerContent = {
            PillButton(
                text = "100 pts",
                backgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                leading = {
                    Image(
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                        contentDescription = null
                    )
                }
            )
            QuarterHorizontalSpacer()
            PillButton(
                text = "250 pts",
                backgroundColor = GenesisTheme.colors.decorative.brandSecondaryBright,
                textColor = GenesisTheme.colors.onSurface.textPrimary,
                leading = {
                    Image(
                        painter = painterResource(id = R.drawable.league_genesis_commons_ic_plus),
                        contentDescription = null
                    )
                }
            )
        },
        imageContent = {
            Image(
                painter = painterResource(id = R.drawable.league_genesis_commons_stress_management_i),
                contentDescription = null,
                modifier = Modifier.fillMaxWidth().height(226.dp),
                contentScale = ContentScale.Crop
            )
        }
    )
}
