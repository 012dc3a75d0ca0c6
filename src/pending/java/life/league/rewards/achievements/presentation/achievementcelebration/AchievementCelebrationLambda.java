/*
 * Wraps an AchievementCelebrationDialog as a Function0. invoke returns either the dialog's
 * view-model factory or its arguments, chosen by kind.
 */
package life.league.rewards.achievements.presentation.achievementcelebration;

import kotlin.jvm.functions.Function0;

public final class AchievementCelebrationLambda implements Function0 {
    // selects which dialog method invoke calls
    public final int kind;

    public final AchievementCelebrationDialog dialog;

    public AchievementCelebrationLambda(AchievementCelebrationDialog dialog, int kind) {
        this.kind = kind;
        this.dialog = dialog;
    }

    @Override
    public final Object invoke() {
        // Kind 0 selects the factory. Any other value returns the arguments producer's result.
        switch (this.kind) {
            case 0:
                return AchievementCelebrationDialog.viewModelFactoryProducer(this.dialog);
            default:
                return AchievementCelebrationDialog.argumentsProducer(this.dialog);
        }
    }
}
