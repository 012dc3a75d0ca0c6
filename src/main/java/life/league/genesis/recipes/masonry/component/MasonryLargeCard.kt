/*
 * Builds a large masonry card: a full-width, cropped image stacked above a text block (title,
 * optional body and eyebrow), all wrapped in a dismissible, clickable container. Text padding
 * comes from the caller's textPadding lambda. When that lambda is absent or returns null, padding
 * falls back to the theme's spacing.one on every side. The preview renders the card once for each
 * theme the preview provider supplies.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.tooling.preview.PreviewParameter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.core.theme.ThemePreviewProvider
import life.league.genesis.recipes.masonry.extensions.toHtmlLinkClick
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.internal.MasonryText
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Padding and image height are resolved first, and both are captured by the content lambda handed
 * to MasonryDismissibleCard. Painter does double duty: it is the image placeholder, and it keeps
 * the image area open. With an empty URL and a painter, the height stays 193.dp so the placeholder
 * is visible.
 */
@Composable
fun MasonryLargeCard(
    title: String,
    imageUrl: String,
    modifier: Modifier = Modifier,
    description: String? = null,
    caption: String? = null,
    imageContentDescription: String? = null,
    painter: Painter? = null,
    actionLabel: String? = null,
    onActionClick: (() -> Unit)? = null,
    dismissContentDescription: String? = null,
    onDismiss: (() -> Unit)? = null,
    onLinkClick: ((String) -> Unit)? = null,
    textPadding: (@Composable () -> PaddingValues?)? = null,
    content: (@Composable () -> Unit)? = null
) {
    // The lambda is invoked during composition, so it can read theme values. A lambda such as {
    // null } ends in the same uniform fallback as passing no lambda at all.
    val textPaddingValues = textPadding?.invoke() ?: run {
        val one = GenesisTheme.spacing.one
        PaddingValues(
            start = one,
            top = one,
            end = one,
            bottom = one
        )
    }
    // The image area collapses when there is neither a URL nor a painter to show
    val imageHeight = if (imageUrl.isNotEmpty() || painter != null) 193.dp else 0.dp
    // The dismiss handling is passed straight through, the action (labelled by actionLabel)
    // becomes the card's click, and the "MasonryLargeCard" test tag is added to the caller's
    // modifier.
    MasonryDismissibleCard(
        {
            // The Column is given a plain Modifier, so sizing comes from the card container and
            // from each child's own modifier.
            Column(
                modifier = Modifier,
                verticalArrangement = Arrangement.Top
            ) {
                // The URL is passed even when empty. In that case the 0.dp height means the image
                // takes no vertical space.
                GenesisImage(
                    imageUrl,
                    Modifier
                        .fillMaxWidth()
                        .height(imageHeight),
                    GenesisImageProperties(
                        imageContentDescription = imageContentDescription,
                        imageContentScale = ContentScale.Crop,
                        imagePlaceHolder = painter
                    )
                )
                // The callback is converted with toHtmlLinkClick before reaching the text. Any
                // extra content is forwarded unchanged, so it is laid out by MasonryText inside
                // the padded text block.
                MasonryText(
                    title = title,
                    modifier = Modifier.fillMaxWidth().padding(textPaddingValues),
                    body = description,
                    eyebrow = caption,
                    onLinkClick = onLinkClick.toHtmlLinkClick(),
                    content = content
                )
            }
        },
        modifier = modifier.setTestTagId("MasonryLargeCard"),
        onDismiss = onDismiss,
        contentDescription = actionLabel,
        onClick = onActionClick,
        dismissLabel = dismissContentDescription
    )
}

/**
 * Kept out of the generated coverage report because it only exists for tooling previews.
 */
@ExcludeFromGeneratedCoverageReport
@Preview(showBackground = true, backgroundColor = 0xFFFFFFFF)
@Composable
fun PreviewMasonryLargeCard(@PreviewParameter(ThemePreviewProvider::class) theme: GDSTheme) {
     GenesisTheme(theme = theme) {
        // With an empty imageUrl and no painter, the image height works out to 0.dp. Only the text
        // shows, padded 16.dp on all sides.
        MasonryLargeCard(
            title = "Old timer",
            imageUrl = "",
            description = "hello world",
            onDismiss = {},
            dismissContentDescription = "Dismiss",
            textPadding = {PaddingValues(16.dp)},
            actionLabel = "action",
            onActionClick = {},
            onLinkClick = {},
        )
    }
}
