/*
 * Holds a DatePicker, three LocalDate values, a modifier and a dismiss and a selection callback,
 * and passes them into MasonryFormTextInputRendererKt when invoked with a Composer and an Integer.
 * kind decides whether dayPickerDialogContent or dayPickerDialogCard receives the call. Both get
 * the seven captured values in the same order, then the Composer and int.
 */
package life.league.masonry.engine.node.textinput;

import android.widget.DatePicker;

import java.time.LocalDate;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class DatePickerComposable implements Function2 {

    public final DatePicker datePicker;

    public final LocalDate selectedDate;

    public final LocalDate minDate;

    public final LocalDate maxDate;

    public final Modifier modifier;

    /**
     * Stored only to be forwarded; invoke never calls it directly, and the same holds for
     * onDateSelected.
     */
    public final kotlin.jvm.functions.Function0 onDismiss;

    public final Function1 onDateSelected;

    // Chooses which of the grouped lambda bodies invoke runs.
    public final int kind;

    public DatePickerComposable(DatePicker datePicker, LocalDate localDate, LocalDate localDate2, LocalDate localDate3, Modifier modifier, kotlin.jvm.functions.Function0 function0, Function1 function1, int kind) {
        this.kind = kind;
        this.datePicker = datePicker;
        this.selectedDate = localDate;
        this.minDate = localDate2;
        this.maxDate = localDate3;
        this.modifier = modifier;
        this.onDismiss = function0;
        this.onDateSelected = function1;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        // kind 0 renders through the dialog content function; any other kind, for example 1,
        // through the card function. A first argument that is not a Composer throws
        // ClassCastException.
        switch (this.kind) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int intValue = ((Integer) obj2).intValue();
                return MasonryFormTextInputRendererKt.dayPickerDialogContent(this.datePicker, this.selectedDate, this.minDate, this.maxDate, this.modifier, this.onDismiss, this.onDateSelected, composer, intValue);
            default:
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int intValue2 = ((Integer) obj2).intValue();
                return MasonryFormTextInputRendererKt.dayPickerDialogCard(this.datePicker, this.selectedDate, this.minDate, this.maxDate, this.modifier, this.onDismiss, this.onDateSelected, composer2, intValue2);
        }
    }
}
