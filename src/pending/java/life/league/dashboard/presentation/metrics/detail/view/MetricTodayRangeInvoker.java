/*
 * Binds a MetricReading and an index to a two-argument Compose callback. The callback forwards
 * both values, with the Composer and change flags, to either a value view or a reading-row view in
 * MetricTodayViewKt.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.metrics.detail.model.MetricReading;

public final class MetricTodayRangeInvoker implements Function2 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final MetricReading metricReading;

  /**
   * index is passed unchanged to both targets, and this class does not check it against any list
   * size.
   */
  public final int index;

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$arity) {
      case 0: return MetricTodayViewKt.metricValueViewCall(
          metricReading,
          index,
          (Composer)
          composer,
          (Integer)
          changed);
      // Selector 0 draws the value view; any other selector draws the reading row with the same
      // reading and index.
      default: return MetricTodayViewKt.metricReadingRowViewCall(
          metricReading,
          index,
          (Composer)
          composer,
          (Integer)
          changed);
    }
  }

  /**
   * Stores the reading, index and selector as given, so the caller decides which view the callback
   * produces.
   */
  public MetricTodayRangeInvoker(MetricReading metricReading,
                                 int index,
                                 int arity) {
    $arity = arity;
    this.metricReading = metricReading;
    this.index = index;
  }
}
