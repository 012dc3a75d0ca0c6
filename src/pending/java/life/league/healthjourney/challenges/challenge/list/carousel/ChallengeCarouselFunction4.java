/*
 * Holds one click callback and, on invoke, forwards it with four arguments to one of two
 * composable functions. The id set at construction picks the branch. The argument types each
 * branch expects differ, so callers must pass the set matching that id.
 */
package life.league.healthjourney.challenges.challenge.list.carousel;

import i0.v_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.healthjourney.challenges.challenge.list.models.ChallengeCardUiModel;
import life.league.healthjourney.experience.presentation.progresstab.view.AchievementsCustomMasonryWidgetKt;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function4;

public final class ChallengeCarouselFunction4 implements Function4 {
    /**
     * Only 0 selects the carousel card branch. Every other value selects the achievements masonry
     * branch.
     */
    public final int lambdaId;
    public final Function1 onClick;

    public ChallengeCarouselFunction4(Function1 onClick, int i) {
        this.lambdaId = i;
        this.onClick = onClick;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3, Object obj4) {
        // Branch 0 expects (v_2, ChallengeCardUiModel, Composer, Integer). The default branch
        // expects (List, String, Composer, Integer). A mismatched argument throws
        // ClassCastException.
        switch (this.lambdaId) {
            case 0:
                v_2 itemScope = (v_2) obj;
                ChallengeCardUiModel data = (ChallengeCardUiModel) obj2;
                Composer composer = (Composer) obj3;
                int intValue = ((Integer) obj4).intValue();
                return ChallengesCarouselKt.challengeCardItem(this.onClick, itemScope, data, composer, intValue);
            default:
                List achievementsList = (List) obj;
                String headerActionText = (String) obj2;
                Composer composer2 = (Composer) obj3;
                int intValue2 = ((Integer) obj4).intValue();
                return AchievementsCustomMasonryWidgetKt.achievementsMasonrySection(this.onClick, achievementsList, headerActionText, composer2, intValue2);
        }
    }
}
