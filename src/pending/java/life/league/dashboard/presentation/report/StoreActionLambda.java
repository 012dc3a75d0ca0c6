/*
 * Holds a Store and a Function0 to be run later as a no-argument callback, and the constructor's
 * parameter order picks which store action it forwards to. Calling with (action, store) sets kind
 * 0, which goes to the report metric action. Calling with (store, action) sets kind 1, which goes
 * to the activity toolbox details action.
 */
package life.league.dashboard.presentation.report;

import life.league.core.state.Store;
import life.league.healthjourney.activities.activityToolbox.ui.details.ActivityToolboxDetailsScreenKt;

import kotlin.jvm.functions.Function0;

public final class StoreActionLambda implements Function0 {
    public final Store store;
    public final Function0 action;
    public final int kind;

    public StoreActionLambda(Function0 action, Store store) {
        this.kind = 0;
        this.action = action;
        this.store = store;
    }

    public StoreActionLambda(Store store, Function0 action) {
        this.kind = 1;
        this.store = store;
        this.action = action;
    }

    @Override
    public final Object invoke() {
        Object result;
        switch (this.kind) {
            // Covers kind 1, the only other value the constructors set.
            default: {
                result = ActivityToolboxDetailsScreenKt.activityToolboxDetailsStoreAction(this.store, this.action);
                break;
            }
            // Needs no break because it is the last case, so the switch ends after it.
            case 0: {
                Function0 action = this.action;
                Store store = this.store;
                result = ReportMetricViewKt.reportMetricStoreAction(store, action);
            }
        }
        return result;
    }
}
