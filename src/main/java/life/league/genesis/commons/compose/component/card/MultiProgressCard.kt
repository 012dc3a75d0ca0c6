/*
 * Draws a card with an optional cropped header image, an optional uppercase badge laid over it, an
 * optional title and a vertical list of progress items. MultiProgressCard builds the header Box
 * first, then hands each entry of items.list to ItemView. ItemView stacks an optional heading, the
 * main row from ItemRow, an optional smaller row from SmallItemRow and an optional progress bar.
 * Both row composables build one annotated string: an optional prefix in bold success colour,
 * followed by the plain current text. Two preview functions render the card under a given theme,
 * one with a badge and one without, each with an empty item list.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.IntrinsicSize
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.SpanStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.badge.Badge
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.commons.compose.component.text.IconText
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.QuarterVerticalSpacer
import life.league.genesis.core.ThreeQuartersVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.typography.heading.GenesisHeadingText
import life.league.genesis.core.component.typography.heading.params.GenesisHeadingTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport
import java.util.Locale

@Composable
private fun ItemRow(
    item: ProgramItem,
) {
    // The prefix span always comes before the current text, so a prefix "3" and current text " of
    // 5 done" read as "3 of 5 done", with only "3" bold and in the success colour.
    val text = buildAnnotatedString {
        item.prefixText?.let {
            withStyle(
                SpanStyle(
                    color = GenesisTheme.colors.success.borderDefault,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(it)
            }
        }
        withStyle(SpanStyle(color = GenesisTheme.colors.onSurface.textPrimary)) {
            append(item.currentText)
        }
    }

    IconText(
        {
            // With no image the icon slot stays empty; when present the icon is fixed at 16dp.
            item.image?.let {
                RemoteImage(it, null, Modifier.size(16.dp))
            }
        },
        {
            Text(
                text = text,
                style = GenesisTheme.typography.bodyTwo,
            )
        },
    )
}

@Composable
private fun SmallItemRow(item: ProgramItem) {
    // Same layout as ItemRow, but it reads the progress-prefixed fields and uses the smaller tab
    // style with a 12dp icon.
    val text = buildAnnotatedString {
        item.progressPrefixText?.let {
            withStyle(
                SpanStyle(
                    color = GenesisTheme.colors.success.borderDefault,
                    fontWeight = FontWeight.Bold,
                ),
            ) {
                append(it)
            }
        }
        withStyle(SpanStyle(color = GenesisTheme.colors.onSurface.textPrimary)) {
            append(item.progressCurrentText)
        }
    }

    IconText(
        {
            // Unlike ItemRow, the icon is always composed here; a null progressImage is passed to
            // RemoteImage as an empty string.
            RemoteImage(item.progressImage.orEmpty(), null, Modifier.size(12.dp))
        },
        {
            Text(
                text = text,
                style = GenesisTheme.typography.tab,
            )
        },
    )
}

@Composable
fun ItemView(
    progressItem: ProgramItem,
    modifier: Modifier = Modifier,
) {
    Column(
        modifier = modifier
            .semantics(mergeDescendants = true) {},
    ) {
        progressItem.heading?.let {
            GenesisText(
                text = it,
                style = GenesisTextStyle.SMALL_EMPHASIZED,
            )
            QuarterVerticalSpacer()
        }

        ItemRow(item = progressItem)

        // The smaller row appears only when progressCurrentText is non-null; a progressPrefixText
        // on its own never shows it.
        if (progressItem.progressCurrentText != null) {
            ThreeQuartersVerticalSpacer()
            SmallItemRow(progressItem)
        }

        progressItem.progressValue?.let {
            QuarterVerticalSpacer()
            // progressValue is read as a percentage and divided by 100, e.g. 40 becomes 0.4.
            // Nothing here clamps values outside 0..100.
            GenesisProgressBar(
                progress = it.toFloat() / 100,
                modifier = Modifier.fillMaxWidth(),
                height = 12.dp,
                color = GenesisTheme.colors.success.borderDefault,
                trackColor = GenesisTheme.colors.interactive.actionDisabled,
            )
        }
    }
}

@Composable
fun MultiProgressCard(
    modifier: Modifier = Modifier,
    imageUrl: String? = null,
    imageContentDescription: String? = null,
    badgeText: String? = null,
    badgeImageUrl: String? = null,
    painter: Painter? = null,
    badgeImageContentDescription: String? = null,
    title: String? = null,
    items: Items = Items(emptyList()),
    containerColor: Color = GenesisTheme.colors.decorative.brandSecondaryBrightest,
    onClick: () -> Unit = {},
) {
    // mainPadding of zero lets the header image reach the card edges. Because of this, the title
    // and item rows add their own horizontal padding.
    GenesisCard(
        modifier = modifier.fillMaxWidth().height(IntrinsicSize.Max),
        onClick = onClick,
        color = GenesisCardColor.Secondary,
        mainPadding = PaddingValues(0.dp),
    ) {
        Column {
            // The Box stacks children, so the badge is drawn on top of the image and inset from
            // the top-start corner. Without an image, only the badge takes up the space.
            Box {
                imageUrl?.let {
                    RemoteImage(
                        it,
                        imageContentDescription,
                        Modifier.fillMaxWidth().height(184.dp),
                        contentScale = ContentScale.Crop,
                    )
                }

                badgeText?.let { text ->
                    if (text.isNotBlank()) {
                        // The badge gets a leading icon only when badgeImageUrl is non-null;
                        // painter is used only as that image's placeholder.
                        val icon: (@Composable () -> Unit)? = if (badgeImageUrl == null) {
                            null
                        } else {
                            {
                                RemoteImage(
                                    badgeImageUrl,
                                    badgeImageContentDescription,
                                    Modifier.size(16.dp),
                                    placeholder = painter,
                                )
                            }
                        }
                        Badge(
                            {
                                Text(
                                    text.uppercase(Locale.ROOT),
                                    color = GenesisTheme.colors.onSurface.textPrimary,
                                    style = GenesisTheme.typography.overline,
                                )
                            },
                            containerColor,
                            Modifier.padding(
                                start = GenesisTheme.spacing.one,
                                top = GenesisTheme.spacing.one,
                            ),
                            GenesisTheme.shapes.small,
                            padding = PaddingValues(
                                horizontal = GenesisTheme.spacing.half,
                                vertical = GenesisTheme.spacing.quarter,
                            ),
                            leadingIcon = icon,
                        )
                    }
                }
            }

            title?.let {
                OneAndHalfVerticalSpacer()
                GenesisHeadingText(
                    text = it,
                    style = GenesisHeadingTextStyle.LARGE,
                    modifier = Modifier.padding(horizontal = GenesisTheme.spacing.oneAndHalf),
                )
            }

            // An empty list adds no rows, which leaves only the header, the title and the bottom
            // spacers.
            items.list.forEach {
                ItemView(
                    progressItem = it,
                    modifier = Modifier.padding(
                        start = GenesisTheme.spacing.oneAndHalf,
                        top = GenesisTheme.spacing.threeQuarters,
                        end = GenesisTheme.spacing.oneAndHalf,
                    ),
                )
            }

            // This fixed spacer keeps a bottom margin under the last item before the weighted
            // spacer takes any leftover height.
            OneAndHalfVerticalSpacer()
            // Takes up the remaining height of the card
            Spacer(Modifier.weight(1f))
        }
    }
}

/**
 * With no imageUrl and no items, this preview shows only the badge and the title.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MultiProgressCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MultiProgressCard(
            badgeText = "Badge",
            title = "Card title",
            items = Items(emptyList()),
        )
    }
}

/**
 * Without badgeText, nothing is placed in the header Box, so the title is the only visible
 * content.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun MultiProgressCardWithNoBadgePreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme) {
        MultiProgressCard(
            title = "Card title",
            items = Items(emptyList()),
        )
    }
}
