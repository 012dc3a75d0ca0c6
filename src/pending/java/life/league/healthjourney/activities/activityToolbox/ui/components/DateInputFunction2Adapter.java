/*
 * Packs the date picker, the allowed date range, the initial date, a modifier, a date supplier and
 * a selection callback into one Function2, so a content block can be invoked with just a composer
 * and a change value. Every captured value is final and is passed through unchanged, in the same
 * order, to whichever of the two date component bodies the index picks.
 */
package life.league.healthjourney.activities.activityToolbox.ui.components;

import android.widget.DatePicker;

import org.joda.time.LocalDate;

import androidx.compose.ui.Modifier;

// Shared composable lambda for the date picker; the index selects which content renders.
public final class DateInputFunction2Adapter implements kotlin.jvm.functions.Function2 {
    public final int index;
    public final DatePicker picker;
    public final LocalDate minDate;
    public final LocalDate maxDate;
    public final LocalDate initialDate;
    public final Modifier dateState;
    public final kotlin.jvm.functions.Function0 dateProvider;
    public final kotlin.jvm.functions.Function1 onDateSelected;

    public DateInputFunction2Adapter(DatePicker picker, LocalDate minDate, LocalDate maxDate, LocalDate initialDate, Modifier dateState, kotlin.jvm.functions.Function0 dateProvider, kotlin.jvm.functions.Function1 onDateSelected, int index) {
        this.index = index;
        this.picker = picker;
        this.minDate = minDate;
        this.maxDate = maxDate;
        this.initialDate = initialDate;
        this.dateState = dateState;
        this.dateProvider = dateProvider;
        this.onDateSelected = onDateSelected;
    }

    @Override
    public Object invoke(Object composer, Object changed) {
        LocalDate startDate = this.minDate;
        // Only 0 selects datePickerContent; 1 and every other value, negatives included, select
        // datePickerDialogContent. Both bodies must therefore accept the same eight captured
        // arguments in the same order.
        switch(index) {
            case 0: {
                return ActivityToolboxInputDateComponentKt.datePickerContent(this.picker, startDate, this.maxDate, this.initialDate, this.dateState, this.dateProvider, this.onDateSelected, ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
            default: {
                return ActivityToolboxInputDateComponentKt.datePickerDialogContent(this.picker, startDate, this.maxDate, this.initialDate, this.dateState, this.dateProvider, this.onDateSelected, ((androidx.compose.runtime.Composer)composer), ((Integer)changed));
            }
        }
    }
}
