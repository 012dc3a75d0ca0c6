/*
 * Wraps one captured no-argument callback so that the date, time and progress tracker components
 * can share a single Function0 class; invoke hands the stored callback to the static helper chosen
 * by index and returns whatever that helper returns.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

// Shared no-argument lambda that forwards a captured callback; the index selects the target.
public final class CapturingFunction0Adapter implements kotlin.jvm.functions.Function0 {
    public final int index;
    public final kotlin.jvm.functions.Function0 source;

    public CapturingFunction0Adapter(kotlin.jvm.functions.Function0 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object invoke() {
        kotlin.jvm.functions.Function0 callback = this.source;
        // Indexes 0 to 4 each name one helper; any other value, negative or larger, falls through
        // to the progress tracker helper.
        switch(index) {
            case 0: {
                return ActivityToolboxInputDateComponentKt.invokeMonthYearDismiss(callback);
            }
            case 1: {
                return ActivityToolboxInputDateComponentKt.runDayPickerCancel(callback);
            }
            case 2: {
                return ActivityToolboxInputDateComponentKt.runDayPickerDismiss(callback);
            }
            case 3: {
                return ActivityToolboxInputTimeComponentKt.invokeDismissCallback(callback);
            }
            case 4: {
                return ActivityToolboxInputTimeComponentKt.invokeCallback(callback);
            }
            default: {
                return ActivityToolboxProgressTrackerComponentKt.invokeBottomSheetAction(callback);
            }
        }
    }
}
