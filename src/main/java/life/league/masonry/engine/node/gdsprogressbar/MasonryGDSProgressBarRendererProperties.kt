package life.league.masonry.engine.node.gdsprogressbar

import life.league.masonry.engine.core.node.MasonryNodeProperties

/**
 * fillProgressValue is used as-is in percentage mode and truncated otherwise; min and max are read
 * only outside percentage mode.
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
