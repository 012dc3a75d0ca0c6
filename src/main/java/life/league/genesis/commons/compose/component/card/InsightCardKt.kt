/*
 * Draws a data insight card as a ConstraintLayout holding a label, an optional trend chip, an
 * image with a large reading and its unit, a timestamp and a right chevron. Each child is placed
 * against the parent or against refs from one createRefs call, so moving one element shifts the
 * ones linked to it. The reading and unit follow the image, which follows the label. The trend
 * chip keys off the chevron's start. Whether trendingInfo is null decides which link the timestamp
 * uses. Two previews show the card without and with a trend chip.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.Image
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.material.Icon
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.Shape
import androidx.compose.ui.graphics.painter.Painter
import androidx.compose.ui.platform.LocalLayoutDirection
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.semantics.Role
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import life.league.genesis.commons.R
import life.league.genesis.core.extension.layoutDirection
import life.league.genesis.core.extension.setTestTagId
import life.league.genesis.core.theme.GDSTheme
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * trendingInfo must be passed but may be null: null drops the chip and moves the timestamp's
 * anchor. If onClick is null, taps are still handled by clickable but invoke nothing.
 */
@Composable
fun InsightCard(
    reading: String,
    dataPoint: String,
    timeStamp: String,
    dataPointUnit: String,
    dataPointImage: Painter,
    trendingInfo: (@Composable () -> Unit)?,
    modifier: Modifier = Modifier,
    elevation: Dp = GenesisTheme.shadows.card,
    backgroundColor: Color = GenesisTheme.colors.surface.cardPrimary,
    shape: Shape = GenesisTheme.shapes.card,
    onClick: (() -> Unit)? = null,
) {
    // Order in the chain matters. The shadow uses shape, and clip comes before clickable so the
    // ripple stays inside the shape. Padding comes after clickable, so the padded margin is part
    // of the tap area while children are inset by spacing.one.
    ConstraintLayout(
        modifier = modifier
            .fillMaxWidth()
            .setTestTagId("Insight card view")
            .shadow(elevation = elevation, shape = shape)
            .background(backgroundColor)
            .clip(shape)
            .clickable(role = Role.Button) { onClick?.invoke() }
            .padding(GenesisTheme.spacing.one)
            .setTestTagId("InsightCard"),
        content = {
            val (
                datapointText,
                image,
                trendData,
                readingText,
                dataPointUnitId,
                timeStampText,
                chevron,
            ) = createRefs()

            Text(
                modifier = Modifier.constrainAs(datapointText) {
                    // The label anchors the top-start corner; the image, and through it the
                    // reading and unit, are placed relative to it.
                    start.linkTo(parent.start)
                    top.linkTo(parent.top)
                },
                text = dataPoint,
                style = GenesisTheme.typography.subtitleTwo,
            )

            if (trendingInfo != null) {
                // trendData is constrained only when the chip is drawn. The timestamp below checks
                // the same condition, so it links to trendData only in that case.
                Surface(
                    modifier = Modifier.constrainAs(trendData) {
                        // The chip is centred vertically on the label and kept 24.dp before the
                        // chevron, so its right edge marks where the timestamp ends below it.
                        linkTo(top = datapointText.top, bottom = datapointText.bottom)
                        top.linkTo(parent.top)
                        end.linkTo(chevron.start, margin = 24.dp)
                    },
                    shape = GenesisTheme.shapes.small,
                    color = GenesisTheme.colors.surface.cardPrimary,
                    content = trendingInfo,
                )
            }

            Image(
                painter = dataPointImage,
                contentDescription = null,
                modifier = Modifier
                    .size(35.dp)
                    .constrainAs(image) {
                        // The image sits 16.dp below the label and is fixed at 35.dp square, which
                        // sets the height of the reading row.
                        top.linkTo(datapointText.bottom, margin = 16.dp)
                        start.linkTo(parent.start)
                    },
            )

            Text(
                modifier = Modifier.constrainAs(readingText) {
                    // The reading starts 8.dp after the image and is centred on it vertically.
                    start.linkTo(image.end, margin = 8.dp)
                    linkTo(top = image.top, bottom = image.bottom)
                },
                text = reading,
                style = GenesisTheme.typography.headingTwo,
            )

            Text(
                modifier = Modifier
                    .constrainAs(dataPointUnitId) {
                        // The unit shares the reading's bottom edge and starts 4.dp after it. The
                        // quarter-spacing bottom padding then lifts the unit text slightly above
                        // that edge.
                        bottom.linkTo(readingText.bottom)
                        start.linkTo(readingText.end, margin = 4.dp)
                    }
                    .padding(bottom = GenesisTheme.spacing.quarter),
                text = dataPointUnit,
                style = GenesisTheme.typography.bodyTwo,
                color = GenesisTheme.colors.onSurface.textSubdued,
            )

            Text(
                modifier = Modifier
                    .constrainAs(timeStampText) {
                        // The timestamp's bottom matches the image's and is raised by the same
                        // quarter padding as the unit.
                        bottom.linkTo(image.bottom)
                        // Aligning the end with the trend chip lines the timestamp up under the
                        // chip's right edge; without a chip it takes the chip's usual end position.
                        if (trendingInfo != null) {
                            end.linkTo(trendData.end)
                        } else {
                            end.linkTo(chevron.start, margin = 24.dp)
                        }
                    }
                    .padding(bottom = GenesisTheme.spacing.quarter),
                text = timeStamp,
                style = GenesisTheme.typography.bodyTwo,
                color = GenesisTheme.colors.onSurface.textSubdued,
            )

            Icon(
                modifier = Modifier
                    .layoutDirection(LocalLayoutDirection.current)
                    .constrainAs(chevron) {
                        // Linking both top and bottom to the parent centres the chevron vertically
                        // across the whole card, at the end edge.
                        bottom.linkTo(parent.bottom)
                        top.linkTo(parent.top)
                        end.linkTo(parent.end)
                    },
                painter = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
                contentDescription = null,
                tint = GenesisTheme.colors.onSurface.iconPrimary,
            )
        },
    )
}

/**
 * Themed preview with trendingInfo null, which exercises the timestamp's fallback link to the
 * chevron; the chevron drawable is also used as the data point image.
 */
@ExcludeFromGeneratedCoverageReport
@Composable
fun InsightCardPreview(
    theme: GDSTheme,
) {
    GenesisTheme(theme = theme) {
        InsightCard(
            reading = "8,000",
            dataPoint = "Steps",
            timeStamp = "Today",
            dataPointUnit = "steps",
            dataPointImage = painterResource(R.drawable.league_genesis_commons_ic_right_chevron_gray),
            trendingInfo = null,
        )
    }
}

/**
 * Default-theme preview with a trend chip, so the timestamp aligns to the chip's end; the chip
 * text has a quarter-spacing inset.
 */
@Preview
@Composable
private fun InsightCardPreview() = Column(
    verticalArrangement = Arrangement.Top,
    horizontalAlignment = Alignment.CenterHorizontally
) {
    InsightCard(
        reading = "72",
        dataPoint = "Heart Rate",
        timeStamp = "2:04PM",
        dataPointUnit = "bmp",
        dataPointImage = painterResource(id = R.drawable.league_genesis_commons_icon_tooltip),
        trendingInfo = {
            val theme = GenesisTheme
            Text(
                "78 % since last week",
                Modifier.padding(theme.spacing.quarter),
                color = theme.colors.onSurface.textPrimary,
                style = theme.typography.caption
            )
        }
    )
}
