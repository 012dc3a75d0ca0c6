/*
 * Keeps one int chosen at construction and, when invoked as a Kotlin no-argument function, sends
 * it through a fixed switch to one static call across the recorded-data, data-source, insights,
 * metric-detail and report code, returning that call's result as an Object. The selector is the
 * only state and never changes, so each instance makes the same call every time it is invoked.
 */
package life.league.dashboard.presentation.alldata.components;

import life.league.dashboard.presentation.datasources.component.ComposableSingletons$DataSourcesViewKt;
import life.league.dashboard.presentation.insights.component.AboutMeHomeDashboardTab;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$YourInsightsErrorViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$YourInsightsViewKt;
import life.league.dashboard.presentation.metrics.detail.MetricDetailsFragment;
import life.league.dashboard.presentation.report.ComposableSingletons$NumericInputReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$PreviewReportMetricViewKt;
import life.league.dashboard.presentation.report.PreviewReportMetricViewKt;
import life.league.dashboard.presentation.report.ReportMetricFragment;
import life.league.dashboard.presentation.report.state.ReportMetricSideEffects;

// No-argument lambda that forwards to the body chosen by the selector index.
public final class ComposableNoArgDispatcher implements kotlin.jvm.functions.Function0 {
    /**
     * Picks the switch case in invoke. Values 0 through 28 each map to their own case, and every
     * other value, negatives included, reaches the default branch.
     */
    public final int selector;

    public ComposableNoArgDispatcher(int selector) {
        this.selector = selector;
    }

    @Override
    public final Object invoke() {
        // Each case returns at once, so none falls into the next. The pairing of number to call is
        // the whole contract: renumbering a case changes what any instance built with that number
        // does.
        switch (this.selector) {
            case 0:
                // Cases 0 to 6 all call into the same recorded-data holder, but not in the order
                // of the method-name suffixes, so the index alone picks the call.
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback1376Three();
            case 1:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback200One();
            case 2:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback200Two();
            case 3:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback200Three();
            case 4:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback1072One();
            case 5:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback1072Two();
            case 6:
                return ComposableSingletons$AllRecordedDataViewKt.emptyCallback1072Three();
            case 7:
                return ComposableSingletons$DataSourcesViewKt.emptyContentFirst();
            case 8:
                return ComposableSingletons$DataSourcesViewKt.emptyContentSecond();
            case 9:
                return AboutMeHomeDashboardTab.createMasonryRemoteParameters();
            case 10:
                return ComposableSingletons$YourInsightsErrorViewKt.onErrorAction();
            case 11:
                return ComposableSingletons$YourInsightsViewKt.onInsightActionOne();
            case 12:
                return ComposableSingletons$YourInsightsViewKt.onInsightActionTwo();
            case 13:
                return MetricDetailsFragment.getReportedMetricViewModelFactory();
            case 14:
                return ComposableSingletons$NumericInputReportMetricViewKt.onNoopAction();
            case 15:
                return ComposableSingletons$NumericInputReportMetricViewKt.onCancel();
            case 16:
                // Cases 16 to 23 are also out of name order. For example, selector 17 calls
                // onActionFour and selector 20 calls onActionTwo.
                return ComposableSingletons$PreviewReportMetricViewKt.onActionOne();
            case 17:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionFour();
            case 18:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionFive();
            case 19:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionSeven();
            case 20:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionTwo();
            case 21:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionEight();
            case 22:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionSix();
            case 23:
                return ComposableSingletons$PreviewReportMetricViewKt.onActionThree();
            case 24:
                return PreviewReportMetricViewKt.noOpCallbackTwo();
            case 25:
                return PreviewReportMetricViewKt.noOpCallbackThree();
            case 26:
                return PreviewReportMetricViewKt.noOpCallbackFour();
            case 27:
                return PreviewReportMetricViewKt.noOpCallbackFive();
            case 28:
                return ReportMetricFragment.getReportedMetricViewModelFactory();
            // Any selector outside 0 to 28, such as 29 or -1, comes here and returns
            // ReportMetricSideEffects.currentDateTime() instead of throwing.
            default:
                return ReportMetricSideEffects.currentDateTime();
        }
    }
}
