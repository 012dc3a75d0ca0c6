/*
 * Draws a clickable card for a health program: a 16:9 remote image cropped to the theme's medium
 * shape, then four lines of text for the tag, name, caption and description, separated by fixed
 * spacers. Each node carries a constant from HealthProgramCardTags so UI tests can find it. A
 * themed preview renders the card with placeholder text.
 */
package life.league.healthjourney.challenges.components

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Width-to-height ratio of the image box; a card 320dp wide gets an image 180dp tall.
 */
private const val IMAGE_ASPECT_RATIO = 16F / 9F

@Composable
fun HealthProgramCard(
    image: String,
    tag: String,
    name: String,
    caption: String,
    description: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // The whole column, image and text alike, is one click target, and accessibility services
    // announce it as a button.
    Column(
        modifier = modifier.clickable(role = Role.Button, onClick = onClick),
    ) {
        // The box's height follows from its width through the aspect ratio. The clip comes last so
        // the image drawn inside is cut to the theme's medium shape.
        Box(
            modifier = Modifier
                .testTag(HealthProgramCardTags.IMAGE)
                .aspectRatio(IMAGE_ASPECT_RATIO)
                .fillMaxSize()
                .clip(GenesisTheme.shapes.medium),
        ) {
            // Crop scales the image to cover the whole box and cuts off whatever falls outside the
            // 16:9 frame. The null contentDescription marks the image as decorative.
            RemoteImage(
                url = image,
                contentDescription = null,
                modifier = Modifier.fillMaxSize(),
                contentScale = ContentScale.Crop,
            )
        }
        // The larger spacer sets the image apart from the text block, while the text lines below
        // are separated by quarter spacers.
        OneVerticalSpacer()
        GenesisText(
            text = tag,
            modifier = Modifier.testTag(HealthProgramCardTags.TAG),
            style = GenesisTextStyle.EYEBROW,
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = name,
            modifier = Modifier.testTag(HealthProgramCardTags.NAME),
            style = GenesisTextStyle.SMALL_EMPHASIZED,
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = caption,
            modifier = Modifier.testTag(HealthProgramCardTags.CAPTION),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
        )
        QuarterVerticalSpacer()
        GenesisText(
            text = description,
            modifier = Modifier.testTag(HealthProgramCardTags.DESCRIPTION),
            style = GenesisTextStyle.X_SMALL_SUBTLE,
        )
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
private fun HealthProgramCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        // Renders the card inside the given theme with label-like placeholder strings and a click
        // handler that does nothing.
        HealthProgramCard(
            image = "",
            tag = "Tag",
            name = "Name",
            caption = "Caption",
            description = "Description",
            onClick = {},
        )
    }
}
