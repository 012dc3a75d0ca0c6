/*
 * Supplies small composable slot contents (titles, eyebrows, a badge, images, body text, a footer)
 * for ConfigurableHeadlineCard, and a showcase that builds five cards from them. Most helpers are
 * ColumnScope extensions, so they can only be called from a Column-scoped slot. The two face-ID
 * helpers and checkmarkIcon are RowScope extensions and belong in sideContent. cardShowcase stacks
 * the cards in one padded column with OneVerticalSpacer between them. Several helpers draw
 * identical content under different names, so each card in the showcase uses its own function for
 * each slot.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.ColumnScope
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.RowScope
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Divider
import androidx.compose.material.Icon
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.RectangleShape
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.QuarterHorizontalSpacer
import life.league.genesis.core.theme.GenesisTheme

/**
 * Unlike the other title helpers, this one uses textSubdued rather than textPrimary. The showcase
 * uses it for the card that passes only a title.
 */
@Composable
internal fun ColumnScope.headlineCard() {
    Text(
        text = "Configurable headline card",
        style = GenesisTheme.typography.subtitleOne,
        color = GenesisTheme.colors.onSurface.textSubdued,
    )
}

/**
 * Draws exactly the same text and style as headlineWithImage. The first showcase card uses this
 * one and the second card uses the other.
 */
@Composable
internal fun ColumnScope.headlineCardImage() {
    Text(
        text = "Configurable headline card with image",
        style = GenesisTheme.typography.subtitleOne,
        color = GenesisTheme.colors.onSurface.textPrimary,
    )
}

@Composable
internal fun ColumnScope.headlineWithBadge() {
    Text(
        text = "Configurable headline card with badge",
        style = GenesisTheme.typography.subtitleOne,
        color = GenesisTheme.colors.onSurface.textPrimary,
    )
}

@Composable
internal fun ColumnScope.headlineWithImage() {
    Text(
        text = "Configurable headline card with image",
        style = GenesisTheme.typography.subtitleOne,
        color = GenesisTheme.colors.onSurface.textPrimary,
    )
}

/**
 * Fills the width at a fixed height of 100dp. The brandPrimaryBrightest background shows wherever
 * the scaled drawable leaves the box uncovered. A null contentDescription marks the image as
 * decorative for accessibility.
 */
@Composable
internal fun ColumnScope.previewImage() {
    Image(
        painterResource(R.drawable.league_genesis_core_preview_img_placeholder),
        contentDescription = null,
        modifier = Modifier
            .fillMaxWidth()
            .height(100.dp)
            .background(
                color = GenesisTheme.colors.decorative.brandPrimaryBrightest,
                shape = RectangleShape
            )
    )
}

/**
 * This is a RowScope extension so it can use align, which only exists inside a Row. That means it
 * can only be called from a Row-scoped slot, such as sideContent.
 */
@Composable
internal fun RowScope.faceIdImage() {
    Image(
        painterResource(R.drawable.league_genesis_core_ic_face_id),
        contentDescription = null,
        modifier = Modifier
            .size(width = 90.dp, height = 86.dp)
            .align(alignment = Alignment.CenterVertically)
    )
}

/**
 * Same drawable, 90x86dp size and vertical centring as faceIdImage. The second showcase card
 * passes it with sideContentAlignment set to Alignment.Start.
 */
@Composable
internal fun RowScope.faceIdIcon() {
    Image(
        painterResource(R.drawable.league_genesis_core_ic_face_id),
        contentDescription = null,
        modifier = Modifier
            .size(width = 90.dp, height = 86.dp)
            .align(alignment = Alignment.CenterVertically)
    )
}

/**
 * Draws two lines: a subdued summary, then a row with a 12dp icon and the reward text in primary
 * color.
 */
@Composable
internal fun ColumnScope.activitiesCompletedSummary() {
    Text(
        text = "10/10 Activities Completed",
        style = GenesisTheme.typography.bodyTwo,
        color = GenesisTheme.colors.onSurface.textSubdued,
    )
    HalfVerticalSpacer()
    // Centring vertically keeps the 12dp icon level with the middle of the bodyTwo text line.
    Row(
        verticalAlignment = Alignment.CenterVertically
    ) {
        Icon(
            painterResource(R.drawable.league_genesis_commons_ic_activity_completed),
            contentDescription = null,
            modifier = Modifier.size(12.dp)
        )
        QuarterHorizontalSpacer()
        Text(
            text = "250 Reward points earned",
            style = GenesisTheme.typography.bodyTwo,
            color = GenesisTheme.colors.onSurface.textPrimary,
        )
    }
}

/**
 * Modifier order matters here. background comes first, so it covers the padded area. fillMaxWidth
 * sits inside the padding, so the band spans the full width while the text is inset by spacing.one
 * on every side.
 */
@Composable
internal fun ColumnScope.headlineOnColor() {
    Box(
        modifier = Modifier
            .background(
                color = GenesisTheme.colors.decorative.brandPrimaryPastel,
                shape = RectangleShape
            )
            .padding(all = GenesisTheme.spacing.one)
            .fillMaxWidth()
    ) {
        Text(
            text = "Headline text with background color",
            style = GenesisTheme.typography.overline,
            color = GenesisTheme.colors.decorative.brandPrimaryDark,
        )
    }
}

/**
 * Sizes the star icon from the spacing scale (threeQuarters) rather than a fixed dp, so it follows
 * the theme's spacing values.
 */
@Composable
internal fun ColumnScope.eyebrowWithIcon() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.league_genesis_commons_ic_star),
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters)
        )
        QuarterHorizontalSpacer()
        Text(
            text = "Card eyebrow with icon",
            style = GenesisTheme.typography.caption,
            color = GenesisTheme.colors.onSurface.textSubdued,
        )
    }
}

/**
 * The Row only wraps its content, so the badge is as wide as icon, quarter spacer and text plus
 * spacing.half on each side. Because background comes before padding, the warning color fills that
 * padding too.
 */
@Composable
internal fun ColumnScope.cardBadge() {
    Row(
        modifier = Modifier
            .background(
                color = GenesisTheme.colors.warning.backgroundSubdued,
                shape = RectangleShape
            )
            .padding(
                horizontal = GenesisTheme.spacing.half,
                vertical = GenesisTheme.spacing.quarter
            ),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.league_genesis_commons_ic_star),
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters)
        )
        QuarterHorizontalSpacer()
        Text(
            text = "Card badge",
            style = GenesisTheme.typography.overline,
            color = GenesisTheme.colors.onSurface.textPrimary
        )
    }
}

/**
 * Matches eyebrowWithIcon in icon, size, spacing, style and color. The second showcase card uses
 * it.
 */
@Composable
internal fun ColumnScope.cardEyebrowIcon() {
    Row(
        verticalAlignment = Alignment.CenterVertically,
    ) {
        Icon(
            painterResource(R.drawable.league_genesis_commons_ic_star),
            contentDescription = null,
            modifier = Modifier.size(GenesisTheme.spacing.threeQuarters)
        )
        QuarterHorizontalSpacer()
        Text(
            text = "Card eyebrow with icon",
            style = GenesisTheme.typography.caption,
            color = GenesisTheme.colors.onSurface.textSubdued
        )
    }
}

/**
 * Aligns to the top of the row instead of centring, so the checkmark sits level with the first
 * line of the card's content.
 */
@Composable
internal fun RowScope.checkmarkIcon() {
    Icon(
        painterResource(R.drawable.league_genesis_commons_ic_checkmark_with_circle),
        contentDescription = null,
        modifier = Modifier.align(alignment = Alignment.Top)
    )
}

/**
 * Draws the same full-width pastel band as headlineOnColor and is passed as the header of the
 * second showcase card.
 */
@Composable
internal fun ColumnScope.headlineOnColorAlt() {
    Box(
        modifier = Modifier
            .background(
                color = GenesisTheme.colors.decorative.brandPrimaryPastel,
                shape = RectangleShape
            )
            .padding(all = GenesisTheme.spacing.one)
            .fillMaxWidth()
    ) {
        Text(
            text = "Headline text with background color",
            style = GenesisTheme.typography.overline,
            color = GenesisTheme.colors.decorative.brandPrimaryDark
        )
    }
}

@Composable
internal fun ColumnScope.exampleBodyContent() {
    Text(
        text = "Example body content",
        style = GenesisTheme.typography.bodyTwo,
        color = GenesisTheme.colors.onSurface.textPrimary
    )
}

/**
 * The long sentence is meant to wrap, so the showcase shows how multi-line description text lays
 * out beside side content.
 */
@Composable
internal fun ColumnScope.cardBodyContent() {
    Text(
        text = "Card body content. This is a very long text to render on multiple lines.",
        style = GenesisTheme.typography.bodyTwo,
        color = GenesisTheme.colors.onSurface.textSubdued
    )
}

/**
 * Draws the same text, style and color as cardBodyContent.
 */
@Composable
internal fun ColumnScope.cardLongBodyText() {
    Text(
        text = "Card body content. This is a very long text to render on multiple lines.",
        style = GenesisTheme.typography.bodyTwo,
        color = GenesisTheme.colors.onSurface.textSubdued
    )
}

// Shows the card variants stacked in one column.
@Composable
internal fun cardShowcase() {
    Column(
        modifier = Modifier.padding(all = GenesisTheme.spacing.one),
        verticalArrangement = Arrangement.Top
    ) {
        // This card fills every slot except the headline (badge) and footer, so together with the next card it
        // exercises the header, eyebrow and side-content combinations.
        ConfigurableHeadlineCard(
            titleContent = { headlineCardImage() },
            sideContent = { faceIdImage() },
            eyebrowContent = { eyebrowWithIcon() },
            descriptionContent = { cardBodyContent() },
            headerContent = { headlineOnColor() },
        )
        OneVerticalSpacer()
        // Repeats the first card's slot set but sets sideContentAlignment to Alignment.Start.
        // Comparing the two cards shows the effect of that parameter.
        ConfigurableHeadlineCard(
            titleContent = { headlineWithImage() },
            sideContentAlignment = Alignment.Start,
            sideContent = { faceIdIcon() },
            eyebrowContent = { cardEyebrowIcon() },
            descriptionContent = { cardLongBodyText() },
            headerContent = { headlineOnColorAlt() },
        )
        OneVerticalSpacer()
        // Passes only titleContent, so this card shows the layout with every optional slot left
        // out.
        ConfigurableHeadlineCard(
            titleContent = { headlineCard() },
        )
        OneVerticalSpacer()
        // The only card that fills headlineContent, here with the badge. Its side checkmark relies
        // on the RowScope align to the top.
        ConfigurableHeadlineCard(
            titleContent = { headlineWithBadge() },
            sideContent = { checkmarkIcon() },
            headlineContent = { cardBadge() },
            descriptionContent = { activitiesCompletedSummary() },
        )
        OneVerticalSpacer()
        // The only card with a footer. Its header is the full-width preview image, not the colored
        // band.
        ConfigurableHeadlineCard(
            titleContent = { headlineImageCard() },
            descriptionContent = { exampleBodyContent() },
            footerContent = { footerContent() },
            headerContent = { previewImage() },
        )
    }
}

/**
 * The Divider spans the full width, while the text below it is inset by spacing.one at the start.
 * The trailing OneVerticalSpacer leaves a gap beneath the footer text inside the slot.
 */
@Composable
internal fun ColumnScope.footerContent() {
    Divider(color = GenesisTheme.colors.onSurface.borderSubdued)
    HalfVerticalSpacer()
    Text(
        text = "Example footer content",
        style = GenesisTheme.typography.bodyTwo,
        color = GenesisTheme.colors.onSurface.textSubdued,
        modifier = Modifier.padding(start = GenesisTheme.spacing.one)
    )
    OneVerticalSpacer()
}

/**
 * Used as the title of the last showcase card, the one with the preview image header and the
 * footer.
 */
@Composable
internal fun ColumnScope.headlineImageCard() {
    Text(
        text = "Configurable headline card with headline image",
        style = GenesisTheme.typography.subtitleOne,
        color = GenesisTheme.colors.onSurface.textPrimary,
    )
}
