/*
 * Function2 that replays one of two screen composables with captured arguments. Kind 0 restarts
 * the journey progress tab screen, and any other kind restarts the standalone activities history
 * screen. Both targets receive the same callback, modifier and two ints, followed by the Composer
 * and the int flags passed to invoke.
 */
package app.progress.history;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryScreenKt;
import life.league.healthjourney.progress.presentation.JourneyProgressTabScreenKt;

import androidx.compose.ui.Modifier;

public final class HistoryScreenLambda implements Function2 {
    // Selects which screen is restarted.
    public final int kind;
    public final Function1 callback;
    public final int firstArg;
    public final Modifier modifier;
    public final int secondArg;

    public HistoryScreenLambda(Function1 function1, Modifier modifier2, int firstArg, int secondArg, int kind) {
        this.kind = kind;
        this.callback = function1;
        this.modifier = modifier2;
        this.firstArg = firstArg;
        this.secondArg = secondArg;
    }

    @Override // functions.Function2
    public final Object invoke(Object composer, Object flags) {
        // invoke's first argument must be a Composer and its second an Integer, or the casts throw
        // ClassCastException before either screen runs.
        switch (this.kind) {
            case 0:
                return JourneyProgressTabScreenKt.restartJourneyProgressTabScreen(this.callback, this.modifier, this.firstArg, this.secondArg, (Composer) composer, ((Integer) flags).intValue());
            default:
                return StandaloneActivitiesHistoryScreenKt.restartStandaloneActivitiesHistoryScreen(this.callback, this.modifier, this.firstArg, this.secondArg, (Composer) composer, ((Integer) flags).intValue());
        }
    }
}
