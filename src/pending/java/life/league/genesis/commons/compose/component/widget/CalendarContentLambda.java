/*
 * Defers one of two composable calls until it is invoked with a Composer and an int. One is a
 * GenesisCalendarViewKt.k call with three ints and three Kotlin functions; the other is a
 * HealthActivityCardBodyContentKt.i call with a Date, a TimeZone and a Modifier. The constructor
 * used decides the selector and what the Object fields header, footer and body hold. invoke casts
 * them back per branch, so a field's name says nothing fixed about its type.
 */
package life.league.genesis.commons.compose.component.widget;

import java.util.Date;
import java.util.TimeZone;

import life.league.healthjourney.experience.presentation.components.healthactivitycard.content.HealthActivityCardBodyContentKt;

public final class CalendarContentLambda implements kotlin.jvm.functions.Function2 {
    public final int columnCount;
    public final Object header;
    public final Object body;
    public final Object footer;
    public final int modifierBits;
    public final int padding;
    public final int rowCount;
    // 0 renders the calendar view, 1 the health activity card body.
    public final int selector;

    /**
     * Selector 1 form: header holds the Date, footer the TimeZone and body the Modifier, which the
     * default branch casts back.
     */
    public CalendarContentLambda(int rowCount, int columnCount, Date header, TimeZone footer, androidx.compose.ui.Modifier body, int padding, int modifierBits) {
        this.selector = 1;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.padding = padding;
        this.modifierBits = modifierBits;
    }

    /**
     * Selector 0 form: header and footer hold Function1 values and body holds a Function2.
     */
    public CalendarContentLambda(int rowCount, int columnCount, int padding, kotlin.jvm.functions.Function1 header, kotlin.jvm.functions.Function1 footer, kotlin.jvm.functions.Function2 body, int modifierBits) {
        this.selector = 0;
        this.rowCount = rowCount;
        this.columnCount = columnCount;
        this.padding = padding;
        this.header = header;
        this.footer = footer;
        this.body = body;
        this.modifierBits = modifierBits;
    }

    @Override
    public final Object invoke(Object p1, Object p2) {
        switch (this.selector) {
            case 0: {
                int rowCount = this.rowCount;
                int columnCount = this.columnCount;
                int padding = this.padding;
                kotlin.jvm.functions.Function1 header = (kotlin.jvm.functions.Function1) this.header;
                kotlin.jvm.functions.Function1 footer = (kotlin.jvm.functions.Function1) this.footer;
                kotlin.jvm.functions.Function2 body = (kotlin.jvm.functions.Function2) this.body;
                return GenesisCalendarViewKt.k(rowCount, columnCount, padding, header, footer, body, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
            default: {
                int rowCount = this.rowCount;
                int columnCount = this.columnCount;
                int padding = this.padding;
                // Order here is rowCount, columnCount, then the Date, TimeZone and Modifier, then
                // padding and modifierBits. Unlike the first branch, padding comes after the
                // object values.
                return HealthActivityCardBodyContentKt.i(rowCount, columnCount, (Date) this.header, (TimeZone) this.footer, (androidx.compose.ui.Modifier) this.body, padding, this.modifierBits, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            }
        }
    }
}
