/*
 * Wraps a time confirmation as a no-argument action over a captured TimePicker and two callbacks.
 * Variant 0 uses ActivityToolboxInputTimeComponentKt.confirmPickedTime, and any other value uses
 * MasonryFormTextInputRendererKt.confirmTimePicker.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import android.widget.TimePicker;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import life.league.masonry.engine.node.textinput.MasonryFormTextInputRendererKt;

public final class ActivityToolboxTimePickerAction implements Function0 {
    public final int variant;
    public final Function2 onTimeSet;
    public final TimePicker picker;
    public final Function0 onDismiss;

    public ActivityToolboxTimePickerAction(Function2 onTimeSet, TimePicker picker, Function0 onDismiss, int variant) {
        this.variant = variant;
        this.onTimeSet = onTimeSet;
        this.picker = picker;
        this.onDismiss = onDismiss;
    }

    @Override // functions.Function0
    public final Object invoke() {
        // Both targets receive onTimeSet, picker and onDismiss in the same order, so changing
        // variant changes only which helper is called.
        switch (this.variant) {
            case 0:
                return ActivityToolboxInputTimeComponentKt.confirmPickedTime(this.onTimeSet, this.picker, this.onDismiss);
            default:
                return MasonryFormTextInputRendererKt.confirmTimePicker(this.onTimeSet, this.picker, this.onDismiss);
        }
    }
}
