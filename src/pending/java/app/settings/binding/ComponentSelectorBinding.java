/*
 * Function2 that, when invoked with a Composer and an int, passes its two captured ints and those
 * arguments to one of nine static content functions chosen by $id. Ids 0 through 7 each map to a
 * fixed function, and every other id, including negatives, falls through to progressCardContent.
 */
package app.settings.binding;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import life.league.dashboard.presentation.settings.component.UnitSettingsScreenKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.healthjourney.activities.activityToolbox.ui.details.dialog.DelightDialogKt;
import life.league.healthjourney.activities.legacy.ui.detail.dialog.delight.DelightWaitScreenKt;
import life.league.healthjourney.experience.presentation.programsandchallenges.landing.ProgramsAndChallengesProgressCardKt;
import life.league.healthjourney.landing.presentation.components.goalcard.GoalCardViewKt;
import life.league.rewards.achievements.presentation.points.PointsViewKt;

public final class ComponentSelectorBinding implements Function2 {
    public final int $id;

    public final int $adapter;

    public final int $state;

    /**
     * Arguments arrive as adapter, state, then id, while the fields declare id first; callers must
     * follow the parameter order.
     */
    public ComponentSelectorBinding(int adapter, int state, int id) {
        super();
        this.$id = id;
        this.$adapter = adapter;
        this.$state = state;
    }

    @Override
    public final Object invoke(Object $this$, Object $changed) {
        int id = this.$id;
        // Both casts run before the switch, so a wrong argument type throws whichever branch would
        // have been chosen.
        Composer composer = (Composer) $this$;
        int intValue = (Integer) $changed;
        // For example, id 5 calls pointsViewContent and id 6 pointsSummaryContent, both in
        // PointsViewKt, while id 42 or -1 calls progressCardContent.
        return switch (id) {
            case 0 -> GoalCardViewKt.goalCardContent(this.$adapter, this.$state, composer, intValue);
            case 1 -> UnitSettingsScreenKt.unitSettingsContent(this.$adapter, this.$state, composer, intValue);
            case 2 -> GenesisSelectInputKt.selectInputContent(this.$adapter, this.$state, composer, intValue);
            case 3 -> DelightDialogKt.delightDialogContent(this.$adapter, this.$state, composer, intValue);
            case 4 -> DelightWaitScreenKt.delightWaitContent(this.$adapter, this.$state, composer, intValue);
            case 5 -> PointsViewKt.pointsViewContent(this.$adapter, this.$state, composer, intValue);
            case 6 -> PointsViewKt.pointsSummaryContent(this.$adapter, this.$state, composer, intValue);
            case 7 -> PointsViewKt.pointsDetailContent(this.$adapter, this.$state, composer, intValue);
            default -> ProgramsAndChallengesProgressCardKt.progressCardContent(this.$adapter, this.$state, composer, intValue);
        };
    }
}
