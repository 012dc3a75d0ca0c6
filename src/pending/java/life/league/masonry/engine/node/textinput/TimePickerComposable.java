/*
 * Captures a TimePicker, an Android Context, a LocalDateTime, a modifier and two callbacks. These
 * are later forwarded, with the Composer and int given to invoke, to one of two time-picker
 * functions in MasonryFormTextInputRendererKt. kind 0 selects timePickerDialogContent and any
 * other kind timePickerCardContent; both receive the same six captured values in the same order.
 */
package life.league.masonry.engine.node.textinput;

import android.content.Context;
import android.widget.TimePicker;

import java.time.LocalDateTime;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class TimePickerComposable implements Function2 {

    public final TimePicker timePicker;

    public final Context context;

    public final LocalDateTime dateTime;

    public final Modifier modifier;

    public final kotlin.jvm.functions.Function0 onDismiss;

    /**
     * A two-argument callback, unlike the date picker's one-argument selection callback; it is
     * forwarded as is and never called here.
     */
    public final Function2 onTimeSelected;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public TimePickerComposable(TimePicker timePicker, Context context, LocalDateTime dateTime, Modifier modifier, kotlin.jvm.functions.Function0 function0, Function2 onTimeSelected, int kind) {
        this.kind = kind;
        this.timePicker = timePicker;
        this.context = context;
        this.dateTime = dateTime;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.onTimeSelected = onTimeSelected;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // Both branches unbox obj2, so a null second argument throws NullPointerException whatever
        // the kind.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryFormTextInputRendererKt.timePickerDialogContent(this.timePicker, this.context, this.dateTime, this.modifier, this.onDismiss, this.onTimeSelected, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryFormTextInputRendererKt.timePickerCardContent(this.timePicker, this.context, this.dateTime, this.modifier, this.onDismiss, this.onTimeSelected, composer2, intValue2);
        }
    }
}
