/*
 * Renders a recommended-content card as a vertical column: a 16:9 cropped image with an optional
 * badge laid over its top-right corner, then an eyebrow, a heading, a subheading, an HTML body and
 * a wrapping row of small badges. Each optional part is skipped when its model field is null. The
 * public composable reads only the UI model and optional color overrides, and hands the image and
 * the overlay badge to the two private helpers below. Passing a click handler turns the whole card
 * into one button.
 */
package life.league.healthjourney.carelibrary.components.recommendedcontentcard

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.FlowRow
import androidx.compose.foundation.layout.aspectRatio
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.ColorFilter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.unit.DpSize
import life.league.genesis.commons.compose.animations.surfaceBackgroundColor
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.badge.GenesisBadge
import life.league.genesis.core.component.badge.params.GenesisBadgeProperties
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.healthjourney.carelibrary.contract.CareLibrarySettings
import life.league.masonry.utils.colorFromHexStringOrToken

/**
 * This composable displays content that is recommended for the user.
 */
@Composable
public fun RecommendedContentCardView(
    recommendedContentCardUiModel: RecommendedContentCardUiModel,
    modifier: Modifier = Modifier,
    overrides: CareLibrarySettings.ColorOverrides? = null,
    onClick: (() -> Unit)? = null
) {
    // With no handler, no clickable modifier is added, so the card has no click handling and no
    // button semantics.
    val cardModifier = if (onClick == null) {
        modifier
    } else {
        // Role.Button makes accessibility services treat the entire column as a single button
        // rather than its separate texts.
        modifier.clickable(role = Role.Button, onClick = { onClick() })
    }

    Column(
        modifier = cardModifier
    ) {
        // The Box stacks its children, so the badge, drawn after the image, sits on top of it.
        Box {
            ImageView(recommendedContentCardUiModel.image)
            // A badge color from the overrides, when present, is passed down and takes precedence
            // over the model's own badge color.
            recommendedContentCardUiModel.badge?.let {
                BadgeView(
                    it,
                    modifier = Modifier.align(Alignment.TopEnd),
                    backgroundColor = overrides?.badgeSurfaceBackgroundColor?.invoke()
                )
            }
        }
        // This gap is always present, even when there is no eyebrow, so the heading never touches
        // the image.
        ThreeQuartersVerticalSpacer()
        recommendedContentCardUiModel.eyebrow?.let {
            GenesisText(
                it,
                modifier = Modifier.testTag(RecommendedContentCardViewTestTags.EYEBROW),
                style = GenesisTextStyle.EYEBROW
            )
            // Only the eyebrow adds its spacer after itself; later parts add theirs before, so
            // missing fields leave no extra gaps. For example, heading plus body alone gives
            // image, 3/4 gap, heading, half gap, body.
            HalfVerticalSpacer()
        }
        // The heading is the one text that is always drawn.
        GenesisHeadingText(
            recommendedContentCardUiModel.heading,
            style = GenesisHeadingTextStyle.MEDIUM,
            modifier = Modifier.testTag(RecommendedContentCardViewTestTags.HEADING)
        )
        recommendedContentCardUiModel.subheading?.let {
            HalfVerticalSpacer()
            GenesisText(
                it,
                modifier = Modifier.testTag(RecommendedContentCardViewTestTags.SUBHEADING),
                style = GenesisTextStyle.SMALL
            )
        }
        recommendedContentCardUiModel.body?.let {
            HalfVerticalSpacer()
            // The body is passed as HTML content, and with onLinkClick null no link handler is
            // supplied.
            GenesisParagraphText(
                htmlContent = it,
                modifier = Modifier.testTag(RecommendedContentCardViewTestTags.BODY),
                style = GenesisParagraphTextStyle.BASE_SUBTLE,
                onLinkClick = null,
            )
        }
        // Only null is skipped; an empty list still draws the spacer and an empty FlowRow.
        recommendedContentCardUiModel.bodyBadges?.let {
            HalfVerticalSpacer()
            // The FlowRow wraps badges onto new lines when the width runs out, with half spacing
            // both across and between rows.
            FlowRow(
                modifier = Modifier
                    .testTag(RecommendedContentCardViewTestTags.BODY_BADGES)
                    .fillMaxWidth(),
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
                verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.half),
            ) {
                // Unlike the overlay badge, each body badge uses a pill shape and has its icon
                // tinted with the theme's primary icon color.
                it.forEach { badge ->
                    GenesisBadge(
                        text = badge.label,
                        badgeProperties = GenesisBadgeProperties(
                            GenesisTheme.shapes.pill,
                            colorFromHexStringOrToken(
                                badge.backgroundColor,
                                GenesisTheme.surfaceBackgroundColor()
                            ),
                            GenesisTextStyle.SMALL_EMPHASIZED,
                        ),
                        imageText = badge.iconUrl,
                        imageProperties = GenesisImageProperties(
                            imageSize = DpSize(GenesisTheme.spacing.threeQuarters, GenesisTheme.spacing.threeQuarters),
                            imageColorFilter = ColorFilter.tint(GenesisTheme.colors.onSurface.iconPrimary)
                        )
                    )
                }
            }
        }
    }
}

/**
 * The image fills the available width, and its height follows from the 16:9 ratio, so a card 320dp
 * wide gets an image 180dp tall.
 */
@Composable
private fun ImageView(
    image: RecommendedContentCardUiModel.Image,
    modifier: Modifier = Modifier
) {
    // The clip comes after sizing, so the small-shape corners are cut from the final box and the
    // image inside is clipped to them.
    Box(
        modifier
            .aspectRatio(RECOMMENDED_CONTENT_CARD_ASPECT_RATIO)
            .testTag(RecommendedContentCardViewTestTags.IMAGE)
            .fillMaxWidth()
            .clip(GenesisTheme.shapes.small)
    ) {
        // Crop scales the picture to cover the whole box and cuts off any overflow, and altText
        // becomes the accessibility description.
        GenesisImage(
            image.url,
            modifier = Modifier.fillMaxSize(),
            properties = GenesisImageProperties(
                imageContentScale = ContentScale.Crop,
                imageContentDescription = image.altText
            )
        )
    }
}

/**
 * Draws the badge that sits over the image, inset from its top and end edges by three-quarters
 * spacing.
 */
@Composable
private fun BadgeView(
    badge: RecommendedContentCardUiModel.Badge,
    modifier: Modifier = Modifier,
    backgroundColor: Color? = null
) {
    // A non-null backgroundColor argument replaces the model's color; otherwise the model's hex or
    // token string is resolved with the theme surface background passed as the second argument.
    GenesisBadge(
        badge.label,
        badgeProperties = GenesisBadgeProperties(
            GenesisTheme.shapes.small,
            backgroundColor ?: colorFromHexStringOrToken(
                badge.backgroundColor,
                GenesisTheme.surfaceBackgroundColor()
            ),
            GenesisTextStyle.EYEBROW_EMPHASIZED
        ),
        modifier = modifier
            .testTag(RecommendedContentCardViewTestTags.BADGE)
            .padding(
                top = GenesisTheme.spacing.threeQuarters,
                end = GenesisTheme.spacing.threeQuarters
            ),
        imageText = badge.iconUrl,
        imageProperties = GenesisImageProperties(
            imageSize = DpSize(GenesisTheme.spacing.threeQuarters, GenesisTheme.spacing.threeQuarters)
        )
    )
}

// 16:9
private const val RECOMMENDED_CONTENT_CARD_ASPECT_RATIO = 1.7777777777777777f
