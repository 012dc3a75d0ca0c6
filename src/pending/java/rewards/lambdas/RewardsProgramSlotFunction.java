/*
 * Captures a header model, modifier, changed value and defaults value so that either the header
 * slot or its content can be re-rendered later when invoke receives a Composer and integer flags.
 * The classId fixed at construction chooses between them. The captured values are passed unaltered
 * on every call.
 */
package rewards.lambdas;

import androidx.compose.runtime.Composer;
import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function2;

import life.league.healthjourney.rewardsprogram.presentation.program.components.RewardsProgramHeaderKt;
import life.league.healthjourney.rewardsprogram.presentation.program.model.RewardsProgramHeaderUIModel;

public final class RewardsProgramSlotFunction implements Function2 {
    public final int classId;
    public final RewardsProgramHeaderUIModel model;
    public final Modifier modifier;
    public final int changed;
    public final int defaults;

    public RewardsProgramSlotFunction(RewardsProgramHeaderUIModel rewardsProgramHeaderUIModel, Modifier modifier, int changed, int defaults, int classId) {
        this.classId = classId;
        this.model = rewardsProgramHeaderUIModel;
        this.modifier = modifier;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composer, Object flags) {
        int id = this.classId;
        int changedValue = this.changed;
        // Forwarded alongside changed as a separate argument; neither is combined with the
        // caller's flags here.
        int defaultsValue = this.defaults;
        RewardsProgramHeaderUIModel rewardsProgramHeaderUIModel = this.model;
        // Only 0 selects the slot itself; every other classId renders the slot content.
        switch (id) {
            case 0:
                return RewardsProgramHeaderKt.rerenderHeaderSlot(rewardsProgramHeaderUIModel, this.modifier, changedValue, defaultsValue, (Composer) composer, (Integer) flags);
            default:
                return RewardsProgramHeaderKt.rerenderHeaderSlotContent(rewardsProgramHeaderUIModel, this.modifier, changedValue, defaultsValue, (Composer) composer, (Integer) flags);
        }
    }
}
