/*
 * Routes a single argument to one of thirty stateless handlers, chosen by classId. Since no state
 * is captured, one instance per id can be reused. Each branch casts the argument to its handler's
 * parameter type (action, string, Boolean, Date, semantics scope or insight model) and returns
 * that handler's result. Ids 0 to 28 each have their own branch, and any other value falls through
 * to the date-time handler.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import java.util.Date;

import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;
import life.league.dashboard.presentation.insights.component.AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$AllInsightsViewKt;
import life.league.dashboard.presentation.insights.component.ComposableSingletons$YourInsightsViewKt;
import life.league.dashboard.presentation.insights.model.DataInsightUIModel;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailReducer;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.ComposableSingletons$MetricDetailsTabViewKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.metrics.detail.view.MetricTodayViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$CheckboxSelectionReportMetricViewKt;
import life.league.dashboard.presentation.report.ComposableSingletons$DateAndTimePickerViewKt;

import semantics.SemanticsScope;

/**
 * Stateless one-argument lambda; {@link #classId} selects the target function.
 */
public final class ComposableSingletonsLambda implements Function1 {
    // Selects which function receives the argument
    public final int classId;

    /**
     * No range check; classId values outside 0 to 28 reach the default branch.
     */
    public ComposableSingletonsLambda(int classId) {
        this.classId = classId;
    }

    /**
     * The cast depends on the id. For example, id 4 expects a Boolean, so passing a String throws
     * ClassCastException.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (classId) {
            case 0:
                // Ids 0 and 1 are two action handlers from the item preview.
                return ComposableSingletons$AllRecordedDataItemPreviewKt.previewOnAction((AllRecordedDataActions) argument);
            case 1:
                return ComposableSingletons$AllRecordedDataItemPreviewKt.previewOnSelectedAction((AllRecordedDataActions) argument);
            case 2:
                // Ids 2 to 10 come in groups of three per preview (empty, loading, content), each
                // ordered as text, action, toggle. Id 7, for instance, is the loading preview's
                // toggle handler.
                return ComposableSingletons$AllRecordedDataViewKt.emptyPreviewOnText((String) argument);
            case 3:
                return ComposableSingletons$AllRecordedDataViewKt.emptyPreviewOnAction((AllRecordedDataActions) argument);
            case 4:
                return ComposableSingletons$AllRecordedDataViewKt.emptyPreviewOnToggle((Boolean) argument);
            case 5:
                return ComposableSingletons$AllRecordedDataViewKt.loadingPreviewOnText((String) argument);
            case 6:
                return ComposableSingletons$AllRecordedDataViewKt.loadingPreviewOnAction((AllRecordedDataActions) argument);
            case 7:
                return ComposableSingletons$AllRecordedDataViewKt.loadingPreviewOnToggle((Boolean) argument);
            case 8:
                return ComposableSingletons$AllRecordedDataViewKt.contentPreviewOnText((String) argument);
            case 9:
                return ComposableSingletons$AllRecordedDataViewKt.contentPreviewOnAction((AllRecordedDataActions) argument);
            case 10:
                return ComposableSingletons$AllRecordedDataViewKt.contentPreviewOnToggle((Boolean) argument);
            case 11:
                // Ids 11, 12 and 23 take a SemanticsScope rather than a value.
                return AllInsightsViewKt.applyInsightSemantics((SemanticsScope) argument);
            case 12:
                return ComposableSingletons$AllInsightsViewKt.previewSemantics((SemanticsScope) argument);
            case 13:
                return ComposableSingletons$AllInsightsViewKt.previewOnInsightClick((DataInsightUIModel) argument);
            case 14:
                return ComposableSingletons$YourInsightsViewKt.previewOnInsightClick((DataInsightUIModel) argument);
            case 15:
                // Id 15 sends a Date to a reducer function instead of to a view.
                return MetricDetailReducer.reduceSelectedDate((Date) argument);
            case 16:
                return ComposableSingletons$MetricDetailsScreenKt.previewOnAction((MetricDetailViewAction) argument);
            case 17:
                return ComposableSingletons$MetricDetailsScreenKt.previewOnText((String) argument);
            case 18:
                return ComposableSingletons$MetricDetailsTabViewKt.previewOnAction((MetricDetailViewAction) argument);
            case 19:
                return ComposableSingletons$MetricDetailsTabViewKt.previewOnText((String) argument);
            case 20:
                // Ids 20 to 22 take a MetricDetailViewAction and hand it to three separate
                // handlers.
                return MetricDetailsScreenKt.ignoreAction((MetricDetailViewAction) argument);
            case 21:
                return MetricDetailsScreenKt.ignoreTabAction((MetricDetailViewAction) argument);
            case 22:
                return MetricDetailsScreenKt.ignoreTodayAction((MetricDetailViewAction) argument);
            case 23:
                return MetricTodayViewKt.applyTodaySemantics((SemanticsScope) argument);
            case 24:
                // Ids 24 to 26 are Boolean change handlers for three checkbox previews.
                return ComposableSingletons$CheckboxSelectionReportMetricViewKt.uncheckedPreviewOnChange((Boolean) argument);
            case 25:
                return ComposableSingletons$CheckboxSelectionReportMetricViewKt.checkedPreviewOnChange((Boolean) argument);
            case 26:
                return ComposableSingletons$CheckboxSelectionReportMetricViewKt.disabledPreviewOnChange((Boolean) argument);
            case 27:
                // Ids 27, 28 and the default take a Date, for the date, time and date-time
                // pickers.
                return ComposableSingletons$DateAndTimePickerViewKt.datePreviewOnChange((Date) argument);
            case 28:
                return ComposableSingletons$DateAndTimePickerViewKt.timePreviewOnChange((Date) argument);
            default:
                return ComposableSingletons$DateAndTimePickerViewKt.dateTimePreviewOnChange((Date) argument);
        }
    }
}
