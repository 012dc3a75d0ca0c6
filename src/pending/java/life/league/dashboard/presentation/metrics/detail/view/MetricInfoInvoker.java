/*
 * Holds a title string and a Function1 callback and exposes them as a three-argument function for
 * two targets: a program-click handler and a bottom-sheet renderer. The target is fixed by which
 * constructor is chosen, and the two constructors differ only in parameter order.
 */
package life.league.dashboard.presentation.metrics.detail.view;

import androidx.compose.runtime.Composer;

import i0.b0_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function3;

import life.league.dashboard.domain.model.Program;
import life.league.rewards.ui.pointspillinfo.RewardsPointsInfoDialogFragmentKt;

public final class MetricInfoInvoker implements Function3 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final String metricTitle;

  public final Function1 onDismiss;

  @Override
  public final Object invoke(Object first, Object second, Object third) {
    switch (this.$arity) {
      // Selector 0 puts the callback first and treats the call-time arguments as a Program, a
      // String and an Integer.
      case 0: return MetricDetailsScreenKt.onProgramClicked(
          onDismiss,
          metricTitle, (Program)
          first, (String)
          second,
          (Integer)
          third);
      // Any other selector puts the title first and treats the arguments as b0_2, Composer and
      // Integer change flags.
      default: return RewardsPointsInfoDialogFragmentKt.renderBottomSheetContent(
          metricTitle,
          onDismiss, (b0_2)
          first, (Composer)
          second,
          (Integer)
          third);
    }
  }

  /**
   * Callback-first parameter order picks selector 0 and title-first picks 1, so swapping the
   * argument order at construction changes which branch invoke runs.
   */
  public MetricInfoInvoker(Function1 onDismiss,
                           String metricTitle) {
    $arity = 0;
    this.onDismiss = onDismiss;
    this.metricTitle = metricTitle;
  }

  public MetricInfoInvoker(String metricTitle,
                           Function1 onDismiss) {
    $arity = 1;
    this.metricTitle = metricTitle;
    this.onDismiss = onDismiss;
  }
}
