/*
 * Builds the notification banner on top of MasonryDismissibleCard. The banner supplies only the
 * card's content and passes its click handler, dismiss label and dismiss handler through. Inside,
 * a row holds a text column that takes whatever width the illustration leaves, then a 64dp
 * illustration when a URL is given. The title and illustration are optional, but the HTML
 * description is always drawn.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.unit.dp
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.image.GenesisImage
import life.league.genesis.core.component.image.params.GenesisImageProperties
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.test.MasonryNotificationBannerTestTags
import life.league.genesis.recipes.masonry.test.TestTag

/**
 * Banner of a notification: the title and an HTML description whose links go to [onLinkClick],
 * beside an optional illustration, with a dismiss button when [onDismiss] is given.
 */
@Composable
fun MasonryNotificationBanner(
    title: String,
    description: String,
    modifier: Modifier = Modifier,
    illustrationUrl: String? = null,
    dismissIconDescription: String? = null,
    illustrationPlaceholder: Painter? = null,
    onClick: (() -> Unit)? = null,
    onDismiss: (() -> Unit)? = null,
    onLinkClick: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // Click and dismiss handling belong to the card. The banner's test tag goes on the caller's
    // modifier, while the image gets its own tag so tests can find each one.
    MasonryDismissibleCard(
        cardContent = {
            Row(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
                horizontalArrangement = Arrangement.spacedBy(GenesisTheme.spacing.threeQuarters),
                verticalAlignment = Alignment.CenterVertically,
            ) {
                // weight(1f) gives the text column the width left after padding, gap and image, so
                // long text wraps instead of pushing the image out. On a 360dp-wide banner: 360 −
                // 2×16 padding − 12 gap − 64 image = 252dp.
                Column(modifier = Modifier.weight(1f)) {
                    // A blank title, such as one made only of spaces, is left out together with
                    // its spacer, so the description then starts at the top.
                    if (title.isNotBlank()) {
                        GenesisText(
                            text = title,
                            style = GenesisTextStyle.BASE_EMPHASIZED,
                        )
                        QuarterVerticalSpacer()
                    }
                    // The description is parsed as HTML, and a tapped link is handed to
                    // onLinkClick, whose parameter type allows a null link.
                    GenesisParagraphText(
                        htmlContent = description,
                        style = GenesisParagraphTextStyle.SMALL,
                        onLinkClick = onLinkClick,
                    )
                }
                // A null or blank URL leaves the banner without an illustration
                if (!illustrationUrl.isNullOrBlank()) {
                    // The image is fixed at 64dp square, and illustrationPlaceholder goes into its
                    // properties as the placeholder painter.
                    GenesisImage(
                        imageUrl = illustrationUrl,
                        modifier = Modifier
                            .size(64.dp)
                            .setTestTagId(MasonryNotificationBannerTestTags.MASONRY_NOTIFICATION_BANNER_IMAGE),
                        properties = GenesisImageProperties(imagePlaceHolder = illustrationPlaceholder),
                    )
                }
            }
        },
        modifier = modifier.setTestTagId(TestTag.MASONRY_NOTIFICATION_BANNER),
        onClick = onClick,
        dismissLabel = dismissIconDescription,
        onDismiss = onDismiss,
    )
}
