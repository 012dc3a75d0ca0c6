/*
 * Binds one Store to a one-argument callback and routes each argument to one of eleven handlers,
 * chosen by classId. Every handler receives the same stored Store plus the argument cast to its
 * own type, so a single store instance feeds many screens' event handlers. An argument of the
 * wrong type fails with ClassCastException only when the callback fires, not when it is built.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function1;

import java.util.Date;

import life.league.core.state.Store;
import life.league.dashboard.presentation.alldata.components.state.AllRecordedDataActions;
import life.league.dashboard.presentation.metrics.detail.state.MetricDetailViewAction;
import life.league.dashboard.presentation.metrics.detail.view.MetricDetailsScreenKt;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.carelibrary.search.presentation.CareLibrarySearchFragment;
import life.league.healthjourney.challenges.challenge.landing.activities.state.ChallengeLandingActivitiesViewAction;
import life.league.healthjourney.challenges.challenge.landing.activities.view.ChallengeLandingActivitiesScreenKt;
import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;
import life.league.healthjourney.history.presentation.state.action.HistoryViewAction;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;

import app.ui.compose.SheetValue2;

/**
 * One-argument callback bound to a {@link Store}; {@link #classId} selects the handler.
 */
public final class StoreActionLambda implements Function1 {
    // Selects which handler receives the store and argument
    public final int classId;
    /**
     * Captured at construction and passed as the first argument to every handler.
     */
    public final Store store;

    /**
     * classId is not range-checked. Values outside 0 to 9 select the sheet-value handler.
     */
    public StoreActionLambda(Store store, int classId) {
        this.classId = classId;
        this.store = store;
    }

    /**
     * Returns whatever the chosen handler returns.
     */
    @Override
    public final Object invoke(Object argument) {
        switch (classId) {
            case 0:
                return AllRecordedDataViewKt.dispatchAllRecordedDataAction(store, (AllRecordedDataActions) argument);
            case 1:
                return MetricDetailsScreenKt.dispatchMetricDetailAction(store, (MetricDetailViewAction) argument);
            case 2:
                return ReportMetricViewKt.onDateSelected(store, (Date) argument);
            case 3:
                {
                    // Unboxed to a primitive, so a null argument throws NullPointerException here,
                    // before the handler runs. The same applies to id 4.
                    boolean booleanValue = (Boolean) argument;
                    return ActivityToolboxDetailsScreenKt.onVisibilityChanged(store, booleanValue);
                }
            case 4:
                {
                    boolean booleanValue = (Boolean) argument;
                    return ActivityToolboxDetailsScreenKt.onEnabledChanged(store, booleanValue);
                }
            case 5:
                // Ids 5 and 6 both take a String and go to the two query handlers.
                return CareLibrarySearchFragment.onQueryChanged(store, (String) argument);
            case 6:
                return CareLibrarySearchFragment.onQuerySubmitted(store, (String) argument);
            case 7:
                // Ids 7 and 8 accept the same action type but send it to different screens.
                return ChallengeLandingActivitiesScreenKt.dispatchActivitiesAction(store,
                        (ChallengeLandingActivitiesViewAction) argument);
            case 8:
                return ActivityHistoryScreenKt.dispatchActivityHistoryAction(store,
                        (ChallengeLandingActivitiesViewAction) argument);
            case 9:
                return HistoryViewKt.dispatchHistoryAction(store, (HistoryViewAction) argument);
            default:
                // Reached by id 10 and by any other unlisted value; it expects a SheetValue2.
                return LiveChatScreenKt.onSheetValueChanged(store, (SheetValue2) argument);
        }
    }
}
