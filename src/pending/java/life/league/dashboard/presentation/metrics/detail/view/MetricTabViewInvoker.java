/*
 * Captures a view state, a program string, a view mode, a Function1 and an int, and exposes them
 * as a two-argument Compose callback. At invoke time it forwards all five stored values, followed
 * by the Composer and change flags, to one of two CTA renderers in MetricDetailsTabViewKt. The
 * field names do not match their types: onProgramClick holds a MetricDetailViewState, dateText
 * holds a MetricDetailsViewMode and collectAsState holds the Function1.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewState;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailsViewMode;

public final class MetricTabViewInvoker implements Function2 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final Function1 collectAsState;

  public final MetricDetailsViewMode dateText;

  public final MetricDetailViewState onProgramClick;

  public final String program;

  /**
   * readings is passed as a primitive int to both renderers and is not range-checked here.
   */
  public final int readings;

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$arity) {
      // Both branches pass arguments in the same order (state, program, mode, callback, readings),
      // so the selector changes only which renderer runs, not what it receives.
      case 0: return MetricDetailsTabViewKt.invokeMetricCTAView(
          onProgramClick,
          program,
          dateText,
          collectAsState,
          readings,
          (Composer)
          composer,
          (Integer)
          changed);
      default: return MetricDetailsTabViewKt.metricCTAViewWithMode(
          onProgramClick,
          program,
          dateText,
          collectAsState,
          readings,
          (Composer)
          composer,
          (Integer)
          changed);
    }
  }

  /**
   * The selector is taken from the caller: 0 gives invokeMetricCTAView and every other value gives
   * metricCTAViewWithMode.
   */
  public MetricTabViewInvoker(MetricDetailViewState onProgramClick,
                              String program,
                              MetricDetailsViewMode dateText,
                              Function1 collectAsState,
                              int readings,
                              int arity) {
    $arity = arity;
    this.onProgramClick = onProgramClick;
    this.program = program;
    this.dateText = dateText;
    this.collectAsState = collectAsState;
    this.readings = readings;
  }
}
