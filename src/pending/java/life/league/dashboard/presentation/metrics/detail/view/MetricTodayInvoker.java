/*
 * Binds one MetricReading to a two-argument Compose callback that draws either its icon or its
 * title. invoke casts the call-time arguments to Composer and Integer and forwards them with the
 * stored reading.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.metrics.detail.model.MetricReading;

public final class MetricTodayInvoker implements Function2 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final MetricReading metricReading;

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$arity) {
      case 0: return MetricTodayViewKt.metricReadingIconContent(
          metricReading, (Composer)
          composer,
          (Integer)
          changed);
      // Any selector other than 0, negatives included, draws the title content.
      default: return MetricTodayViewKt.metricReadingTitleContent(
          metricReading, (Composer)
          composer,
          (Integer)
          changed);
    }
  }

  /**
   * The reading and selector are stored as given; the caller decides which part of the reading
   * this callback renders.
   */
  public MetricTodayInvoker(MetricReading metricReading,
                            int arity) {
    $arity = arity;
    this.metricReading = metricReading;
  }
}
