/*
 * Builds the notification card on MasonryDismissibleCard, supplying only its content, modifier and
 * click handler. The content is one column padded by 16dp: eyebrow, heading, subheading and info,
 * with a quarter spacer between every two texts that are shown.
 */
package life.league.genesis.recipes.masonry.component

import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.TextStyle
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisHtmlLink
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GenesisTheme
import life.league.genesis.recipes.masonry.internal.MasonryDismissibleCard
import life.league.genesis.recipes.masonry.test.TestTag

/**
 * Card of a notification: an optional highlighted eyebrow, the heading, an optional HTML
 * subheading whose links go to [onClickHyperlink], and an optional info line. Blank texts are left
 * out.
 */
@Composable
fun MasonryNotificationCard(
    heading: String,
    modifier: Modifier = Modifier,
    subHeading: String? = null,
    info: String? = null,
    highlightedText: String? = null,
    onClick: (() -> Unit)? = null,
    onClickHyperlink: ((GenesisHtmlLink?) -> Unit)? = null,
) {
    // Only cardContent, modifier and onClick are passed, so the card's dismiss parameters keep
    // whatever defaults the card declares.
    MasonryDismissibleCard(
        cardContent = {
            Column(
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(GenesisTheme.spacing.one),
            ) {
                // The eyebrow's spacer comes after it, while the subheading and info spacers come
                // before them. That way a spacer only ever sits between two shown texts, never at
                // the top or the bottom.
                if (!highlightedText.isNullOrBlank()) {
                    // The eyebrow colour comes from the highlight border token, passed as a
                    // TextStyle on top of the EYEBROW_EMPHASIZED style.
                    GenesisText(
                        text = highlightedText,
                        style = GenesisTextStyle.EYEBROW_EMPHASIZED,
                        textStyle = TextStyle(color = GenesisTheme.colors.highlight.borderDefault),
                    )
                    QuarterVerticalSpacer()
                }
                // Unlike the optional texts, the heading is always drawn, even when it is blank.
                GenesisText(
                    text = heading,
                    style = GenesisTextStyle.BASE_EMPHASIZED,
                )
                if (!subHeading.isNullOrBlank()) {
                    QuarterVerticalSpacer()
                    GenesisParagraphText(
                        htmlContent = subHeading,
                        style = GenesisParagraphTextStyle.SMALL,
                        onLinkClick = onClickHyperlink,
                    )
                }
                // Info is the last line and uses the extra-small subtle style; a null or blank
                // value drops it along with its spacer.
                if (!info.isNullOrBlank()) {
                    QuarterVerticalSpacer()
                    GenesisText(
                        text = info,
                        style = GenesisTextStyle.X_SMALL_SUBTLE,
                    )
                }
            }
        },
        modifier = modifier.setTestTagId(TestTag.MASONRY_NOTIFICATION_CARD),
        onClick = onClick,
    )
}
