@file:JvmName("CareHomeToolbarColumnInsetsKt")

package life.league.carehome.presentation.carehome

import androidx.compose.foundation.layout.PaddingValues
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.text.AnnotatedString
import androidx.compose.ui.text.TextStyle
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.rememberTextMeasurer
import androidx.compose.ui.unit.Constraints
import androidx.compose.ui.unit.Dp
import androidx.compose.ui.unit.dp
import life.league.genesis.core.theme.GenesisTheme

/** Fallback used only when [maxWidth] is not finite or non-positive. */
private val FallbackToolbarWidthForMeasure = 600.dp

/**
 * Horizontal padding is [GenesisTheme.spacing.oneAndHalf] on each side, applied as [PaddingValues].
 *
 * [spacingAboveTitle] is [GenesisTheme.spacing.threeQuarters] when the title wraps to more than
 * one line, and zero when it fits on a single line.
 *
 * Title wrapping is measured against the toolbar title style, within [maxWidth] minus the
 * horizontal padding on both sides.
 */
@Composable
fun careHomeToolbarColumnInsets(
  title: String,
  maxWidth: Dp,
): CareHomeToolbarColumnInsets {
  val horizontal = GenesisTheme.spacing.oneAndHalf
  val density = LocalDensity.current
  val textMeasurer = rememberTextMeasurer()
  val titleStyle =
    GenesisTheme.typography.subtitleOne.merge(TextStyle(fontWeight = FontWeight.Bold))
  // An infinite, unspecified or zero width gives nothing to measure against, so the fixed fallback
  // width is used instead.
  val safeMax =
    when {
      maxWidth.value.isFinite() && maxWidth.value > 0f -> maxWidth
      else -> FallbackToolbarWidthForMeasure
    }
  // With a 360dp width and 12dp padding per side, the title is measured within 336dp. A width
  // below both paddings clamps to 0dp, then to 1px.
  val maxTitleWidthPx =
    with(density) { (safeMax - horizontal * 2).coerceAtLeast(0.dp).roundToPx() }
      .coerceAtLeast(1)
  // The style is part of the key, so a theme change triggers a fresh measurement.
  val measuredTitleLayout =
    remember(title, maxTitleWidthPx, titleStyle) {
      textMeasurer.measure(
        text = AnnotatedString(title),
        style = titleStyle,
        constraints = Constraints(maxWidth = maxTitleWidthPx),
      )
    }
  val spacingAboveTitle =
    if (measuredTitleLayout.lineCount > 1) {
      GenesisTheme.spacing.threeQuarters
    } else {
      0.dp
    }
  return CareHomeToolbarColumnInsets(
    contentPadding = PaddingValues(horizontal = horizontal),
    spacingAboveTitle = spacingAboveTitle,
  )
}
