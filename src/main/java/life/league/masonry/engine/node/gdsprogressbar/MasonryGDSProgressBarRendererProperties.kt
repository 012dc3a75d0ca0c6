/*
 * Defines the resolved property set for a progress bar node, plus two groups of conversions around
 * it. The string and response parsers turn loose, case-insensitive server values into Masonry
 * enums. For null or unrecognized input they fall back to a fixed default. The Genesis mappers
 * then turn those enums into the design system's types at render time. isProgressBarWithPercentage
 * decides which of the two render paths a node takes.
 */
package life.league.masonry.engine.node.gdsprogressbar

import life.league.masonry.engine.core.node.MasonryNodeProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthProperties
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarWidthType
import life.league.genesis.core.component.progressbar.params.GenesisProgressLabelPosition
import life.league.genesis.core.component.progressbar.params.GenesisProgressValueIndicatorPosition
import life.league.masonry.data.model.node.component.gdsprogressbar.GDSProgressBarWidthPropertiesResponse

/**
 * Labels and enum choices arrive already parsed. The two nullable bounds decide the render mode.
 * fillProgressValue stays a float on the percentage path and is truncated to an Int only on the
 * bounded path.
 */
internal data class MasonryGDSProgressBarRendererProperties(
    val primaryLabel: String,
    val a11yLabel: String,
    val primaryLabelPosition: MasonryGDSProgressBarPrimaryLabelAlign,
    val height: MasonryGDSProgressBarSize,
    val fillColor: MasonryGDSProgressBarFillColor,
    val leadingLabel: String,
    val trailingLabel: String,
    val valueIndicatorPosition: MasonryGDSProgressBarValueIndicatorPosition,
    val stopIndicator: Boolean,
    val fillProgressValue: Float,
    val minProgressValue: Int?,
    val maxProgressValue: Int?,
    val widthProperties: MasonryGDSProgressBarWidthProperties
) : MasonryNodeProperties

/**
 * True when at least one bound is null, so a node must carry both min and max to be drawn as a
 * bounded bar.
 */
internal fun MasonryGDSProgressBarRendererProperties.isProgressBarWithPercentage() = minProgressValue == null || maxProgressValue == null

/**
 * The when is exhaustive over the enum, so adding an alignment without a matching Genesis position
 * stops compilation.
 */
internal fun MasonryGDSProgressBarPrimaryLabelAlign.toGenesisLabelPosition() =
    when (this) {
        MasonryGDSProgressBarPrimaryLabelAlign.TOP_LEADING -> GenesisProgressLabelPosition.TopLeading
        MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER -> GenesisProgressLabelPosition.TopCenter
        MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_LEADING -> GenesisProgressLabelPosition.BottomLeading
        MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_CENTER -> GenesisProgressLabelPosition.BottomCenter
    }

internal fun MasonryGDSProgressBarFillColor.toGenesisProgressBarFillColor() =
    when (this) {
        MasonryGDSProgressBarFillColor.BRAND -> GenesisProgressBarFill.Brand
        MasonryGDSProgressBarFillColor.NEUTRAL -> GenesisProgressBarFill.Neutral
    }

internal fun MasonryGDSProgressBarSize.toGenesisProgressBarSize() =
    when (this) {
        MasonryGDSProgressBarSize.LARGE -> GenesisProgressBarSize.Large
        MasonryGDSProgressBarSize.MEDIUM -> GenesisProgressBarSize.Medium
        MasonryGDSProgressBarSize.SMALL -> GenesisProgressBarSize.Small
    }

internal fun MasonryGDSProgressBarValueIndicatorPosition.toGenesisProgressBarValueIndicatorPosition() =
    when (this) {
        MasonryGDSProgressBarValueIndicatorPosition.TOP -> GenesisProgressValueIndicatorPosition.Top
        MasonryGDSProgressBarValueIndicatorPosition.BOTTOM -> GenesisProgressValueIndicatorPosition.Bottom
    }

/**
 * Fill carries no width value, so any value set on a Fill width is dropped here; Percentage and
 * Fixed pass the value through unchanged.
 */
internal fun MasonryGDSProgressBarWidthProperties.toGenesisProgressBarWidthProperties() =
    when (type) {
        MasonryGDSProgressBarWidthType.Percentage -> GenesisProgressBarWidthProperties(
            widthType = GenesisProgressBarWidthType.Percentage,
            widthValue = value,
        )
        MasonryGDSProgressBarWidthType.Fixed -> GenesisProgressBarWidthProperties(
            widthType = GenesisProgressBarWidthType.Fixed,
            widthValue = value,
        )
        MasonryGDSProgressBarWidthType.Fill -> GenesisProgressBarWidthProperties(
            widthType = GenesisProgressBarWidthType.Fill
        )
    }

/**
 * Matching ignores case, so "Neutral" gives NEUTRAL; null, empty or unknown strings give BRAND.
 */
internal fun String?.toMasonryGDSProgressBarFillColor() =
    when (this?.lowercase()) {
        "brand" -> MasonryGDSProgressBarFillColor.BRAND
        "neutral" -> MasonryGDSProgressBarFillColor.NEUTRAL
        else -> MasonryGDSProgressBarFillColor.BRAND
    }

/**
 * Keys have no separator. "topLeading" maps to TOP_LEADING, but "TOP_LEADING" lowercases to
 * "top_leading", matches nothing and falls back to TOP_CENTER.
 */
internal fun String?.toMasonryGDSProgressBarLabelPosition() =
    when (this?.lowercase()) {
        "topcenter" -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER
        "topleading" -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_LEADING
        "bottomcenter" -> MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_CENTER
        "bottomleading" -> MasonryGDSProgressBarPrimaryLabelAlign.BOTTOM_LEADING
        else -> MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER
    }

/**
 * Null or unknown sizes fall back to MEDIUM.
 */
internal fun String?.toMasonryGDSProgressBarSize() =
    when (this?.lowercase()) {
        "large" -> MasonryGDSProgressBarSize.LARGE
        "medium" -> MasonryGDSProgressBarSize.MEDIUM
        "small" -> MasonryGDSProgressBarSize.SMALL
        else -> MasonryGDSProgressBarSize.MEDIUM
    }

/**
 * Null or unknown positions fall back to TOP.
 */
internal fun String?.toMasonryGDSProgressBarValueIndicatorPosition() =
    when (this?.lowercase()) {
        "top" -> MasonryGDSProgressBarValueIndicatorPosition.TOP
        "bottom" -> MasonryGDSProgressBarValueIndicatorPosition.BOTTOM
        else -> MasonryGDSProgressBarValueIndicatorPosition.TOP
    }

/**
 * A null response, a null type or an unknown type all produce Fill with no value. Only
 * "percentage" and "fixed", in any case, keep the response's value.
 */
internal fun GDSProgressBarWidthPropertiesResponse?.toMasonryGDSProgressBarWidthProperties() =
    when (this?.type?.lowercase()) {
        "percentage" -> MasonryGDSProgressBarWidthProperties(
            type = MasonryGDSProgressBarWidthType.Percentage,
            value = this?.value
        )
        "fixed" -> MasonryGDSProgressBarWidthProperties(
            type = MasonryGDSProgressBarWidthType.Fixed,
            value = this?.value
        )
        else -> MasonryGDSProgressBarWidthProperties(
            type = MasonryGDSProgressBarWidthType.Fill
        )
    }
