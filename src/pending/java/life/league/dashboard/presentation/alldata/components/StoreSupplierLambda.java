/*
 * Binds one Store to a no-argument callback that forwards it to one of twenty-five handlers,
 * chosen by classId. Button and dismiss callbacks across several screens can therefore share this
 * single class, with each handler receiving the same captured store. Ids 0 to 23 have their own
 * branch, and every other value goes to the last back handler.
 */
package life.league.dashboard.presentation.alldata.components;

import kotlin.jvm.functions.Function0;

import life.league.core.state.Store;
import life.league.dashboard.presentation.report.ReportMetricViewKt;
import life.league.dashboard.presentation.view.DashboardContentViewKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsRouterKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;
import life.league.healthjourney.history.presentation.view.HistoryViewKt;
import life.league.livechat.presentation.livechat.LiveChatScreenKt;

/**
 * No-argument callback bound to a {@link Store}; {@link #classId} selects the handler.
 */
public final class StoreSupplierLambda implements Function0 {
    // Selects which handler receives the store
    public final int classId;
    /**
     * Captured at construction and passed to whichever handler classId selects.
     */
    public final Store store;

    /**
     * classId is stored without a range check.
     */
    public StoreSupplierLambda(Store store, int classId) {
        this.classId = classId;
        this.store = store;
    }

    /**
     * Returns the selected handler's result. No argument is involved, so no cast can fail here.
     */
    @Override
    public final Object invoke() {
        switch (classId) {
            case 0:
                // Ids 0 and 1 are the back and retry handlers of the all-data view.
                return AllRecordedDataViewKt.onBackClick(store);
            case 1:
                return AllRecordedDataViewKt.onRetryClick(store);
            case 2:
                return ReportMetricViewKt.onDismiss(store);
            case 3:
                return DashboardContentViewKt.onRefresh(store);
            case 4:
                // Ids 4 to 10 go to the details router handlers, and ids 11 to 15 to the details
                // screen handlers.
                return ActivityToolboxDetailsRouterKt.onCloseClick(store);
            case 5:
                return ActivityToolboxDetailsRouterKt.onRetryClick(store);
            case 6:
                return ActivityToolboxDetailsRouterKt.onSubmitClick(store);
            case 7:
                return ActivityToolboxDetailsRouterKt.onErrorDismiss(store);
            case 8:
                return ActivityToolboxDetailsRouterKt.onNextClick(store);
            case 9:
                return ActivityToolboxDetailsRouterKt.onPreviousClick(store);
            case 10:
                return ActivityToolboxDetailsRouterKt.onExitConfirm(store);
            case 11:
                return ActivityToolboxDetailsScreenKt.onBackPressed(store);
            case 12:
                return ActivityToolboxDetailsScreenKt.onContinueClick(store);
            case 13:
                return ActivityToolboxDetailsScreenKt.onSkipClick(store);
            case 14:
                return ActivityToolboxDetailsScreenKt.onDialogDismiss(store);
            case 15:
                return ActivityToolboxDetailsScreenKt.onCompleteClick(store);
            case 16:
                // Ids 16 and 17 go to the history view.
                return HistoryViewKt.onLoadMore(store);
            case 17:
                return HistoryViewKt.onBackClick(store);
            case 18:
                // Ids 18 to 23 go to live chat handlers.
                return LiveChatScreenKt.onSendClick(store);
            case 19:
                return LiveChatScreenKt.onEndChatClick(store);
            case 20:
                return LiveChatScreenKt.onMinimizeClick(store);
            case 21:
                return LiveChatScreenKt.onReconnectClick(store);
            case 22:
                return LiveChatScreenKt.onAttachClick(store);
            case 23:
                return LiveChatScreenKt.onSheetDismiss(store);
            // Reached by id 24 and any unlisted value, which also land on live chat's back
            // handler.
            default:
                return LiveChatScreenKt.onBackClick(store);
        }
    }
}
