/*
 * Captures a Function1 listener and a checked flag as a zero-argument click action, so a checkbox
 * or toggle row can report a change without receiving arguments. invoke uses the selector to pick
 * one of ten named toggle handlers spread across several modules and gives each the same listener
 * and flag. Any other selector is handled by an inline toggle in the default branch.
 */
package life.league.dashboard.presentation.report;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import life.league.genesis.commons.compose.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.checkbox.indicator.GenesisCheckboxIndicatorKt;
import life.league.health.profile.dimensions.HealthProfileComposeComponentsKt;

public final class ReportCheckboxInvoker implements Function0 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final Function1 onChange;

  /**
   * checked is final, so each instance keeps the state it was built with, and a later toggle does
   * not change what this action passes.
   */
  public final boolean checked;

  @Override
  public final Object invoke() {
    switch (this.$arity) {
      case 0: return CheckboxSelectionReportMetricViewKt.onOptionToggle(onChange, checked);
      case 1: return CheckboxSelectionReportMetricViewKt.onRowToggle(onChange, checked);
      case 2: return GenesisCheckboxKt.onToggle(onChange, checked);
      // Cases 3 to 5 call a GenesisCheckboxKt from a different package than case 2, so the fully
      // qualified name keeps the two apart.
      case 3: return life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt.onCheckedChangeInverted(onChange, checked);
      case 4: return life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt.invertCheckedChange(onChange, checked);
      case 5: return life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt.onCheckedToggle(onChange, checked);
      case 6: return HealthProfileComposeComponentsKt.onTopBarToggle(onChange, checked);
      case 7: return HealthProfileComposeComponentsKt.onWellnessStationToggle(onChange, checked);
      case 8: return HealthProfileComposeComponentsKt.onInsightsToggle(onChange, checked);
      case 9: return GenesisCheckboxIndicatorKt.onCheckedChange(onChange, checked);
      default: {
        // Inverts the captured flag and passes it boxed to the listener: for checked true,
        // onChange receives false. Unit is returned because Function0's invoke must return an
        // Object.
        Boolean toggled = !checked;
        onChange.invoke(toggled);
        return Unit.INSTANCE;
      }
    }
  }

  /**
   * Selectors 0 to 9 reach the named handlers, and any other value, negatives included, reaches
   * the inline toggle.
   */
  public ReportCheckboxInvoker(Function1 onChange,
                               boolean checked,
                               int arity) {
    $arity = arity;
    this.onChange = onChange;
    this.checked = checked;
  }
}
