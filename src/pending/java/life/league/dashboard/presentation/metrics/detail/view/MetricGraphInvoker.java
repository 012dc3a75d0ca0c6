/*
 * Wraps a MetricGraphInfo, a Modifier and an integer range into a two-argument Compose callback.
 * The constructor records which of three graph renderers to use. invoke passes the same four
 * stored values, plus the Composer and change flags, to that renderer, so every branch receives
 * identical inputs.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.metrics.detail.model.MetricGraphInfo;

import androidx.compose.ui.Modifier;

public final class MetricGraphInvoker implements Function2 {
  // Selects which graph body this instance runs.
  public final int $arity;

  public final Modifier metricContext;

  public final MetricGraphInfo metricGraphInfo;

  public final int rangeEnd;

  public final int rangeStart;

  /**
   * Each branch passes rangeStart before rangeEnd, which is the reverse of field declaration order
   * but the same as constructor order.
   */
  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$arity) {
      case 0: return MetricDetailsGraphViewKt.barGraphView(
          metricGraphInfo, metricContext,
          rangeStart,
          rangeEnd,
          (Composer) composer,
          (Integer) changed);
      case 1: return MetricDetailsGraphViewKt.lineGraphView(
          metricGraphInfo, metricContext,
          rangeStart,
          rangeEnd,
          (Composer) composer,
          (Integer) changed);
      // Any selector other than 0 or 1, negative values included, picks the range graph.
      default: return MetricDetailsGraphViewKt.rangeGraphView(
          metricGraphInfo, metricContext,
          rangeStart,
          rangeEnd,
          (Composer) composer,
          (Integer) changed);
    }
  }

  /**
   * Stores the values without validating them; rangeStart and rangeEnd are kept as given, with no
   * check that one is below the other.
   */
  public MetricGraphInvoker(MetricGraphInfo metricGraphInfo,
                            Modifier metricContext,
                            int rangeStart,
                            int rangeEnd,
                            int arity) {
    $arity = arity;
    this.metricGraphInfo = metricGraphInfo;
    this.metricContext = metricContext;
    this.rangeStart = rangeStart;
    this.rangeEnd = rangeEnd;
  }
}
