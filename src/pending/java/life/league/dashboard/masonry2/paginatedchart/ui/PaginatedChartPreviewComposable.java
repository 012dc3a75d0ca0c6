/*
 * Turns a two-argument invoke into one of thirty preview composables, all called with the same
 * shape: the captured GDSTheme, the captured changedFlags, the Composer cast from the first
 * argument and the int unboxed from the second. The classId given to the constructor is the only
 * selector. Since no field changes after construction, an instance renders the same preview on
 * every call.
 */
package life.league.dashboard.masonry2.paginatedchart.ui;

import life.league.dashboard.presentation.aboutdatatype.component.AboutDataTypeModalViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.DataTypeProgramsViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.HealthLiteracyCardViewKt;
import life.league.dashboard.presentation.aboutdatatype.component.MetricDetailsEmptyAndErrorStateViewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataItemPreviewKt;
import life.league.dashboard.presentation.alldata.components.AllRecordedDataViewKt;
import life.league.dashboard.presentation.datasources.component.DataSourcesViewKt;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.YourInsightsErrorViewKt;
import life.league.dashboard.presentation.insights.component.YourInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsGraphViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsTabViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricTodayViewKt;
import life.league.dashboard.presentation.report.CheckboxSelectionReportMetricViewKt;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.NumericInputReportMetricViewKt;
import life.league.dashboard.presentation.report.PreviewReportMetricViewKt;
import life.league.genesis.core.theme.GDSTheme;

import kotlin.jvm.functions.Function2;

// Preview restart lambda whose body is chosen by classId.
public final class PaginatedChartPreviewComposable implements Function2 {
   /**
    * Ids 0 to 28 map one-to-one onto preview composables. Each instance stores its id, so keep the
    * numbering stable.
    */
   public final int classId;
   /**
    * Handed unchanged as the first argument to every preview in the switch, and read nowhere else
    * in this class.
    */
   public final GDSTheme theme;
   /**
    * Passed second to every preview, ahead of the composer. It is not combined with the per-call
    * changed value, which goes last.
    */
   public final int changedFlags;

   /**
    * No range check is made on classId, so any int is accepted. A value outside 0 to 28 only shows
    * up as the default preview when invoke runs.
    */
   public PaginatedChartPreviewComposable(GDSTheme theme, int changedFlags, int classId) {
      this.classId = classId;
      this.theme = theme;
      this.changedFlags = changedFlags;
   }

   @Override
   public final Object invoke(Object composer, Object changed) {
      int classId = this.classId;
      // Both casts happen before the switch. A first argument that is not a Composer, or a null or
      // non-Integer second argument, throws before any preview is called, whatever the id.
      androidx.compose.runtime.Composer currentComposer = (androidx.compose.runtime.Composer)composer;
      int changedValue = (Integer)changed;
      Object result;
      // For example, an instance built with id 16 calls yourInsightsErrorViewPreview, one built
      // with 27 calls dateAndTimePickerViewPreview, and one built with 40 reaches the default
      // branch.
      switch (classId) {
         // Only id 0 targets a preview in this package. The rest render dashboard presentation
         // previews with the same theme and flags.
         case 0:
            result = MasonryPaginatedChartPreviewKt.masonryPaginatedChartPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Ids 1 to 7 preview the about-data-type components, including their empty, loading and
         // error variants.
         case 1:
            // Id 1 stands alone. From id 2 on, previews from the same view sit in adjacent ids,
            // such as 2 and 3 for data-type programs and 4 and 5 for the health-literacy card.
            result = AboutDataTypeModalViewKt.aboutDataTypeModalViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 2:
            result = DataTypeProgramsViewKt.dataTypeProgramsViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 3:
            result = DataTypeProgramsViewKt.dataTypeProgramsEmptyPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 4:
            result = HealthLiteracyCardViewKt.healthLiteracyCardViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 5:
            result = HealthLiteracyCardViewKt.healthLiteracyCardLoadingPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 6:
            // Ids 6 and 7 call the same view's empty-state and error-state previews. No plain
            // preview for that view appears in this switch.
            result = MetricDetailsEmptyAndErrorStateViewKt.metricDetailsEmptyStatePreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 7:
            result = MetricDetailsEmptyAndErrorStateViewKt.metricDetailsErrorStatePreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Ids 8 to 13 cover all-recorded-data items and views, each in a normal, loading and
         // error form.
         case 8:
            // Item previews take 8 to 10 and whole-view previews take 11 to 13. Each trio is
            // ordered normal, loading, error, so the offset within a trio picks the form.
            result = AllRecordedDataItemPreviewKt.allRecordedDataItemPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 9:
            result = AllRecordedDataItemPreviewKt.allRecordedDataItemLoadingPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 10:
            result = AllRecordedDataItemPreviewKt.allRecordedDataItemErrorPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 11:
            result = AllRecordedDataViewKt.allRecordedDataViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 12:
            result = AllRecordedDataViewKt.allRecordedDataViewLoadingPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 13:
            result = AllRecordedDataViewKt.allRecordedDataViewErrorPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Ids 14 to 17 preview data sources and insights.
         case 14:
            // Data sources has one preview at 14. Insights spans 15 to 17 across three view files,
            // with the error view at 16 sitting between the two non-error views.
            result = DataSourcesViewKt.dataSourcesViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 15:
            result = AllInsightsViewKt.allInsightsViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 16:
            result = YourInsightsErrorViewKt.yourInsightsErrorViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 17:
            result = YourInsightsViewKt.yourInsightsViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Ids 18 to 25 preview metric details and today views. Ids 19, 20, 22 and 25 are the
         // loading, error or empty variants.
         case 18:
            // The graph view uses ids 18 to 20, ordered normal, loading, error, matching the
            // all-recorded-data trios above.
            result = MetricDetailsGraphViewKt.metricDetailsGraphViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 19:
            result = MetricDetailsGraphViewKt.metricDetailsGraphLoadingPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 20:
            result = MetricDetailsGraphViewKt.metricDetailsGraphErrorPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 21:
            // Ids 21 and 22 give the metric details screen and its loading form. Id 23 is the tab
            // view's single preview.
            result = MetricDetailsScreenKt.metricDetailsScreenPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 22:
            result = MetricDetailsScreenKt.metricDetailsScreenLoadingPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 23:
            result = MetricDetailsTabViewKt.metricDetailsTabViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 24:
            // Ids 24 and 25 pair the today view with its empty form.
            result = MetricTodayViewKt.metricTodayViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 25:
            result = MetricTodayViewKt.metricTodayViewEmptyPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Ids 26 to 28 preview the report-metric input views.
         case 26:
            // Each report-metric input view has exactly one preview here. The default branch's
            // previewReportMetricViewPreview is not tied to any of 26 to 28 and is reached only
            // through unlisted ids.
            result = CheckboxSelectionReportMetricViewKt.checkboxSelectionReportMetricViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 27:
            result = DateAndTimePickerViewKt.dateAndTimePickerViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         case 28:
            result = NumericInputReportMetricViewKt.numericInputReportMetricViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
            break;
         // Any id from 29 up, and any negative id, shows the report-metric preview.
         default:
            // Changing this default target changes what every out-of-range instance renders, not
            // just one id.
            result = PreviewReportMetricViewKt.previewReportMetricViewPreview(this.theme, this.changedFlags, currentComposer, changedValue);
      }

      return result;
   }
}
