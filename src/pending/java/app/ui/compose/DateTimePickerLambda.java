/*
 * Packs one of three composable calls into a single two-argument function taking a Composer and an
 * Integer of change flags. Each constructor fixes kind and stores its arguments in the same five
 * shared fields, and invoke casts them back to the types that kind expects before delegating. Kind
 * 0 draws a clickable surface, kind 1 renders time picker content and kind 2 renders action row
 * content.
 */
package app.ui.compose;

import android.widget.TimePicker;

import java.util.Calendar;

import androidx.compose.runtime.Composer;
import app.data.store.ComposerUpdater;
import androidx.compose.runtime.internal.ComposableLambdaImpl;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;
import androidx.compose.foundation.layout.PaddingValues;
import life.league.dashboard.presentation.report.DateAndTimePickerViewKt;
import life.league.genesis.commons.compose.component.row.ActionRowKt;
import androidx.compose.ui.Modifier;

public final class DateTimePickerLambda implements Function2 {

    /**
     * The field names fit kind 1 only; kind 0 stores the click callback here and kind 2 a
     * Function3, so any change to a constructor's assignments needs the matching cast in invoke.
     */
    public final Object onTimeChanged;
    public final Object picker;
    public final Object calendar;
    public final Function3 onDismiss;

    public final boolean is24Hour;

    // Selects which composable invoke restarts.
    public final int kind;

    /**
     * The trailing changed argument is not stored; kind 0 restarts with flags from
     * updateChangedFlags(196609) instead.
     */
    public DateTimePickerLambda(Function0 onClick, Modifier modifier, boolean enabled, PaddingValues padding,
            ComposableLambdaImpl content, int changed) {
        this.kind = 0;
        this.onTimeChanged = onClick;
        this.picker = modifier;
        this.is24Hour = enabled;
        this.calendar = padding;
        this.onDismiss = content;
    }

    public DateTimePickerLambda(TimePicker timePicker, Calendar calendar, boolean is24Hour, Function0 onTimeChanged, Function3 onDismiss) {
        this.kind = 1;
        this.picker = timePicker;
        this.calendar = calendar;
        this.is24Hour = is24Hour;
        this.onTimeChanged = onTimeChanged;
        this.onDismiss = onDismiss;
    }

    public DateTimePickerLambda(PaddingValues padding, Function3 content, Function3 actions, boolean enabled,
            Function3 trailing) {
        this.kind = 2;
        this.calendar = padding;
        this.onTimeChanged = content;
        this.picker = actions;
        this.is24Hour = enabled;
        this.onDismiss = trailing;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.kind) {
            case 0:
                ((Integer) obj2).getClass();
                PackageChecker.clickableSurface((Function0) this.onTimeChanged, (Modifier) this.picker, this.is24Hour, (PaddingValues) this.calendar, (ComposableLambdaImpl)
                        this.onDismiss, (Composer) obj, ComposerUpdater.updateChangedFlags(196609));
                return Unit.INSTANCE;
            case 1:
                return DateAndTimePickerViewKt.timePickerContent((TimePicker) this.picker, (Calendar) this.calendar, this.is24Hour, (Function0) this.onTimeChanged, this.onDismiss, (Composer) obj, ((Integer) obj2).intValue());
            // Reached for kind 2, the only other value any constructor sets.
            default:
                return ActionRowKt.actionRowContent((PaddingValues) this.calendar, (Function3) this.onTimeChanged, (Function3) this.picker, this.is24Hour, this.onDismiss, (Composer) obj, ((Integer) obj2).intValue());
        }
    }
}
