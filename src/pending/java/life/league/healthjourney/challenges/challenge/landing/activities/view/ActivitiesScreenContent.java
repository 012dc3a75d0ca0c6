/*
 * Packages an activities list, a title, an item-click callback and a position into a two-argument
 * function. When it is invoked with a composer and an integer change flag, it forwards them to one
 * of two rendering functions. The constructor used fixes which one: the title-first constructor
 * stores kind 0 and routes to the landing activities content, and the list-first constructor
 * stores kind 1 and routes to the activity history content.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view;

import java.util.List;

import life.league.healthjourney.challenges.challenge.landing.activityhistory.view.ActivityHistoryScreenKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

// Composable lambda for an activities list; kind selects the landing or the history screen.
public final class ActivitiesScreenContent implements Function2 {
    public final int kind;
    public final List activities;
    public final int position;
    public final String title;
    public final Function1 onItemClick;

    public ActivitiesScreenContent(String title, List activities, Function1 onItemClick, int position) {
        this.kind = 0;
        this.title = title;
        this.activities = activities;
        this.onItemClick = onItemClick;
        this.position = position;
    }

    /**
     * Takes the same values as the other constructor in a different order; the argument order
     * alone decides kind, and with it which screen is rendered.
     */
    public ActivitiesScreenContent(List activities, Function1 onItemClick, String title, int position) {
        this.kind = 1;
        this.activities = activities;
        this.onItemClick = onItemClick;
        this.title = title;
        this.position = position;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The second argument must be a non-null Integer; anything else fails the cast or
                // the unboxing before any rendering happens.
                int intValue = ((Integer) changed).intValue();
                return ChallengeLandingActivitiesScreenKt.renderActivitiesContent(this.title, this.activities, this.onItemClick, this.position, (androidx.compose.runtime.Composer) composer, intValue);
            // Any kind other than 0 lands here, though the constructors only ever set 0 or 1.
            default:
                int intValue2 = ((Integer) changed).intValue();
                return ActivityHistoryScreenKt.invokeActivityHistoryContent(this.title, this.activities, this.onItemClick, this.position, (androidx.compose.runtime.Composer) composer, intValue2);
        }
    }
}
