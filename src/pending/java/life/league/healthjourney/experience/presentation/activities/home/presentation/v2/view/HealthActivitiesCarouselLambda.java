/*
 * Holds one of two composables that take the same list, content function, modifier and two ints.
 * The constructor chosen fixes which one runs, and the two constructors differ only in the order
 * of the Function1 and Modifier parameters. The (items, content, scope, ...) form sets kind 1, the
 * standalone activities history list. The (items, scope, content, ...) form sets kind 0, the
 * health activities carousel.
 */
package life.league.healthjourney.experience.presentation.activities.home.presentation.v2.view;

import java.util.List;

import life.league.healthjourney.experience.presentation.history.view.StandaloneActivitiesHistoryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class HealthActivitiesCarouselLambda implements Function2 {
    // Selects which composable body invoke() runs; set by the constructor used
    public final int kind;
    public final List items;
    public final Function1 content;
    public final Modifier scope;
    public final int index;
    public final int count;

    public HealthActivitiesCarouselLambda(List items, Function1 content, Modifier scope, int index, int count) {
        this.kind = 1;
        this.items = items;
        this.content = content;
        this.scope = scope;
        this.index = index;
        this.count = count;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // Both targets receive identical arguments, and only kind decides which screen
                // renders them.
                return HealthActivitiesCarouselKt.healthActivitiesCarouselWithChangedFlags(this.items, this.content, this.scope, this.index, this.count, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
            default:
                return StandaloneActivitiesHistoryScreenKt.StandaloneActivitiesHistoryListContent(this.items, this.content, this.scope, this.index, this.count, (androidx.compose.runtime.Composer) composer, ((Integer) changed).intValue());
        }
    }

    public HealthActivitiesCarouselLambda(List items, Modifier scope, Function1 content, int index, int count) {
        this.kind = 0;
        this.items = items;
        this.scope = scope;
        this.content = content;
        this.index = index;
        this.count = count;
    }
}
