/*
 * Holds a Calendar and, when invoked with a Composer and an Integer, renders one of two picker
 * previews with it. Mode 0 selects the plain content preview, and any other mode selects the
 * themed one.
 */
package life.league.genesis.commons.compose.component.input.monthYear;

import java.util.Calendar;

import kotlin.jvm.functions.Function2;

public final class MonthYearCalendarLambda implements Function2 {
    // Selects the composable function that invoke() calls.
    public final int mode;
    public final Calendar calendar;

    public MonthYearCalendarLambda(Calendar calendar, int i) {
        this.mode = i;
        this.calendar = calendar;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.mode) {
            case 0:
                return GenesisMonthYearPickerKt.previewMonthYearPickerContent(this.calendar, (androidx.compose.runtime.Composer) obj, (Integer) obj2);

            default:
                return GenesisMonthYearPickerKt.previewPickerWithTheme(this.calendar, (androidx.compose.runtime.Composer) obj, (Integer) obj2);
        }
    }
}
