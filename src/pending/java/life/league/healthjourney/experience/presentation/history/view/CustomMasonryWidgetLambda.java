/*
 * Restarts one of three masonry widget composables from values captured when the object is built.
 * Each call to invoke passes the six captured values, the composer and the flags argument to the
 * function that id selects, and returns that function's result. The two constructors differ in the
 * order of the two function values and in whether id is fixed or given.
 */
package life.league.healthjourney.experience.presentation.history.view;

import life.league.core.state.Store;
import life.league.healthjourney.experience.presentation.progresstab.view.HealthActivitiesCustomMasonryWidgetsKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.runtime.Composer;

import androidx.compose.ui.Modifier;

// Recompose callback for the custom masonry widgets; id selects which widget is restarted.
public final class CustomMasonryWidgetLambda implements Function2 {

    /**
     * Only 0 and 1 pick distinct targets in invoke; every other value, negative ones included,
     * takes the default branch.
     */
    public final int id;

    public final Function0 callback;

    public final Function1 handler;

    public final Modifier modifier;

    public final Store store;

    /**
     * Both captured flag values are forwarded unchanged on every call; the live flags come from
     * the invoke argument.
     */
    public final int firstFlags;

    public final int secondFlags;

    /**
     * Always sets id to 0, so an object built here restarts only the standalone activities widget.
     */
    public CustomMasonryWidgetLambda(Function0 callback, Function1 handler, Modifier modifier, Store store, int firstFlags, int secondFlags) {
        this.id = 0;
        this.callback = callback;
        this.handler = handler;
        this.modifier = modifier;
        this.store = store;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }

    @Override
    public final Object invoke(Object composerObject, Object flagsObject) {
        // The composer and flags arguments are cast on every call, so a wrong argument type throws
        // a ClassCastException here rather than at construction.
        switch (this.id) {
            case 0:
                return StandaloneActivitiesCustomMasonryWidgetKt.restartStandaloneActivitiesCustomMasonryWidget(this.callback, this.handler, this.modifier, this.store, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            case 1:
                return HealthActivitiesCustomMasonryWidgetsKt.restartHealthActivitiesCustomWidget(this.callback, this.handler, this.modifier, this.store, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
            // Covers id 2 and any other value not matched above.
            default:
                return HealthActivitiesCustomMasonryWidgetsKt.restartHealthActivitiesMasonryWidget(this.callback, this.handler, this.modifier, this.store, this.firstFlags, this.secondFlags, (Composer) composerObject, (Integer) flagsObject);
        }
    }

    /**
     * Takes the handler before the callback, the reverse of the first constructor, and stores the
     * given id without checking its range.
     */
    public CustomMasonryWidgetLambda(Function1 handler, Function0 callback, Modifier modifier, Store store, int firstFlags, int secondFlags, int id) {
        this.id = id;
        this.handler = handler;
        this.callback = callback;
        this.modifier = modifier;
        this.store = store;
        this.firstFlags = firstFlags;
        this.secondFlags = secondFlags;
    }
}
