/*
 * Adapts a Kotlin four-argument function to one of three fixed calls. It binds four captured
 * values at construction and takes four more at call time. Variant 1 calls
 * collapsingHeaderTabPage, variant 0 forwards an item action to
 * HealthJourneyItemFragment.onItemAction, and every other value calls achievementCelebrationPage.
 * The captured fields are typed Object, so each branch casts them back, and a mismatch between the
 * variant and the stored values only shows up when invoke runs, as a ClassCastException.
 */
package life.league.healthjourney.activities.legacy.ui.detail;

import androidx.compose.ui.platform.ComposeView;

import d4.y_2;

import app.data.store.d1_2;

import life.league.healthjourney.activities.legacy.domain.models.HealthJourneyItemDetail;
import life.league.healthjourney.challenges.components.CollapsingHeaderWithTabsKt;
import life.league.rewards.core.InternalRewardsDrawables;
import life.league.rewards.core.InternalRewardsRaws;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationDetailKt;
import life.league.rewards.events.presentation.achievement.AchievementCelebrationState;

/**
 * Four-argument lambda; {@link #variant} selects which body {@link #invoke} runs.
 */
public final class ComposeFourArgAdapter implements kotlin.jvm.functions.Function4 {
    public final Object first;
    public final Object second;
    public final Object third;
    public final Object fourth;
    public final int variant;

    /**
     * Fixes variant to 1. It stores content in fourth and onDropDownFlipped in third, the reverse
     * of their parameter order. Case 1 of invoke reads them back in that crossed layout, so the
     * two places must change together.
     */
    public ComposeFourArgAdapter(kotlin.jvm.functions.Function5 pageContent, k0.x_2 compositionContext, kotlin.jvm.functions.Function2 content,
                                 d1_2 onDropDownFlipped) {
        this.variant = 1;
        this.first = pageContent;
        this.second = compositionContext;
        this.fourth = content;
        this.third = onDropDownFlipped;
    }

    /**
     * General form used for the other branches. The caller must supply values whose runtime types
     * match the casts of the chosen variant, because nothing is checked at construction.
     */
    public ComposeFourArgAdapter(Object first, Object second, Object third, Object fourth, int variant) {
        this.variant = variant;
        this.first = first;
        this.second = second;
        this.third = third;
        this.fourth = fourth;
    }

    @Override
    public Object invoke(Object i1, Object i2, Object i3, Object i4) {
            // Only 0 and 1 are named, so any other value, including negatives, falls through to
            // the achievement branch.
            return switch (variant) {
                // Passes the captured values first, then the four call-time arguments: i1 as a
                // z.b0_2, i2 and i4 as Integer, and i3 as the Composer.
                case 1 ->
                CollapsingHeaderWithTabsKt.collapsingHeaderTabPage((kotlin.jvm.functions.Function5) first,
                        (k0.x_2) second,
                        (kotlin.jvm.functions.Function2) fourth,
                        (d1_2) third,
                        (z.b0_2) i1,
                        (Integer) i2, (androidx.compose.runtime.Composer) i3, (Integer) i4
                );
                // Here the call-time arguments are data rather than Compose parameters. Two
                // Strings, an Integer and the item detail follow the fragment, the view and the
                // two d1_2 values.
                case 0 -> HealthJourneyItemFragment.onItemAction(
                        (HealthJourneyItemFragment) first,
                        (ComposeView) second,
                        (d1_2) third,
                        (d1_2) fourth,
                        (String) i1, (String) i2,
                        (Integer) i3,
                        (HealthJourneyItemDetail) i4
                );
                // Casts first to fourth to the state, y_2, raws and drawables types, and i1 to
                // ac.r_2.
                default ->
                AchievementCelebrationDetailKt.achievementCelebrationPage((AchievementCelebrationState) first, (y_2) second, (InternalRewardsRaws) third,
                        (InternalRewardsDrawables) fourth, (ac.r_2) i1,
                        (Integer) i2, (androidx.compose.runtime.Composer) i3, (Integer) i4);
            };
    }
}
