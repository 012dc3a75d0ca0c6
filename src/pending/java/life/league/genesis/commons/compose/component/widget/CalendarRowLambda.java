/*
 * Holds a Calendar and a d1_2 value. When invoked with a Composer and an int, it passes them to
 * GenesisCalendarViewKt.w for selector 0 or to GenesisCalendarViewKt.j for any other selector.
 */
package life.league.genesis.commons.compose.component.widget;

import java.util.Calendar;

import app.data.store.d1_2;

public final class CalendarRowLambda implements kotlin.jvm.functions.Function2 {
    public final Calendar calendar;
    public final d1_2 dateFormatter;
    // Picks which calendar row composable this instance runs.
    public final int selector;

    public CalendarRowLambda(Calendar calendar, d1_2 dateFormatter, int selector) {
        this.selector = selector;
        this.calendar = calendar;
        this.dateFormatter = dateFormatter;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        // The int is unboxed once before the switch because both branches pass it through
        // unchanged.
        int intValue = ((Integer) p2).intValue();
        switch (this.selector) {
            case 0:
                return GenesisCalendarViewKt.w(this.calendar, this.dateFormatter, (androidx.compose.runtime.Composer) p1, intValue);
            default:
                return GenesisCalendarViewKt.j(this.calendar, this.dateFormatter, (androidx.compose.runtime.Composer) p1, intValue);
        }
    }
}
