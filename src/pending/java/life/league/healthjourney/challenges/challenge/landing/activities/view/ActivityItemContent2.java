/*
 * Holds an activity item and a timestamp. When invoked with a layout scope, a composer and an
 * integer change flag, it passes them to one of two item-rendering functions in
 * ChallengeActivityViewKt. The caller-supplied kind picks the function: 0 renders the headline
 * title and any other value renders the progress content.
 */
package life.league.healthjourney.challenges.challenge.landing.activities.view;

import i0.b0_2;

import androidx.compose.runtime.Composer;

import life.league.healthjourney.challenges.challenge.landing.activities.ActivitiesSectionItem;

import kotlin.jvm.functions.Function3;

// Composable lambda for an activity item; kind selects which content is rendered.
public final class ActivityItemContent2 implements Function3 {
    public final int kind;
    public final ActivitiesSectionItem.ActivityItem item;
    public final long timestamp;

    public ActivityItemContent2(ActivitiesSectionItem.ActivityItem item, long timestamp, int kind) {
        this.kind = kind;
        this.item = item;
        this.timestamp = timestamp;
    }

    @Override
    public final Object invoke(Object layoutScope, Object composer, Object changed) {
        switch (this.kind) {
            case 0:
                // The first argument is cast to b0_2 and the third is unboxed from Integer, so a
                // mismatched caller fails with a ClassCastException or NullPointerException.
                return ChallengeActivityViewKt.headlineTitleContent(this.item, this.timestamp, (b0_2) layoutScope, (Composer) composer, ((Integer) changed).intValue());
            default:
                return ChallengeActivityViewKt.progressContent(this.item, this.timestamp, (b0_2) layoutScope, (Composer) composer, ((Integer) changed).intValue());
        }
    }
}
