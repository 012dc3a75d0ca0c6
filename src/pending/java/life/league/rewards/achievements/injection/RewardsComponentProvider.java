/*
 * Adapts one component to Function0. invoke calls one of three static factory-provider methods on
 * RewardsAchievementsComponentImpl, chosen by kind, and returns its result.
 */
package life.league.rewards.achievements.injection;

import kotlin.jvm.functions.Function0;

public final class RewardsComponentProvider implements Function0 {
    // selects which component method invoke calls
    public final int kind;

    public final RewardsAchievementsComponentImpl component;

    public RewardsComponentProvider(RewardsAchievementsComponentImpl component, int kind) {
        this.kind = kind;
        this.component = component;
    }

    @Override
    public final Object invoke() {
        // Only 0 and 1 are matched explicitly. Every other value, not just 2, returns the
        // celebration factory provider.
        switch (this.kind) {
            case 0:
                return RewardsAchievementsComponentImpl.achievementsFactoryProvider(this.component);
            case 1:
                return RewardsAchievementsComponentImpl.redeemFactoryProvider(this.component);
            default:
                return RewardsAchievementsComponentImpl.celebrationFactoryProvider(this.component);
        }
    }
}
