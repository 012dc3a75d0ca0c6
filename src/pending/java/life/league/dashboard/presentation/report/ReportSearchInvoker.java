/*
 * Wraps the stored $focusManager value of type m_2 into a one-argument callback. The callback
 * takes an o0_2 argument and passes both to either the numeric input's next-action handler or the
 * search bar's clear-focus handler.
 */
package life.league.dashboard.presentation.report;

import e2.m_2;

import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.GenesisSearchBarKt;

import r0.o0_2;

public final class ReportSearchInvoker implements Function1 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final m_2 $focusManager;

  @Override
  public final Object invoke(Object input) {
    switch (this.$arity) {
      case 0: return NumericInputReportMetricViewKt.onImeActionNext($focusManager, (o0_2) input);
      default: {
        // Any selector other than 0 uses the search bar handler with the same stored value.
        return GenesisSearchBarKt.clearFocusAction($focusManager, (o0_2) input);
      }
    }
  }

  /**
   * The selector comes from the caller and is not checked.
   */
  public ReportSearchInvoker(m_2 focusManager, int arity) {
    $arity = arity;
    $focusManager = focusManager;
  }
}
