/*
 * Renders a metric summary card: an optional remote image, a title with value-and-unit pairs and
 * body text, an optional risk badge, an optional thermobar or progress bar, an optional timestamp
 * and a chevron shown only when a click handler is given. MetricCard places these in one
 * ConstraintLayout, and MetricCardTextComponent and MetricUnitRow build the text block. Each
 * constraint is chosen from the same null and blank checks that decide whether an element is
 * emitted, so links only point at elements that are drawn. A zero-width guideline marks where
 * content ends and the chevron column begins.
 */
package life.league.genesis.commons.compose.component.card

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.layout.wrapContentWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.painter.ColorPainter
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.buildAnnotatedString
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.withStyle
import androidx.compose.ui.tooling.preview.Preview
import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.constraintlayout.compose.Dimension
import life.league.genesis.commons.compose.accompanist.RemoteImage
import life.league.genesis.commons.compose.component.graph.thermobar.GenesisThermobar
import life.league.genesis.commons.extension.isNotNullOrEmpty
import life.league.genesis.core.ThreeQuartersHorizontalSpacer
import life.league.genesis.core.component.card.elevated.GenesisCard
import life.league.genesis.core.component.card.elevated.params.GenesisCardColor
import life.league.genesis.core.component.icon.GenesisIcon
import life.league.genesis.core.component.progressbar.GenesisProgressBar
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFillProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarValueIndicatorProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.genesis.core.component.status.badge.GenesisStatusBadge
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphText
import life.league.genesis.core.component.typography.paragraph.params.GenesisParagraphTextStyle
import life.league.genesis.core.component.typography.text.GenesisText
import life.league.genesis.core.component.typography.text.params.GenesisTextStyle
import life.league.genesis.core.theme.GenesisTheme
import life.league.tooling.annotations.ExcludeFromGeneratedCoverageReport

/**
 * Emits nothing when visible is false, so the caller's constraint modifier is never applied in
 * that case.
 */
@Composable
private fun ChevronIcon(
    visible: Boolean,
    modifier: Modifier = Modifier,
) {
    if (visible) {
        GenesisIcon(
            resId = GenesisTheme.icons.`interface`.chevronRight,
            contentDescription = null,
            size = 16.dp,
            modifier = modifier
        )
    }
}

/**
 * Lays out the card, and each optional argument adds or removes one element. For example,
 * riskLabel set, thermobar null and progressBar set stacks body, badge and progress bar, while a
 * non-null onMetricCardClicked adds the chevron and pulls the guideline in to meet it.
 */
@Composable
fun MetricCard(
    title: String,
    imageUrl: String,
    imageAltText: String,
    timestamp: String?,
    unitsList: List<MetricUnit>?,
    modifier: Modifier = Modifier,
    body: String? = null,
    riskLabel: RiskLabel? = null,
    thermobar: Thermobar? = null,
    progressBar: ProgressBarContent? = null,
    onMetricCardClicked: (() -> Unit)? = null,
) {
    // These spacing values are read here in the composable body so the constraint blocks below can
    // use them as plain values.
    val quarterSpacing = GenesisTheme.spacing.quarter
    val threeQuarterSpacing = GenesisTheme.spacing.threeQuarters
    val oneSpacing = GenesisTheme.spacing.one
    val threeSpacing = GenesisTheme.spacing.three

    // The card fills the available width and pads its content by one spacing unit on every side.
    GenesisCard(
        modifier = modifier
            .fillMaxWidth()
            .testTag(tag = "genesis metric card tag"),
        onClick = onMetricCardClicked,
        color = GenesisCardColor.Secondary,
        mainPadding = PaddingValues(all = GenesisTheme.spacing.one),
    ) {

        ConstraintLayout(
            modifier = Modifier.fillMaxWidth(),

            ) {
            // All seven references are created on every composition, even for elements that are
            // skipped. The references of skipped elements are simply never linked to.
            val (
                imageRef,
                bodyRef,
                statusBadgedRef,
                barRef,
                timeStampRef,
                chevronRef,
                guidelineRight,
            ) = createRefs()

            // A blank URL emits no image. The text block's start link at the check below repeats
            // this test, so it falls back to parent.start with no margin.
            if (imageUrl.isNotBlank()) {
                RemoteImage(
                    url = imageUrl,
                    contentDescription = imageAltText,
                    modifier = Modifier
                        .constrainAs(imageRef) {
                            top.linkTo(parent.top)
                            start.linkTo(parent.start)
                        }
                        .width(threeSpacing)
                        .testTag(tag = "genesis metric card image tag"),
                    placeholder = ColorPainter(Color.Transparent)
                )
            }

            MetricCardTextComponent(
                modifier = Modifier
                    .constrainAs(bodyRef) {
                        top.linkTo(parent.top)
                        // Sits above the badge if present, otherwise above the bar, otherwise at the bottom
                        bottom.linkTo(
                            when {
                                // The order of these branches matters: a badge takes precedence
                                // over a bar. With riskLabel null and progressBar set, the text
                                // ends at barRef.top.
                                riskLabel != null -> statusBadgedRef.top
                                thermobar == null && progressBar == null -> parent.bottom
                                else -> barRef.top
                            }
                        )
                        // The text starts a three-quarter gap after the image when there is one,
                        // and flush with the parent otherwise.
                        start.linkTo(
                            if (imageUrl.isNotBlank()) imageRef.end else parent.start,
                            margin = if (imageUrl.isNotBlank()) threeQuarterSpacing else 0.dp
                        )
                        // The text block ends where the timestamp starts (or at the guideline when
                        // there is none), so a long title wraps instead of running under the timestamp.
                        end.linkTo(
                            if (timestamp.isNotNullOrEmpty()) timeStampRef.start else guidelineRight.start
                        )
                        // The width fills the span between the start and end anchors, and
                        // wrapContentWidth(Start) keeps shorter text pinned to the left of that
                        // span rather than centred.
                        width = Dimension.fillToConstraints
                    }
                    .wrapContentWidth(Alignment.Start),
                title = title,
                unitsList = unitsList,
                body = body
            )

            // The badge sits a quarter spacing below the text and shares its start edge, so it
            // lines up with the text and not with the image.
            riskLabel?.let {
                GenesisStatusBadge(
                    modifier = Modifier
                        .constrainAs(statusBadgedRef) {
                            top.linkTo(bodyRef.bottom, margin = quarterSpacing)
                            // The badge becomes the bottom element when there is no bar, which
                            // keeps the vertical chain anchored to the parent.
                            bottom.linkTo(
                                if (thermobar != null || progressBar != null) barRef.top else parent.bottom
                            )
                            start.linkTo(bodyRef.start)
                            end.linkTo(guidelineRight.start)
                            width = Dimension.fillToConstraints
                        }
                        .wrapContentWidth(Alignment.Start)
                        .testTag("genesis metric card risk label tag"),
                    status = it.status,
                    label = it.label,
                    showIcon = false
                )
            }

            // The thermobar spans from the parent start, under the image, to the guideline, and it
            // sits one spacing below whichever of the text or badge is lowest.
            thermobar?.let {
                GenesisThermobar(
                    modifier = Modifier
                        .constrainAs(barRef) {
                            top.linkTo(
                                (if (riskLabel == null) bodyRef else statusBadgedRef).bottom,
                                margin = oneSpacing
                            )
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(guidelineRight.start)
                            width = Dimension.fillToConstraints
                        }
                        .wrapContentWidth(Alignment.Start)
                        .testTag("genesis metric card thermobar"),
                    tickmarks = it.tickmarks,
                    indicator = it.indicator,
                    accessibilityLabel = it.accessibilityLabel,
                    minValue = it.min,
                    maxValue = it.max
                )
            }

            progressBar?.let {
                // The progress bar is placed like the thermobar. Its fill runs from a fixed
                // minimum of 0 to totalValue, so a value of 3 with totalValue 10 fills three
                // tenths, and the leading and trailing texts are shown below the bar.
                GenesisProgressBar(
                    modifier = Modifier
                        .constrainAs(barRef) {
                            top.linkTo(
                                (if (riskLabel == null) bodyRef else statusBadgedRef).bottom,
                                margin = oneSpacing
                            )
                            bottom.linkTo(parent.bottom)
                            start.linkTo(parent.start)
                            end.linkTo(guidelineRight.start)
                            width = Dimension.fillToConstraints
                        }
                        .wrapContentWidth(Alignment.Start)
                        .testTag("genesis metric card progressbar"),
                    fillProgressValue = GenesisProgressBarFillProperties(
                        fillProgressValue = it.value,
                        minValue = 0,
                        maxValue = it.totalValue,
                    ),
                    valueIndicatorProperties = GenesisProgressBarValueIndicatorProperties(
                        leadingValue = it.leadingText,
                        trailingValue = it.trailingText,
                        valueIndicatorPosition = GenesisProgressValueIndicatorPosition.Bottom
                    ),
                )
            }

            // A null or empty timestamp adds no element, and the text block then ends at the
            // guideline.
            timestamp.takeIf { it.isNotNullOrEmpty() }?.let {
                // The timestamp is pinned to the top and sits a quarter spacing before the
                // guideline, so it stays left of the chevron when there is one.
                GenesisParagraphText(
                    text = it,
                    modifier = Modifier.constrainAs(timeStampRef) {
                        top.linkTo(parent.top)
                        end.linkTo(guidelineRight.start, margin = quarterSpacing)
                    },
                    style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
                )
            }

            // Zero-width marker separating the content from the chevron column
            Box(
                modifier = Modifier
                    .width(0.dp)
                    .constrainAs(guidelineRight) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        // When the card is clickable, the guideline sits at the chevron's start,
                        // so the bars, badge and text all stop before the chevron column.
                        // Otherwise it sits at the parent's end.
                        end.linkTo(if (onMetricCardClicked != null) chevronRef.start else parent.end)
                    }
            )

            // The chevron is centred vertically against the whole layout, not just the title row.
            ChevronIcon(
                visible = onMetricCardClicked != null,
                modifier = Modifier
                    .constrainAs(chevronRef) {
                        top.linkTo(parent.top)
                        bottom.linkTo(parent.bottom)
                        end.linkTo(parent.end)
                    }
                    .testTag("genesis metric card chevron"),
            )
        }
    }
}

/**
 * Passes only the required arguments: a blank image URL, a null timestamp and no handler, so the
 * preview shows the title alone with no image, timestamp or chevron.
 */
@Preview
@ExcludeFromGeneratedCoverageReport
@Composable
fun MetricCardPreview() {
    GenesisTheme {
        MetricCard(
            title = "Metric",
            imageUrl = "",
            imageAltText = "",
            timestamp = null,
            unitsList = null,
        )
    }
}

/**
 * Stacks the title, a row of value-and-unit pairs, and the body. A null unitsList leaves the row
 * empty.
 */
@Composable
private fun MetricCardTextComponent(
    title: String,
    unitsList: List<MetricUnit>?,
    modifier: Modifier = Modifier,
    body: String? = null,
) {
    Column(modifier = modifier) {
        GenesisText(
            text = title,
            style = GenesisTextStyle.SMALL_EMPHASIZED,
            textStyle = TextStyle(fontWeight = FontWeight.SemiBold),
        )
        Row {
            unitsList?.forEach { unit ->
                MetricUnitRow(unit)
                // The spacer follows every unit, including the last, so the row ends with a
                // trailing three-quarter gap.
                ThreeQuartersHorizontalSpacer()
            }
        }
        // A null, empty or whitespace-only body adds nothing, not even its half-spacing top
        // padding.
        if (!body.isNullOrBlank()) {
            GenesisParagraphText(
                modifier = Modifier
                    .padding(top = GenesisTheme.spacing.half)
                    .testTag("genesis metric card body tag"),
                text = body,
                style = GenesisParagraphTextStyle.X_SMALL_SUBTLE,
            )
        }
    }
}

/**
 * Draws one value and its optional unit as a single annotated string, so both share one baseline.
 */
@Composable
private fun MetricUnitRow(
    unit: MetricUnit,
    modifier: Modifier = Modifier
) {
    Row(
        modifier = modifier,
        ) {
        unit.let {
            GenesisText(
                text = buildAnnotatedString {
                    withStyle(
                        GenesisTheme.typography.headingThree.toSpanStyle()
                            .copy(color = GenesisTheme.colors.onSurface.textPrimary)
                    ) {
                        // The value uses the heading-three type style in the primary text colour.
                        append(it.value)
                    }
                    // A null unit appends nothing, so only the value is shown. A unit of "kg" with
                    // value "72" reads "72 kg".
                    it.unit?.let { unitLabel ->
                        withStyle(
                            GenesisTheme.typography.caption.toSpanStyle()
                                .copy(color = GenesisTheme.colors.onSurface.textSubdued)
                        ) {
                            // The leading space separates the unit from the value, and the unit is
                            // drawn in the smaller caption style with the subdued colour.
                            append(" $unitLabel")
                        }
                    }
                },
            )
        }
    }
}
