/*
 * Bundles the arguments of one of two composables into one two-argument function object, so they
 * can be run later with only a Composer and an int. The constructor that is called fixes the
 * variant. The first constructor (state, action, callback order) sets 0 and routes invoke to the
 * challenge landing leaderboard content. The second (action, callback, state order) sets 1 and
 * routes to the health program category content. Each call gets every captured field unchanged, in
 * the same order, with the composer and int appended.
 */
package life.league.healthjourney.challenges.challenge.landing.leaderboard;

import androidx.compose.runtime.Composer;

import life.league.core.observable.State;
import life.league.healthjourney.programs.library.HealthProgramCategoryFragmentKt;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class LandingLeaderboardContent
implements Function2 {
    // Selects which composable this lambda restarts: 0 = landing leaderboard, otherwise health program category
    public final int variant;
    public final State state;
    public final Function0 action;
    public final Function1 callback;
    public final Modifier modifier;
    public final int changed;
    public final int defaultFlags;

    public LandingLeaderboardContent(State state, Function0 action, Function1 callback, Modifier modifier, int changed, int defaultFlags) {
        this.variant = 0;
        this.state = state;
        this.action = action;
        this.callback = callback;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    /**
     * Takes the same types as the first constructor in a different parameter order. That order
     * alone lets Java tell the two apart and pick variant 1, so reordering either parameter list
     * would merge or swap the targets.
     */
    public LandingLeaderboardContent(Function0 action, Function1 callback, State state, Modifier modifier, int changed, int defaultFlags) {
        this.variant = 1;
        this.action = action;
        this.callback = callback;
        this.state = state;
        this.modifier = modifier;
        this.changed = changed;
        this.defaultFlags = defaultFlags;
    }

    @Override
    public final Object invoke(Object object, Object object2) {
        // Only 0 and 1 can be set by the constructors, and every value other than 0 reaches the
        // default branch.
        switch (this.variant) {
            case 0: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return ChallengeLandingLeaderboardScreenKt.challengeLandingLeaderboardContent(this.state, this.action, this.callback, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
            default: {
                Composer composer = (Composer)object;
                int intValue = (Integer)object2;
                return HealthProgramCategoryFragmentKt.healthProgramCategoryContent(this.state, this.action, this.callback, this.modifier, this.changed, this.defaultFlags, composer, intValue);
            }
        }
    }
}
