package life.league.healthjourney.activities.activityToolbox.ui.components;

// Shared no-argument lambda that forwards a captured callback; the index selects the target.
public final class CapturingFunction0Adapter implements ol.a_2 {
    public final int index;
    /**
     * Passed on unchanged to whichever target the index picks.
     */
    public final ol.a_2 source;

    public CapturingFunction0Adapter(ol.a_2 source, int index) {
        this.index = index;
        this.source = source;
    }

    @Override
    public Object invoke() {
        // The captured callback is the same for every index and only the forwarding function
        // differs. One instance type can therefore serve all six targets.
        ol.a_2 callback = this.source;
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
            // Covers index 5 and any other value, including out-of-range ones.
            default: {
                return ActivityToolboxProgressTrackerComponentKt.invokeBottomSheetAction(callback);
            }
        }
    }
}
