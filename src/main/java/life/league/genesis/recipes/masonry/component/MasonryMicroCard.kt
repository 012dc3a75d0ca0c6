package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.Dp
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.component.params.MasonryMicroCardDefaults
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Masonry micro card
 *
 * @param title String representing title.
 * @param imageUrl Url for image. The image is only shown when this is not empty.
 * @param modifier Modifier for styling.
 * @param alignment Horizontal alignment of the card's text column.
 * @param contentPadding Padding applied around the card's content.
 * @param elevation Dp size.
 * @param style Style of the title text.
 * @param text Text shown below the title.
 * @param subtitle String passed to the image properties.
 * @param painter Painter passed to the image properties.
 * @param badge String passed to the dismissible card.
 * @param onClick Click listener passed to the dismissible card.
 * @param count Resource id of an icon shown at the end of the card.
 * @param onLinkClick Listener for html links in the text.
 */
@Composable
fun MasonryMicroCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    alignment: Alignment.Horizontal = Alignment.Start,
    contentPadding: PaddingValues = MasonryMicroCardDefaults.contentPadding,
    elevation: Dp = MasonryMicroCardDefaults.elevation,
    style: GenesisTextStyle? = GenesisTextStyle.BASE_EMPHASIZED,
    text: String? = null,
    subtitle: String? = null,
    painter: Painter? = null,
    badge: String? = null,
    onClick: (() -> Unit)? = null,
    count: Int? = null,
    onLinkClick: ((String) -> Unit)? = null
) {
    // The test tag is appended after the caller's modifier, so it lands on the outer card rather
    // than on the content.
    val fullModifier = modifier.setTestTagId("MasonryMicroCard")

    // The card is clickable only when onClick is given; the dismissible card has no badge slot.
    MasonryDismissibleCard(
        cardContent = {
            MasonryMicroCardContent(
                imageUrl = imageUrl,
                alignment = alignment,
                contentPadding = contentPadding,
                title = title,
                style = style,
                painter = painter,
                text = text,
                subtitle = subtitle,
                count = count,
                onLinkClick = onLinkClick
            )
        },
        modifier = fullModifier,
        elevation = elevation,
        onClick = onClick
    )
}

@Composable
private fun MasonryMicroCardContent(
    title: String,
    imageUrl: String,
    count: Int?,
    subtitle: String?,
    style: GenesisTextStyle?,
    painter: Painter?,
    text: String?,
    alignment: Alignment.Horizontal,
    contentPadding: PaddingValues,
    onLinkClick: ((String) -> Unit)?,
) {
    // When count is set, SpaceBetween pushes the icon to the end and the text column takes 90% of
    // the width: a 300 dp content area gives the column 270 dp and leaves 30 dp for the icon.
    Row(
        modifier = Modifier.padding(contentPadding).fillMaxWidth(),
        horizontalArrangement = Arrangement.SpaceBetween,
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Leaves room for the trailing icon when one is shown
        Column(
            modifier = Modifier.fillMaxWidth(if (count != null) 0.9f else 1f),
            verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one),
            horizontalAlignment = alignment,
        ) {
            // An empty imageUrl skips the image entirely, so subtitle and painter then have no
            // effect.
            if (imageUrl.isNotEmpty()) {
                GenesisImage(
                    imageUrl = imageUrl,
                    modifier = Modifier.size(MasonryMicroCardDefaults.MainImageSize),
                    properties = GenesisImageProperties(
                        imageContentDescription = subtitle,
                        imagePlaceHolder = painter,
                    ),
                )
            }

            // The title is always rendered, even when it is empty.
            MasonryText(
                title,
                body = text,
                style = style ?: GenesisTextStyle.BASE_EMPHASIZED,
                onLinkClick = onLinkClick.toHtmlLinkClick()
            )
        }

        count?.let {
            // The icon is decorative, so it has no content description for screen readers. It is
            // sized with the same spacing token as the column gap.
            GenesisIcon(
                resId = it,
                contentDescription = null,
                size = GenesisTheme.spacing.one
            )
        }
    }
}

@ExcludeFromGeneratedCoverageReport
@Composable
internal fun PreviewMasonryMicroCard(theme: GDSTheme) {
    // The preview wraps the card in the given theme so that GenesisTheme.spacing and the styles
    // resolve to that theme's values.
    GenesisTheme(theme = theme) {
        // With empty strings the preview shows no image and an empty title, only the card frame
        // and its padding.
        MasonryMicroCard(
            imageUrl = "",
            title = ""
        )
    }
}
