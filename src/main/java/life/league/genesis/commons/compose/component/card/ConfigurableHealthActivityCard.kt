/*
 * Renders a clickable health activity card in one of four layouts. The public entry point picks
 * the verifiable layout whenever trackable data is given, and otherwise picks the simple, standard
 * or detailed layout from the detail level. Each layout wraps its content in a GenesisCard with
 * zero padding and builds it from the same private pieces: a tagline banner styled by priority, a
 * title whose spoken text adds a priority phrase, an optional points pill that shares the card's
 * click handler, and an optional expiry footer. Optional strings treat empty as absent, so the
 * matching piece is left out.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.material.Divider
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.layout.ContentScale
import androidx.compose.ui.platform.LocalResources
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.res.pluralStringResource
import androidx.compose.ui.res.stringResource
import androidx.compose.ui.semantics.contentDescription
import androidx.compose.ui.semantics.semantics
import androidx.compose.ui.text.style.TextOverflow
import androidx.compose.ui.unit.dp
import life.league.genesis.commons.R
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.progress.GenesisProgressBar
import life.league.genesis.core.HalfHorizontalSpacer
import life.league.genesis.core.HalfVerticalSpacer
import life.league.genesis.core.OneAndHalfVerticalSpacer
import life.league.genesis.core.OneHorizontalSpacer
import life.league.genesis.core.OneVerticalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Each layout reads only some arguments. Description and imagePlaceholder reach only the detailed
 * card, imageUrl and expiresOn reach only the standard and detailed cards, and data reaches only
 * the verifiable card. For example, detail = SIMPLE with a non-empty imageUrl still draws no
 * image. The tagline banner is drawn even when tagline is empty.
 */
@Composable
fun ConfigurableHealthActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    detail: HealthActivityDetail = HealthActivityDetail.STANDARD,
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    tagline: String = "",
    description: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    imageContentDescription: String? = null,
    data: HealthActivityTrackableData? = null,
    points: HealthActivityPoints? = null,
    imagePlaceholder: Painter? = null
) {
    // Trackable data always takes the verifiable layout, whatever the detail level
    if (data == null) {
        // Arguments are passed positionally, and each private layout orders its parameters
        // differently, so any change to a signature must be matched in the call here.
        when (detail) {
            HealthActivityDetail.SIMPLE -> {
                SimpleActivityCard(
                    name, onClick, modifier, color, tagline, priority, points
                )
            }
            HealthActivityDetail.STANDARD -> {
                StandardActivityCard(
                    name, onClick, modifier, color, tagline, expiresOn, imageUrl, priority, imageContentDescription,
                    points
                )
            }
            HealthActivityDetail.DETAILED -> {
                DetailedActivityCard(
                    name, onClick, modifier, color, tagline, description, expiresOn, imageUrl, priority,
                    imageContentDescription, points, imagePlaceholder
                )
            }
        }
    } else {
        // On this path the description, image, placeholder and expiry arguments are all dropped.
        VerifiableActivityCard(
            name, data, onClick, modifier, color, tagline, priority, points
        )
    }
}

/**
 * Uses only the required arguments, so the defaults apply: STANDARD detail, LOW priority, and no
 * image, points or expiry.
 */
@Composable
@ExcludeFromGeneratedCoverageReport
fun ConfigurableHealthActivityCardPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ConfigurableHealthActivityCard(
            name = "",
            onClick = {}
        )
    }
}

/**
 * Tallest layout: an optional full-width image, the tagline banner, then a padded body with the
 * title, up to two lines of description, an optional points pill and an optional expiry footer.
 */
@Composable
private fun DetailedActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    description: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    imageContentDescription: String? = null,
    points: HealthActivityPoints? = null,
    imagePlaceholder: Painter? = null
) {
    // Header, main and footer padding are all zero (PaddingValues() defaults to 0.dp) in every
    // layout. This lets the image and banner run edge to edge, while the inner Column adds the
    // oneAndHalf spacing around the text. The caller's modifier is applied to the card itself.
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column {
            // An empty imageUrl skips the image entirely instead of showing the placeholder;
            // otherwise the image is 172.dp tall, fills the width and is cropped.
            if (imageUrl.isNotEmpty()) {
                RemoteImage(
                    imageUrl,
                    imageContentDescription,
                    modifier = Modifier
                        .height(172.dp)
                        .fillMaxWidth()
                        .setTestTagId("banner_image"),
                    contentScale = ContentScale.Crop,
                    placeholder = imagePlaceholder
                )
            }
            TaglineBanner(tagline, priority)
            Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
                Row {
                    // weight(1f) gives this column all remaining row width, so long text wraps
                    // within two lines and then ellipsizes instead of widening the card.
                    Column(modifier = Modifier.weight(1f)) {
                        ActivityTitle(name, priority)
                        if (description.isNotEmpty()) {
                            HalfVerticalSpacer()
                            Text(
                                modifier = Modifier.setTestTagId("description_text"),
                                text = description,
                                color = GenesisTheme.colors.onSurface.textSubdued,
                                maxLines = 2,
                                overflow = TextOverflow.Ellipsis,
                                style = GenesisTheme.typography.bodyTwo
                            )
                        }
                        if (points != null) {
                            // The gap above the pill depends on what precedes it:
                            // OneVerticalSpacer after a description, and the larger
                            // OneAndHalfVerticalSpacer after the title alone.
                            if (description.isNotEmpty()) {
                                OneVerticalSpacer()
                            } else {
                                OneAndHalfVerticalSpacer()
                            }
                            PointsPill(
                                points = points,
                                onClick = onClick
                            )
                        }
                    }
                }
                // An empty expiresOn omits the whole footer, divider included; a non-empty value
                // is shown exactly as given.
                if (expiresOn.isNotEmpty()) {
                    ActivityCardFooter(expiresOn)
                }
            }
        }
    }
}

/**
 * points.value is both the quantity that selects the plural form and the format argument, so in
 * English a value of 1 picks the "one" form and 25 picks the "other" form.
 */
@Composable
private fun PointsPill(
    points: HealthActivityPoints,
    onClick: () -> Unit,
    modifier: Modifier = Modifier
) {
    // Only POINTS uses the points plural; every other HealthActivityPointsType falls through to
    // the tokens plural.
    val contentDescription = if (points.type == HealthActivityPointsType.POINTS) {
        pluralStringResource(
            id = R.plurals.genesis_points_pill_text_content_description,
            count = points.value,
            points.value
        )
    } else {
        pluralStringResource(
            id = R.plurals.genesis_tokens_pill_text_content_description,
            count = points.value,
            points.value
        )
    }

    // The pill gets the card's own onClick, so tapping it triggers the same action as the card.
    HealthActivityPointsPill(
        points = points,
        contentDescription = contentDescription,
        onClick = onClick,
        modifier = modifier
    )
}

/**
 * Smallest layout: the banner, the title and an optional points pill, with no image, description
 * or footer.
 */
@Composable
private fun SimpleActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column {
            TaglineBanner(tagline, priority)
            Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
                ActivityTitle(name, priority)

                // The spacer is added only together with the pill, so a card without points ends
                // right after the title.
                if (points != null) {
                    OneVerticalSpacer()
                    PointsPill(
                        points = points,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

/**
 * Middle layout: text on the left, an optional fixed-size thumbnail on the right, and an optional
 * expiry footer below the whole row.
 */
@Composable
private fun StandardActivityCard(
    name: String,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    expiresOn: String = "",
    imageUrl: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    imageContentDescription: String? = null,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column {
            TaglineBanner(tagline, priority)
            Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
                Row(verticalAlignment = Alignment.CenterVertically) {
                    // weight(1f) gives the text column whatever width is left after the spacer and
                    // the 80.dp image, so the image keeps its size while the title wraps.
                    Column(modifier = Modifier.weight(1f)) {
                        ActivityTitle(text = name, priority = priority)

                        if (points != null) {
                            OneAndHalfVerticalSpacer()
                            PointsPill(
                                points = points,
                                onClick = onClick
                            )
                        }
                    }
                    // With an empty imageUrl neither the spacer nor the image is added, and the
                    // text spans the full width.
                    if (imageUrl.isNotEmpty()) {
                        OneHorizontalSpacer()
                        // The Surface fixes the thumbnail at 80 by 86 dp and clips it to the
                        // theme's large shape; unlike the detailed card, no placeholder is passed.
                        Surface(
                            modifier = Modifier
                                .align(Alignment.CenterVertically)
                                .width(80.dp)
                                .height(86.dp)
                                .setTestTagId("standard_card_image"),
                            shape = GenesisTheme.shapes.large
                        ) {
                            RemoteImage(
                                imageUrl,
                                imageContentDescription,
                                contentScale = ContentScale.Crop
                            )
                        }
                    }
                }

                if (expiresOn.isNotEmpty()) {
                    ActivityCardFooter(expiresOn)
                }
            }
        }
    }
}

/**
 * Used whenever trackable data is present: the banner, the title, a progress readout with a bar,
 * and an optional points pill.
 */
@Composable
private fun VerifiableActivityCard(
    name: String,
    data: HealthActivityTrackableData,
    onClick: () -> Unit,
    modifier: Modifier = Modifier,
    color: GenesisCardColor = GenesisCardColor.Secondary,
    tagline: String = "",
    priority: HealthActivityPriority = HealthActivityPriority.LOW,
    points: HealthActivityPoints? = null
) {
    GenesisCard(
        modifier = modifier.setTestTagId("card"),
        onClick = onClick,
        color = color,
        headerPadding = PaddingValues(),
        mainPadding = PaddingValues(),
        footerPadding = PaddingValues(),
    ) {
        Column {
            TaglineBanner(tagline, priority)
            Column(modifier = Modifier.padding(GenesisTheme.spacing.oneAndHalf)) {
                ActivityTitle(name, priority)
                TrackableDataProgress(data)
                if (points != null) {
                    OneAndHalfVerticalSpacer()
                    PointsPill(
                        points = points,
                        onClick = onClick
                    )
                }
            }
        }
    }
}

@Composable
@ExcludeFromGeneratedCoverageReport
fun VerifiableHealthActivityCardPreview(theme: GDSTheme) {
    GenesisTheme(theme = theme) {
        ConfigurableHealthActivityCard(
            name = "",
            onClick = {}
        )
    }
}

/**
 * Shows "progress / maxProgress" and then the metric on one bottom-aligned row, with each number
 * passed as the format argument of genesis_comma_separated_number. A full-width bar half a spacing
 * unit tall sits below the row.
 */
@Composable
private fun TrackableDataProgress(
    data: HealthActivityTrackableData,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        HalfVerticalSpacer()
        Row(verticalAlignment = Alignment.Bottom) {
            Text(
                modifier = Modifier.setTestTagId("progress_text"),
                text = stringResource(id = R.string.genesis_comma_separated_number, data.progress),
                color = GenesisTheme.colors.highlight.icon,
                style = GenesisTheme.typography.headingTwo
            )
            Text(
                text = " / ",
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.headingTwo
            )
            Text(
                modifier = Modifier.setTestTagId("max_progress_text"),
                text = stringResource(id = R.string.genesis_comma_separated_number, data.maxProgress),
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.headingTwo
            )
            // metric is converted to Int and looked up as a string resource id in the
            // composition's current Resources; a null metric leaves the label empty.
            val resources = LocalResources.current
            Text(
                modifier = Modifier.setTestTagId("metric_text"),
                text = data.metric?.let { resources.getString(it.toInt()) } ?: "",
                color = GenesisTheme.colors.onSurface.textSubdued,
                style = GenesisTheme.typography.bodyTwo
            )
        }
        HalfVerticalSpacer()
        // The bar fill comes straight from getPercentProgress(). It is not computed here from progress
        // and maxProgress.
        GenesisProgressBar(
            progress = data.getPercentProgress(),
            modifier = Modifier.fillMaxWidth(),
            height = GenesisTheme.spacing.half,
            color = GenesisTheme.colors.decorative.brandPrimaryDefault,
            trackColor = GenesisTheme.colors.highlight.borderDefault
        )
    }
}

/**
 * The title is limited to two lines with ellipsis. Its spoken description joins the name and a
 * priority phrase, so a name of "Walk" with HIGH priority is read as "Walk. " followed by the
 * high-priority string.
 */
@Composable
private fun ActivityTitle(
    text: String,
    priority: HealthActivityPriority,
    modifier: Modifier = Modifier
) {
    val priorityDescription = stringResource(
        when (priority) {
            HealthActivityPriority.HIGH -> R.string.genesis_high_priority_activity_content_description
            HealthActivityPriority.MEDIUM -> R.string.genesis_medium_priority_activity_content_description
            HealthActivityPriority.LOW -> R.string.genesis_low_priority_activity_content_description
        }
    )
    // The content description carries the full name even when the visible text is ellipsized.
    Text(
        modifier = modifier
            .semantics { contentDescription = "$text. $priorityDescription" }
            .setTestTagId("name_text"),
        text = text,
        color = GenesisTheme.colors.onSurface.textPrimary,
        maxLines = 2,
        overflow = TextOverflow.Ellipsis,
        style = GenesisTheme.typography.subtitleOne
    )
}

/**
 * HIGH gets a dark brand background, a star and reversed text. MEDIUM gets a bright background
 * with primary text. LOW shares that bright background but shows no text.
 */
@Composable
private fun TaglineBanner(
    text: String,
    priority: HealthActivityPriority,
    modifier: Modifier = Modifier
) {
    Surface(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("banner_surface"),
        color = when (priority) {
            HealthActivityPriority.HIGH -> GenesisTheme.colors.decorative.brandPrimaryDark
            HealthActivityPriority.MEDIUM, HealthActivityPriority.LOW ->
                GenesisTheme.colors.decorative.brandPrimaryBrightest
        }
    ) {
        // Low priority shows only a thin coloured strip without text
        val rowModifier = if (priority != HealthActivityPriority.LOW) {
            // MEDIUM and HIGH size the row from its padded content, while LOW fixes its height at
            // half a spacing unit with no padding.
            Modifier
                .fillMaxWidth()
                .padding(
                    horizontal = GenesisTheme.spacing.oneAndHalf,
                    vertical = GenesisTheme.spacing.threeQuarters
                )
        } else {
            Modifier
                .fillMaxWidth()
                .height(GenesisTheme.spacing.half)
        }
        Row(
            modifier = rowModifier,
            verticalAlignment = Alignment.CenterVertically
        ) {
            // The star is decorative, so its contentDescription is null; the half spacer separates
            // it from the text.
            if (priority == HealthActivityPriority.HIGH) {
                Image(
                    painter = painterResource(R.drawable.league_genesis_commons_ic_star),
                    contentDescription = null,
                    modifier = Modifier
                        .size(16.dp)
                        .setTestTagId("tagline_icon")
                )
                HalfHorizontalSpacer()
            }
            if (priority != HealthActivityPriority.LOW) {
                // An empty tagline becomes a single space, so a MEDIUM or HIGH banner still
                // renders one line of overline text.
                val bannerText = text.ifEmpty { " " }
                Text(
                    modifier = Modifier.setTestTagId("tagline_text"),
                    text = bannerText,
                    color = when (priority) {
                        HealthActivityPriority.HIGH -> GenesisTheme.colors.onSurface.textReversed
                        HealthActivityPriority.MEDIUM, HealthActivityPriority.LOW ->
                            GenesisTheme.colors.onSurface.textPrimary
                    },
                    style = GenesisTheme.typography.overline
                )
            }
        }
    }
}

/**
 * A larger gap, a divider in the cardDisabled surface colour, a smaller gap, then the caption
 * text.
 */
@Composable
private fun ActivityCardFooter(
    text: String,
    modifier: Modifier = Modifier
) {
    Column(modifier = modifier) {
        OneAndHalfVerticalSpacer()
        Divider(color = GenesisTheme.colors.surface.cardDisabled)
        OneVerticalSpacer()
        Text(
            modifier = Modifier.setTestTagId("expires_on_text"),
            text = text,
            color = GenesisTheme.colors.onSurface.textSubdued,
            style = GenesisTheme.typography.caption
        )
    }
}
