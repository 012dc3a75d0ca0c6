/*
 * Captures everything a time-picker composable takes: the TimePicker, the enabled flag, the
 * LocalTime, the modifier, and the dismiss and time-set callbacks. It renders them when called
 * with a Composer and an int. Variant 0 calls showTimePickerContent, and any other value calls
 * showTimePickerContent2 with identical arguments.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import android.widget.TimePicker;

import java.time.LocalTime;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

public final class ActivityToolboxTimePickerLambda implements Function2 {
    public final int variant;
    public final TimePicker picker;
    public final boolean enabled;
    /**
     * Stored as given and passed through; invoke never reads or changes it itself.
     */
    public final LocalTime time;
    public final Modifier modifier;
    public final Function0 onDismiss;
    public final Function2 onTimeSet;

    public ActivityToolboxTimePickerLambda(TimePicker picker, boolean enabled, LocalTime time, Modifier modifier, Function0 onDismiss, Function2 onTimeSet, int variant) {
        this.variant = variant;
        this.picker = picker;
        this.enabled = enabled;
        this.time = time;
        this.modifier = modifier;
        this.onDismiss = onDismiss;
        this.onTimeSet = onTimeSet;
    }

    @Override // functions.Function2
    public final Object invoke(Object obj, Object obj2) {
        // The second argument is unboxed from Integer, so null throws NullPointerException, and a
        // first argument that is not a Composer throws ClassCastException.
        switch (this.variant) {
            case 0:
                return ActivityToolboxInputTimeComponentKt.showTimePickerContent(this.picker, this.enabled, this.time, this.modifier, this.onDismiss, this.onTimeSet, (Composer) obj, ((Integer) obj2).intValue());
            default:
                return ActivityToolboxInputTimeComponentKt.showTimePickerContent2(this.picker, this.enabled, this.time, this.modifier, this.onDismiss, this.onTimeSet, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
