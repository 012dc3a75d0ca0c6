/*
 * Function0 that captures the close callback and action listener and, on invoke, hands both to the
 * footer view-all handler (index 0), the footer take-me-back handler (index 1) or the header close
 * handler (any other index).
 */
package life.league.rewards.events.presentation.moreprogress;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

// Shared click lambda; index selects which footer or header action runs.
public final class MoreProgressProvider implements Function0 {
  public final Function1 actionListener;

  public final Function0 ignoreClose;

  public final int index;

  /**
   * Parameter order is index, ignoreClose, actionListener, unlike the field order, so callers must
   * follow this signature.
   */
  public MoreProgressProvider(int index, Function0 ignoreClose, Function1 actionListener) {
    this.index = index;
    this.actionListener = actionListener;
    this.ignoreClose = ignoreClose;
  }

  @Override
  public Object invoke() {
    switch (index) {
      case 0: return MoreProgressKt.footerViewAllAction(ignoreClose, actionListener);
      case 1: return MoreProgressKt.footerTakeMeBackAction(ignoreClose, actionListener);
      default: return MoreProgressKt.headerCloseAction(ignoreClose, actionListener);
    }
  }
}
