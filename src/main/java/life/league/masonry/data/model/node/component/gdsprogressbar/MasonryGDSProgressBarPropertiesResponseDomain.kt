/*
 * Converts a nullable progress-bar properties response into the domain properties model, giving
 * every missing value a fixed default so the domain side never handles a null response. Labels
 * fall back to empty text and enum-like strings to set constants. The stop indicator falls back to
 * false and the fill value to 0, while the min and max bounds stay nullable.
 */
@file:JvmName("MasonryGDSProgressBarPropertiesResponseKt")

package life.league.masonry.data.model.node.component.gdsprogressbar

import life.league.masonry.domain.model.properties.MasonryGDSProgressBarProperties
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarFillColor
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarPrimaryLabelAlign
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarSize
import life.league.masonry.engine.node.gdsprogressbar.MasonryGDSProgressBarValueIndicatorPosition
import life.league.masonry.engine.node.gdsprogressbar.toMasonryGDSProgressBarFillColor
import life.league.masonry.engine.node.gdsprogressbar.toMasonryGDSProgressBarLabelPosition
import life.league.masonry.engine.node.gdsprogressbar.toMasonryGDSProgressBarSize
import life.league.masonry.engine.node.gdsprogressbar.toMasonryGDSProgressBarValueIndicatorPosition
import life.league.masonry.engine.node.gdsprogressbar.toMasonryGDSProgressBarWidthProperties

/**
 * The safe-call chain on the nullable receiver makes a null response and a null field take the
 * same fallback, and for the enum fields the elvis also catches a null result from the converter.
 * For example, a null receiver yields TOP_CENTER, MEDIUM, BRAND and TOP. Width properties go to
 * their converter even when null.
 */
internal fun MasonryGDSProgressBarPropertiesResponse?.toDomain() : MasonryGDSProgressBarProperties = MasonryGDSProgressBarProperties(
  primaryLabel = this?.primaryLabel
      .orEmpty(),
  a11yLabel = this?.a11yLabel
      .orEmpty(),
  primaryLabelPosition = this?.primaryLabelPosition?.toMasonryGDSProgressBarLabelPosition() ?: MasonryGDSProgressBarPrimaryLabelAlign.TOP_CENTER,
  height = this?.height?.toMasonryGDSProgressBarSize()
      ?: MasonryGDSProgressBarSize.MEDIUM,
  fillColor = this?.fillColor?.toMasonryGDSProgressBarFillColor()
      ?: MasonryGDSProgressBarFillColor.BRAND,
  leadingLabel = this?.leadingLabel.orEmpty(),
  trailingLabel = this?.trailingLabel.orEmpty(),
  valueIndicatorPosition = this?.valueIndicatorPosition?.toMasonryGDSProgressBarValueIndicatorPosition() ?: MasonryGDSProgressBarValueIndicatorPosition.TOP,
  stopIndicator = this?.stopIndicator ?: false,
  fillProgressValue = this?.fillProgressValue ?: 0F,
  minProgressValue = this?.minProgressValue,
  maxProgressValue = this?.maxProgressValue,
  widthProperties = this?.widthProperties.toMasonryGDSProgressBarWidthProperties()
)
