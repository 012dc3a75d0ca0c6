/*
 * Adapts a two-argument value-change callback into the one-argument callbacks used by text,
 * checkbox and slider inputs, together with the ValueField, label and d1_2 it belongs to. invoke
 * unpacks the raw input as String, Boolean or Float depending on the selector. It then forwards
 * that value after the four captured values.
 */
package life.league.dashboard.presentation.report;

import app.data.store.d1_2;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;

public final class ReportInputInvoker implements Function1 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final ValueField field;

  public final String label;

  public final Function2 onValueChange;

  public final d1_2 textStyle;

  @Override
  public final Object invoke(Object input) {
    switch (this.$arity) {
      case 0: {
        // Selector 0 passes the text exactly as received, without trimming or parsing it.
        String text = (String) input;
        return NumericInputReportMetricViewKt.onValueChanged(
            onValueChange, field, label, textStyle,
            text);
      }
      // Selector 1 unboxes a Boolean, so a null input throws NullPointerException and a
      // non-Boolean input throws ClassCastException.
      case 1: return ReportMetricViewKt.onCheckedChange(
          onValueChange, field, label,
          textStyle, ((Boolean)
          input).booleanValue());
      // Any other selector unboxes a Float for a slider; a Double input fails the cast rather than
      // being converted.
      default: return ReportMetricViewKt.onSliderValueChange(
          onValueChange, field, label,
          textStyle, ((Float)
          input).floatValue());
    }
  }

  /**
   * Stores the captured values that every branch passes first; the selector decides which input
   * kind the callback accepts.
   */
  public ReportInputInvoker(Function2 onValueChange,
                            ValueField field,
                            String label,
                            d1_2 textStyle,
                            int arity) {
    $arity = arity;
    this.onValueChange = onValueChange;
    this.field = field;
    this.label = label;
    this.textStyle = textStyle;
  }
}
