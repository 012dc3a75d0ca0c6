/*
 * Domain properties for a GDS progress bar, holding labels, accessibility text, size, color and
 * indicator options, plus the fill value and optional min and max bounds. Nothing here clamps or
 * checks the fill value against those bounds.
 */
package life.league.masonry.domain.model.properties

import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarFillColor
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarPrimaryLabelAlign
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarSize
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarValueIndicatorPosition
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarWidthProperties

/**
 * Every field except minProgressValue and maxProgressValue is required, and null bounds are kept
 * as null.
 */
internal data class MasonryGDSProgressBarProperties(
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
) : MasonryDomainNodeProperties
