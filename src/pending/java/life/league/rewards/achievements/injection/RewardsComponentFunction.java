/*
 * Adapts one component to Function1 by storing a kind code and a component. invoke picks one of
 * five static initializer methods on RewardsAchievementsComponentImpl by kind, passing the
 * component and the single argument.
 */
package life.league.rewards.achievements.injection;

import c6.c_2;

import kotlin.jvm.functions.Function1;

/**
 * Five behaviours are shared by one class by switching on kind rather than defining a class per
 * callback.
 */
public final class RewardsComponentFunction implements Function1 {
    // selects which component method invoke calls
    public final int kind;

    public final RewardsAchievementsComponentImpl component;

    public RewardsComponentFunction(RewardsAchievementsComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke(Object input) {
        // Codes 0 to 3 each pick one initializer. Any other value, including negatives or 4, falls
        // to the details initializer.
        switch (this.kind) {
            case 0:
                // The argument is cast to c_2 in every branch, so any other type throws
                // ClassCastException.
                return RewardsAchievementsComponentImpl.achievementsViewModelInitializer(this.component, (c_2) input);
            case 1:
                return RewardsAchievementsComponentImpl.redeemViewModelInitializer(this.component, (c_2) input);
            case 2:
                return RewardsAchievementsComponentImpl.celebrationViewModelInitializer(this.component, (c_2) input);
            case 3:
                return RewardsAchievementsComponentImpl.allAchievementsViewModelInitializer(this.component, (c_2) input);
            default:
                return RewardsAchievementsComponentImpl.detailsViewModelInitializer(this.component, (c_2) input);
        }
    }
}
