/*
 * Routes a two-argument call to one of thirty static targets, picked by an int fixed at
 * construction, and returns the target's result unchanged. Twenty-six targets are composable
 * bodies that take the Compose Composer and an Integer. The other four, cases 19, 20, 24 and 25,
 * are field-change handlers that take a ValueField and a String. No other state is held, so one
 * instance can be invoked any number of times and always reaches the same target.
 */
package life.league.dashboard.presentation.alldata.components;

import life.league.dashboard.domain.model.ValueField;
import life.league.dashboard.presentation.datasources.component.ComposableSingletons$DataSourcesViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$YourInsightsErrorViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$YourInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsGraphViewKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsTabViewKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricTodayViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$CheckboxSelectionReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$DateAndTimePickerViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$NumericInputReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$PreviewReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$RadioSelectionReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$ReportMetricInformationBannerKt;

import kotlin.jvm.functions.Function2;

// Two-argument lambda that forwards to the body chosen by the selector index.
public final class ComposableTwoArgDispatcher implements Function2 {
    /**
     * Fixed at construction. Values 0 to 28 pick a named case. Every other value, negatives
     * included, falls through to the default branch.
     */
    public final int selector;

    /**
     * The index is stored as given, with no range check. For example, new
     * ComposableTwoArgDispatcher(-1) and new ComposableTwoArgDispatcher(29) both construct
     * normally, and both run the same default body when invoked.
     */
    public ComposableTwoArgDispatcher(int selector) {
        this.selector = selector;
    }

    /**
     * Callers and this switch share one index numbering. Inserting, removing or reordering a case
     * silently rebinds every instance built with a later index to a different body.
     */
    @Override
    public final Object invoke(Object first, Object second) {
        // Each case casts its own arguments. Most expect a j1.n_2 and an Integer, but 19, 20, 24
        // and 25 expect a ValueField and a String. Passing the wrong pair for the selector throws
        // ClassCastException rather than being ignored.
        switch (this.selector) {
            // Cases 0 to 3 all draw on the all-recorded-data view. Case 0 is its title, and cases
            // 1 to 3 are content bodies told apart only by the number in each target name, so
            // confirm the exact method before choosing one of these indices.
            case 0:
                return ComposableSingletons$AllRecordedDataViewKt.renderTitlePreview683117477((androidx.compose.runtime.Composer) first, (Integer) second);
            case 1:
                return ComposableSingletons$AllRecordedDataViewKt.renderContentPreview200((androidx.compose.runtime.Composer) first, (Integer) second);
            case 2:
                return ComposableSingletons$AllRecordedDataViewKt.renderContentPreview1376((androidx.compose.runtime.Composer) first, (Integer) second);
            case 3:
                return ComposableSingletons$AllRecordedDataViewKt.renderContentPreview1072((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 4 and 5 are the data sources view's title and screen bodies, in that order.
            case 4:
                return ComposableSingletons$DataSourcesViewKt.composeTitle((androidx.compose.runtime.Composer) first, (Integer) second);
            case 5:
                return ComposableSingletons$DataSourcesViewKt.composeScreen((androidx.compose.runtime.Composer) first, (Integer) second);
            case 6:
                return ComposableSingletons$AllInsightsViewKt.renderInsightsContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 7:
                return ComposableSingletons$AllInsightsViewKt.renderInsightsPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 8:
                return ComposableSingletons$YourInsightsErrorViewKt.renderErrorContent((androidx.compose.runtime.Composer) first, (Integer) second);
            case 9:
                return ComposableSingletons$YourInsightsViewKt.renderYourInsightsContent((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 10 to 16 cover the metric details views. 10, 11 and 12 are the line, bar and
            // range graph bodies, 13 is the screen, 14 is the tab view, and 15 and 16 are the
            // today view for steps and then sleep.
            case 10:
                return ComposableSingletons$MetricDetailsGraphViewKt.lineGraphPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 11:
                return ComposableSingletons$MetricDetailsGraphViewKt.barGraphPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 12:
                return ComposableSingletons$MetricDetailsGraphViewKt.rangeGraphPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 13:
                return ComposableSingletons$MetricDetailsScreenKt.metricDetailsScreenPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 14:
                return ComposableSingletons$MetricDetailsTabViewKt.metricDetailsTabViewPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 15:
                return ComposableSingletons$MetricTodayViewKt.todayViewStepsPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 16:
                return ComposableSingletons$MetricTodayViewKt.todayViewSleepPreview((androidx.compose.runtime.Composer) first, (Integer) second);
            case 17:
                return ComposableSingletons$CheckboxSelectionReportMetricViewKt.content((androidx.compose.runtime.Composer) first, (Integer) second);
            case 18:
                return ComposableSingletons$DateAndTimePickerViewKt.content((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 19, 20 and 21 all target the numeric input view, yet 19 and 20 take a
            // ValueField and a String while 21 takes a Composer and an Integer. An instance built
            // for one of these three cannot stand in for another, even though they share a source.
            case 19:
                return ComposableSingletons$NumericInputReportMetricViewKt.onFieldValueChange((ValueField) first, (String) second);
            case 20:
                return ComposableSingletons$NumericInputReportMetricViewKt.onFieldValueChangeSecond((ValueField) first, (String) second);
            case 21:
                return ComposableSingletons$NumericInputReportMetricViewKt.content((androidx.compose.runtime.Composer) first, (Integer) second);
            case 22:
                return ComposableSingletons$PreviewReportMetricViewKt.content((androidx.compose.runtime.Composer) first, (Integer) second);
            case 23:
                return ComposableSingletons$PreviewReportMetricViewKt.previewContent((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 24 and 25 repeat that pattern for the preview view. They are field-change
            // handlers, whereas the neighbouring cases 22 and 23 are composable bodies from the
            // same source.
            case 24:
                return ComposableSingletons$PreviewReportMetricViewKt.onFieldChange((ValueField) first, (String) second);
            case 25:
                return ComposableSingletons$PreviewReportMetricViewKt.onFieldChangeSecond((ValueField) first, (String) second);
            case 26:
                return ComposableSingletons$RadioSelectionReportMetricViewKt.content((androidx.compose.runtime.Composer) first, (Integer) second);
            // Cases 27 and 28 and the default are the three information banner variants: with
            // body, without body and without heading. Adding a named case 29 would take index 29
            // away from bannerWithoutHeading and leave that body reachable only through
            // out-of-range indices.
            case 27:
                return ComposableSingletons$ReportMetricInformationBannerKt.bannerWithBody((androidx.compose.runtime.Composer) first, (Integer) second);
            case 28:
                return ComposableSingletons$ReportMetricInformationBannerKt.bannerWithoutBody((androidx.compose.runtime.Composer) first, (Integer) second);
            // Index 29 and any out-of-range selector end here and call bannerWithoutHeading, so a
            // bad index is never rejected up front.
            default:
                return ComposableSingletons$ReportMetricInformationBannerKt.bannerWithoutHeading((androidx.compose.runtime.Composer) first, (Integer) second);
        }
    }
}
