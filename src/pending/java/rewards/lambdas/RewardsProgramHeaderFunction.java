/*
 * Captures a header model and a changed value so that one of five RewardsProgramHeaderKt
 * header-part re-renders can run later when invoke receives a Composer and integer flags. The
 * classId fixed at construction picks the part. The model and changed value are passed unaltered
 * to whichever part runs.
 */
package rewards.lambdas;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;

public final class RewardsProgramHeaderFunction implements Function2 {
    public final int classId;
    public final RewardsProgramHeaderUIModel model;
    public final int changed;

    public RewardsProgramHeaderFunction(RewardsProgramHeaderUIModel rewardsProgramHeaderUIModel, int changed, int classId) {
        this.classId = classId;
        this.model = rewardsProgramHeaderUIModel;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object obj, Object flags) {
        int changedValue = this.changed;
        Composer composer = (Composer) obj;
        // Unboxes flags before dispatch, so it must be a non-null Integer or invoke throws before
        // any part is rendered.
        int intValue = (Integer) flags;
        RewardsProgramHeaderUIModel rewardsProgramHeaderUIModel = this.model;
        // Values 0 to 3 select the first to fourth parts; any other classId, negatives included,
        // renders the fifth.
        switch (this.classId) {
            case 0:
                return RewardsProgramHeaderKt.rerenderFirstHeaderPart(rewardsProgramHeaderUIModel, changedValue, composer, intValue);
            case 1:
                return RewardsProgramHeaderKt.rerenderSecondHeaderPart(rewardsProgramHeaderUIModel, changedValue, composer, intValue);
            case 2:
                return RewardsProgramHeaderKt.rerenderThirdHeaderPart(rewardsProgramHeaderUIModel, changedValue, composer, intValue);
            case 3:
                return RewardsProgramHeaderKt.rerenderFourthHeaderPart(rewardsProgramHeaderUIModel, changedValue, composer, intValue);
            default:
                return RewardsProgramHeaderKt.rerenderFifthHeaderPart(rewardsProgramHeaderUIModel, changedValue, composer, intValue);
        }
    }
}
