/*
 * Four-argument composable content lambda that captures two values and renders one of four
 * screens' item content, chosen by kind. Each call receives a first argument, an Int index, the
 * Composer and a trailing Int, and the two captured values are passed ahead of them. Kinds 0 and 2
 * expect an r_2 as the first argument, while kind 1 and the default expect a k0.b.
 */
package life.league.health.profile.assessment.ui;

import ac.r_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.healthjourney.challenges.challenge.team.TeamLandingScreenKt;
import life.league.healthjourney.challenges.challenge.team.TeamLandingUiState;
import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;
import life.league.healthjourney.rewardsprogram.presentation.program.state.RewardsProgramState;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationState;
import life.league.rewards.achievements.presentation.achievementcelebration.AchievementCelebrationViewKt;
import life.league.rewards.core.InternalRewardsDrawables;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class AssessmentScreenContentAdapter implements Function4 {
    /**
     * Cast per kind: for kind 0 a List and a Function1, for kind 1 a TeamLandingUiState and a
     * Function1, and for kind 2 an AchievementCelebrationState and InternalRewardsDrawables.
     */
    public final Object first;
    public final Object second;
    public final int kind;

    public AssessmentScreenContentAdapter(int i, Object obj, Object obj2) {
        this.kind = i;
        this.first = obj;
        this.second = obj2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        switch (this.kind) {
            case 0:
                return AssessmentOnboardingViewKt.pagerPageContent((List) this.first, (Function1) this.second, (r_2) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 1:
                return TeamLandingScreenKt.teamLandingItem((TeamLandingUiState) this.first, (Function1) this.second, (k0.b) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            case 2:
                return AchievementCelebrationViewKt.achievementCelebrationPage((AchievementCelebrationState) this.first, (InternalRewardsDrawables) this.second, (r_2) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
            // Any kind outside 0 to 2 renders the rewards program tier section, so first must then
            // be a RewardsProgramState.
            default:
                return RewardsProgramScreenKt.programTierSection((RewardsProgramState) this.first, (Function1) this.second, (k0.b) obj, ((Integer) obj2).intValue(), (Composer) obj3, ((Integer) obj4).intValue());
        }
    }
}
