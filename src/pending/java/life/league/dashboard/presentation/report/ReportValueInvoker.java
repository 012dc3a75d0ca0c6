/*
 * Binds one ValueField to a two-argument Compose callback that renders either the numeric input's
 * unit text or a multiselect preview for that field. The Composer and change flags are passed
 * through to the renderer.
 */
package life.league.dashboard.presentation.report;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.domain.model.ValueField;

public final class ReportValueInvoker implements Function2 {
  // Selects which lambda body this instance runs.
  public final int $arity;

  public final ValueField field;

  @Override
  public final Object invoke(Object composer, Object changed) {
    switch (this.$arity) {
      case 0: return NumericInputReportMetricViewKt.renderUnitText(field, (Composer) composer, (Integer) changed);
      default: {
        // Any selector other than 0, negatives included, renders the multiselect preview.
        return PreviewReportMetricViewKt.previewMultiselectContent(field, (Composer) composer, (Integer) changed);
      }
    }
  }

  /**
   * Stores the field and selector as given; apart from the Composer and flags, the field is the
   * only data either renderer receives.
   */
  public ReportValueInvoker(ValueField field, int arity) {
    $arity = arity;
    this.field = field;
  }
}
