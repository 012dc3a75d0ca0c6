/*
 * Routes a two-argument invoke() to one of fourteen static targets, chosen by the selector fixed
 * at construction, and always passes the stored Context first. Selector 0 reads the arguments as a
 * Context and a Uri and calls LeagueSdkModule.launchHealthActivity. Every other selector reads
 * them as a Composer and an int and calls a chart or paragraph preview function.
 */
package life.league.albertahealth.injection;

import android.content.Context;
import android.net.Uri;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.masonry2.chart.ui.line.LineChartPreviewKt;
import life.league.dashboard.masonry2.paginatedchart.ui.MasonryPaginatedChartPreviewKt;
import life.league.genesis.core.component.typography.paragraph.GenesisParagraphTextKt;

import androidx.compose.runtime.Composer;

public final class PreviewInvoker implements Function2 {
  /**
   * Given to every target ahead of the two invoke() arguments.
   */
  public final Context context;

  // Chooses which target invoke() dispatches to
  public final int selector;

  public PreviewInvoker(final Context context, final int selector) {
    this.context = context;

    this.selector = selector;
  }

  @Override
  public final Object invoke(Object id, Object resources) {
    switch (this.selector) {
      case 0:
        return LeagueSdkModule.launchHealthActivity(context, (Context) id, (Uri) resources);
      case 1:
        // From here on, resources is unboxed from an Integer, so a null value throws
        // NullPointerException.
        return MasonryPaginatedChartPreviewKt.previewContent(context, (Composer) id, (int) resources);
      case 2:
        return GenesisParagraphTextKt.nestedOrderedListsContent(context, (Composer) id, (int) resources);
      case 3:
        return GenesisParagraphTextKt.htmlStyleOverrideContent(context, (Composer) id, (int) resources);
      case 4:
        return GenesisParagraphTextKt.nestedMixedListsContent(context, (Composer) id, (int) resources);
      case 5:
        return GenesisParagraphTextKt.htmlStyleContent(context, (Composer) id, (int) resources);
      case 6:
        return GenesisParagraphTextKt.deepNestedUnorderedListsContent(context, (Composer) id, (int) resources);
      case 7:
        return GenesisParagraphTextKt.nestedUnorderedListsContent(context, (Composer) id, (int) resources);
      case 8:
        return GenesisParagraphTextKt.clickableParagraphContent(context, (Composer) id, (int) resources);
      case 9:
        return LineChartPreviewKt.composeFiveYearlyChart(context, (Composer) id, (int) resources);
      case 10:
        return LineChartPreviewKt.composeNullDataChart(context, (Composer) id, (int) resources);
      case 11:
        return LineChartPreviewKt.composeYearlyChart(context, (Composer) id, (int) resources);
      case 12:
        return LineChartPreviewKt.composeWeeklyChart(context, (Composer) id, (int) resources);
      // Any selector outside 0 to 12, negatives included, falls through to the monthly chart
      // rather than raising an error.
      default:
        return LineChartPreviewKt.composeMonthlyChart(context, (Composer) id, (int) resources);
    }
  }
}
