/*
 * Turns a Function1 callback, a program string and a MetricUIData into a zero-argument action, so
 * a click handler can be built once and run later. invoke passes the three stored values to one of
 * two onAddDataClicked functions that share a name but live in different files.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.dashboard.presentation.metrics.detail.model.MetricUIData;

public final class MetricTabLambda implements Function0 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final Function1 onProgramClick;

  public final String program;

  public final MetricUIData dateText;

  @Override
  public final Object invoke() {
    switch (this.$arity) {
      case 0: return MetricDetailsScreenKt.onAddDataClicked(
          onProgramClick,
          program,
          dateText);
      // Any selector other than 0 uses the tab view's version of the handler.
      default: return MetricDetailsTabViewKt.onAddDataClicked(
          onProgramClick,
          program,
          dateText);
    }
  }

  /**
   * The caller supplies the selector directly and nothing checks it, so only 0 reaches the
   * screen-level handler.
   */
  public MetricTabLambda(Function1 onProgramClick,
                         String program,
                         MetricUIData dateText,
                         int arity) {
    $arity = arity;
    this.onProgramClick = onProgramClick;
    this.program = program;
    this.dateText = dateText;
  }
}
