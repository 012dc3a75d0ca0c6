/*
 * Builds a compact card that can be dismissed, with an optional image, subtitle and trailing icon.
 * The public composable passes a content lambda to MasonryDismissibleCard with compact set and a
 * test tag added. It also passes the click handler, the dismiss handler and the dismiss label
 * through unchanged. The content row uses an image-with-text layout when imageUrl has non-blank
 * text, and text alone otherwise. Both layouts end in Message, which hands the title, subtitle and
 * link callback to MasonryText.
 */
package life.league.genesis.recipes.masonry.component

import androidx.annotation.DrawableRes
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.DpSize
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.commons.GenesisImagePosition
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.image.GenesisImageMessage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.R
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Arguments are reordered positionally into the content function, which takes imageUrl before
 * title, so any change to either parameter list must keep the two in step.
 */
@Composable
fun MasonryExtraSmallCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    position: GenesisImagePosition = GenesisImagePosition.START,
    subtitle: String? = null,
    contentDescription: String? = null,
    painter: Painter? = null,
    dismissDescription: String? = null,
    @DrawableRes iconRes: Int? = null,
    onDismiss: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    onClick: (() -> Unit)? = null,
) = MasonryDismissibleCard(
    cardContent = {
        MasonryExtraSmallCardContent(
            imageUrl,
            title,
            position,
            subtitle,
            contentDescription,
            painter,
            iconRes,
            onLinkClick
        )
    },
    modifier = modifier.setTestTagId("MasonryExtraSmallCard"),
    compact = true,
    onClick = onClick,
    onDismiss = onDismiss,
    dismissLabel = dismissDescription
)

@Composable
private fun MasonryExtraSmallCardContent(
    imageUrl: String,
    title: String,
    position: GenesisImagePosition,
    subtitle: String?,
    contentDescription: String?,
    painter: Painter?,
    @DrawableRes iconRes: Int?,
    onLinkClick: ((String) -> Unit)?,
) {
    // The padding comes before fillMaxWidth, so the row's own content area is the full width minus
    // spacing.one on each side.
    Row(
        modifier = Modifier
            .padding(GenesisTheme.spacing.one)
            .fillMaxWidth(),
        horizontalArrangement = Arrangement.Start,
        verticalAlignment = Alignment.CenterVertically
    ) {
        // The message gets less width when an icon is shown next to it.
        when {
            // A blank or whitespace-only imageUrl, like the empty one in the first preview, takes
            // the text-only branch, and then painter, position and contentDescription go unused.
            // With an icon, a 300dp content area gives the message 270dp and leaves the rest for
            // the 16dp icon.
            imageUrl.isBlank().not() -> ImageMessage(
                title,
                imageUrl,
                position,
                subtitle,
                contentDescription,
                painter,
                onLinkClick,
                modifier = Modifier.fillMaxWidth(
                    if (iconRes == null) 1f else 0.9f
                )
            )
            else -> Message(
                title,
                subtitle,
                onLinkClick,
                modifier = Modifier.fillMaxWidth(
                    if (iconRes == null) 1f else 0.9f
                )
            )
        }
        // The icon is drawn only when iconRes is set, beside the message in the same centered
        // row.
        if (iconRes != null) {
            GenesisIcon(resId = iconRes, contentDescription = null, size = 16.dp, color = Color.Unspecified)
        }
    }
}

@Composable
private fun ImageMessage(
    title: String,
    imageUrl: String,
    position: GenesisImagePosition,
    subtitle: String?,
    contentDescription: String?,
    painter: Painter?,
    onLinkClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The width fraction from the row applies to the whole image message, and the inner text then
    // fills what is left beside the 42dp square image. The painter is only a placeholder for the
    // image and may be null.
    GenesisImageMessage(
        position = position,
        properties = GenesisImageProperties(
            imageContentDescription = contentDescription,
            imageSize = DpSize(42.dp, 42.dp),
            imagePlaceHolder = painter,
        ),
        spacing = GenesisTheme.spacing.threeQuarters,
        modifier = modifier,
        imageUrl = imageUrl
    ) {
        Message(title, subtitle, onLinkClick, modifier = Modifier.fillMaxWidth())
    }
}

@Composable
private fun Message(
    title: String,
    subtitle: String?,
    onLinkClick: ((String) -> Unit)?,
    modifier: Modifier = Modifier
) {
    // The subtitle is sent as the body and may be null; a null onLinkClick is still passed through
    // toHtmlLinkClick rather than being checked here.
    MasonryText(
        title = title,
        body = subtitle,
        modifier = modifier,
        onLinkClick = onLinkClick.toHtmlLinkClick()
    )
}

/**
 * Takes the theme as a parameter so the same sample cards can be rendered under each GDSTheme.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun PreviewMasonryExtraSmallCard(
    theme: GDSTheme
) = GenesisTheme(theme) {
    extraSmallCardsPreview()
}

/**
 * Preview content: a text-only card and one with a subtitle, an image and an icon.
 */
@Composable
private fun extraSmallCardsPreview() = Column(
    modifier = Modifier.padding(GenesisTheme.spacing.one),
    verticalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.one)
) {
    // Covers the text-only branch, with no icon and no dismiss handler.
    MasonryExtraSmallCard(title = "Title", imageUrl = "")
    // Covers the image branch at 0.9 width, because an icon is set, and supplies a dismiss
    // handler.
    MasonryExtraSmallCard(
        title = "Title",
        imageUrl = "https://example.com/image.png",
        subtitle = "Subtitle",
        iconRes = R.drawable.league_genesis_recipes_masonry_im_dot_selected,
        onDismiss = {}
    )
}
