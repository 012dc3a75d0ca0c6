/*
 * Lays out a campaign header from a CampaignOverviewHeaderUiModel: a cropped 16:9 image on top,
 * then a start-aligned column with the optional badge and an extra-large centered heading. The
 * public view passes its imageModifier to the private HeaderImage, so callers can size or style
 * the image apart from the whole column. The image, badge and heading each carry a tag from
 * CampaignOverviewHeaderViewTestTags.
 */
package life.league.healthjourney.campaignoverview.components.header

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * Width-to-height ratio for the header image; at 360dp wide the image is 202.5dp tall.
 */
private const val RECOMMENDED_CONTENT_CARD_ASPECT_RATIO = 16f / 9f

@Composable
fun CampaignOverviewHeaderView(
    campaignOverviewHeaderUiModel: CampaignOverviewHeaderUiModel,
    modifier: Modifier = Modifier,
    imageModifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.CenterHorizontally,
    ) {
        // The caller's imageModifier comes first in HeaderImage's chain, ahead of the aspect ratio
        // and clip.
        HeaderImage(
            imageUrl = campaignOverviewHeaderUiModel.imageUrl,
            modifier = imageModifier,
            imageAltText = campaignOverviewHeaderUiModel.imageAltText,
        )

        Column(
            modifier = Modifier.fillMaxWidth(),
            verticalArrangement = Arrangement.Top,
            horizontalAlignment = Alignment.Start,
        ) {
            // Without a badge this block emits nothing, so the order is image, spacer, heading;
            // with one it is image, spacer, badge, spacer, heading.
            campaignOverviewHeaderUiModel.badge?.let { badge ->
                HalfVerticalSpacer()
                GenesisBadge(
                    modifier = Modifier
                        .testTag(CampaignOverviewHeaderViewTestTags.BADGE)
                        .padding(
                            top = GenesisTheme.spacing.threeQuarters,
                            end = GenesisTheme.spacing.threeQuarters,
                        ),
                    text = badge.body,
                    badgeProperties = GenesisBadgeProperties(
                        shape = GenesisTheme.shapes.small,
                        backgroundColor = badge.backgroundColor.colorFromHexStringOrToken(Color.Transparent),
                        textStyle = GenesisTextStyle.EYEBROW_EMPHASIZED,
                    ),
                    imageProperties = GenesisImageProperties(
                        imageContentDescription = badge.imageAltText,
                        imageSize = DpSize(12.dp, 12.dp),
                    ),
                    imageText = badge.imageUrl,
                )
            }
            HalfVerticalSpacer()
            // The text itself is centered even though the surrounding column aligns its children
            // to the start.
            GenesisHeadingText(
                modifier = Modifier.testTag(CampaignOverviewHeaderViewTestTags.HEADING),
                text = campaignOverviewHeaderUiModel.heading,
                style = GenesisHeadingTextStyle.X_LARGE,
                textStyle = TextStyle(textAlign = TextAlign.Center),
            )
        }
    }
}

/**
 * Sizes a box to the 16:9 ratio, clips it to the small theme shape and fills it with the image.
 */
@Composable
private fun HeaderImage(
    imageUrl: String,
    modifier: Modifier = Modifier,
    imageAltText: String? = null,
) = Box(
    modifier = modifier
        .aspectRatio(ratio = RECOMMENDED_CONTENT_CARD_ASPECT_RATIO)
        .testTag(CampaignOverviewHeaderViewTestTags.IMAGE)
        .fillMaxWidth()
        .clip(GenesisTheme.shapes.small),
    contentAlignment = Alignment.Center,
) {
    // Crop plus fillMaxSize covers the whole box, and the box's clip trims whatever falls outside
    // the small shape.
    GenesisImage(
        properties = GenesisImageProperties(
            imageContentScale = ContentScale.Crop,
            imageContentDescription = imageAltText,
        ),
        modifier = Modifier.fillMaxSize(),
        imageUrl = imageUrl,
    )
}
