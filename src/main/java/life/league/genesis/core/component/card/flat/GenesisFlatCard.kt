/*
 * Draws a full-width rounded card whose fill colour is looked up from a colour set by a colour
 * choice. Inside the card, an optional decorative background image is layered beneath a column
 * holding an optional top image and then the caller's padded content. The remaining functions are
 * previews: one applies a chosen theme and stacks three sample cards, each showing a different
 * colour or the background image.
 */
package life.league.genesis.core.component.card.flat

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.heightIn
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material3.Surface
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.core.R
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColor
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardColors
import life.league.genesis.core.component.card.flat.params.GenesisFlatCardDefaults
import life.league.genesis.core.component.commons.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.internal.extension.debugWithGenesisCoreInspector
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.GenesisTheme.spacing
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Card with a transparent fill and one spacing unit of padding by default; with both images left
 * null, only the padded content appears inside the surface. Test tags on the card, the top image
 * and the content box let UI tests find each part separately.
 */
@Composable
fun GenesisFlatCard(
    modifier: Modifier = Modifier,
    image: GenesisImageProperties? = null,
    backgroundImage: GenesisImageProperties? = null,
    color: GenesisFlatCardColor = GenesisFlatCardColor.Transparent,
    colors: GenesisFlatCardColors = GenesisFlatCardDefaults.colors(),
    padding: PaddingValues = PaddingValues(spacing.one),
    content: @Composable () -> Unit,
) {
    // Read through a property delegate, so this composable recomposes whenever the State returned
    // for the chosen colour changes.
    val containerColor by colors.containerColor(color)
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("GenesisFlatCard")
            .debugWithGenesisCoreInspector("GenesisFlatCard", false, false, true),
        shape = RoundedCornerShape(GenesisTheme.border.radius.card),
        color = containerColor
    ) {
        // The background image sits underneath the image and the main content.
        Box {
            // A null content description keeps the background out of accessibility services.
            // Because a Box sizes itself to its largest child, a tall background image can make
            // the card taller than its content.
            backgroundImage?.let { background ->
                Image(
                    painter = painterResource(background.imageRes),
                    contentDescription = null,
                    modifier = background.modifier.fillMaxWidth(),
                    alignment = background.alignment,
                    contentScale = background.contentScale
                )
            }
            Column(
                verticalArrangement = Arrangement.Top,
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // The top image spans the width above the content and, unlike the background,
                // carries the caller's content description.
                image?.let { image ->
                    Image(
                        painter = painterResource(image.imageRes),
                        contentDescription = image.contentDescription,
                        modifier = image.modifier
                            .fillMaxWidth()
                            .setTestTagId("GenesisFlatCardImage"),
                        alignment = image.alignment,
                        contentScale = image.contentScale
                    )
                }
                // Padding is applied only to this box, so neither image is inset by it.
                Box(
                    modifier = Modifier
                        .padding(padding)
                        .fillMaxWidth()
                        .setTestTagId("GenesisFlatCardMainContent")
                ) {
                    content()
                }
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun PreviewGenesisFlatCards(
    theme: GDSTheme
) = GenesisTheme(theme) {
    // Spaces the sample cards one spacing unit apart inside the theme applied just above.
    Column(
        modifier = Modifier
            .fillMaxWidth()
            .padding(spacing.one),
        verticalArrangement = Arrangement.spacedBy(spacing.one),
    ) {
        PreviewListItemWithImage()

        PreviewBackgroundImageCard()

        PreviewEmptyStateMessage()
    }
}

@Composable
internal fun PreviewBackgroundImageCard() {
    // Caps the card at 220 dp, so the cropped background image cannot make it taller than that.
    GenesisFlatCard(
        modifier = Modifier
            .heightIn(max = 220.dp),
        backgroundImage = GenesisImageProperties(
            R.drawable.league_genesis_core_preview_card_background,
            contentScale = ContentScale.Crop
        ),
    ) {
        Column(
            modifier = Modifier
                .fillMaxSize(),
            verticalArrangement = Arrangement.SpaceBetween,
            horizontalAlignment = Alignment.CenterHorizontally,
        ) {
        }
    }
}

@Composable
internal fun PreviewEmptyStateMessage() {
    // Shows the HighLight container colour with empty content, so the card's height comes only
    // from the default padding.
    GenesisFlatCard(color = GenesisFlatCardColor.HighLight) {
    }
}

@Composable
internal fun PreviewListItemWithImage() {
    // Shows the Primary container colour with empty content and no top image, so its height is
    // likewise set by the default padding alone.
    GenesisFlatCard(color = GenesisFlatCardColor.Primary) {
    }
}
