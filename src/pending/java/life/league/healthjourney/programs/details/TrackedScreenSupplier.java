/*
 * A no-argument function that passes an analytics tracker, two strings and a bottom sheet builder
 * to either the dialog action handler or the dialog cancel handler, and returns its result. The
 * two strings are forwarded in the order given to the constructor, so swapping them at
 * construction swaps them in both handlers.
 */
package life.league.healthjourney.programs.details;

import life.league.core.analytics.AnalyticsTracker;
import life.league.genesis.commons.widget.dialog.BottomSheetDialog;

import kotlin.jvm.functions.Function0;

public final class TrackedScreenSupplier
implements Function0 {
    // Selects which lambda this instance runs.
    public final int type;
    public final AnalyticsTracker tracker;
    public final String firstText;
    public final String secondText;
    public final BottomSheetDialog.Builder builder;

    public TrackedScreenSupplier(AnalyticsTracker analyticsTracker, String firstText, String secondText, BottomSheetDialog.Builder builder, int type) {
        this.type = type;
        this.tracker = analyticsTracker;
        this.firstText = firstText;
        this.secondText = secondText;
        this.builder = builder;
    }

    @Override
    public final Object invoke() {
        // Type 0 falls out of the switch to onDialogAction. Any other type, not only 1, runs
        // onDialogCancel.
        switch (this.type) {
            default: {
                return HealthProgramScreenKt.onDialogCancel(this.tracker, this.firstText, this.secondText, this.builder);
            }
            case 0: 
        }
        return HealthProgramScreenKt.onDialogAction(this.tracker, this.firstText, this.secondText, this.builder);
    }
}
