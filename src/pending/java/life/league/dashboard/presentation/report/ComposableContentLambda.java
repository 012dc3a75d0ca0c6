/*
 * Bundles the captured arguments of one recomposable UI call into a single Kotlin Function2
 * object, so the Compose runtime can invoke it later with a Composer and an Integer changed mask.
 * The kind code, fixed at construction, picks which of eight composable entry points invoke
 * forwards to. The two Object slots, the boolean and the two ints are reused by every target, and
 * each case casts them to the types its target expects. A kind whose stored values do not match
 * those casts fails with a ClassCastException when invoke runs.
 */
package life.league.dashboard.presentation.report;

import life.league.dashboard.domain.model.ValueOption;
import life.league.genesis.commons.compose.component.input.DropdownItem;
import life.league.genesis.commons.compose.component.input.GenesisSectionedDropdownKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightTabContentKt;
import life.league.healthjourney.challenges.challenge.team.highlights.TeamHighlightUiCallbacks;
import life.league.healthjourney.challenges.components.MiscKt;
import life.league.healthjourney.challenges.components.PageLoadErrorItemUiKt;
import life.league.healthjourney.challenges.components.ScreensKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.RewardsProgramProgressTabContentKt;
import life.league.healthjourney.rewardsprogram.presentation.progress.model.HealthCampaignUIModel;
import life.league.rewards.achievements.data.model.AchievementDetail;
import life.league.rewards.achievements.presentation.activitycompletion.ActivityCompletionViewKt;
import life.league.rewards.core.InternalRewardsDrawables;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ComposableContentLambda implements Function2 {
    /**
     * first and second are untyped because their meaning depends on kind; for example, first is a
     * ValueOption for kind 0 but a Modifier for kind 3.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    public final int arg1;
    public final int arg2;
    /**
     * Chooses the switch branch in invoke: 0 to 6 each have a case, and any other value reaches
     * the final return.
     */
    public final int kind;

    /**
     * General constructor with the caller-supplied kind, taking both objects before the boolean,
     * the order used by the kind 1 dropdown call.
     */
    public ComposableContentLambda(Object first, Object second, boolean flag, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Same fields as the constructor above, but it takes the boolean before the second object, the
     * order used by the kind 2, 4 and 6 targets.
     */
    public ComposableContentLambda(Object first, boolean flag, Object second, int arg1, int arg2, int kind) {
        this.kind = kind;
        this.first = first;
        this.flag = flag;
        this.second = second;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind at 0 and takes arguments in the same order as the radio selection item call.
     */
    public ComposableContentLambda(ValueOption first, int arg1, boolean flag, Function1 second, int arg2) {
        this.kind = 0;
        this.first = first;
        this.arg1 = arg1;
        this.flag = flag;
        this.second = second;
        this.arg2 = arg2;
    }

    /**
     * Fixes kind at 3; the boolean comes first because the selectable item call takes it first.
     */
    public ComposableContentLambda(boolean flag, Modifier first, Function2 second, int arg1, int arg2) {
        this.kind = 3;
        this.flag = flag;
        this.first = first;
        this.second = second;
        this.arg1 = arg1;
        this.arg2 = arg2;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        // Each case returns directly, so no branch falls through into the next.
        switch (this.kind) {
            case 0: {
                return RadioSelectionReportMetricViewKt.showSelectionItem((ValueOption)this.first, this.arg1, this.flag, (Function1)this.second, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 1: {
                return GenesisSectionedDropdownKt.dropdownOptionRecomposed((DropdownItem.Option)this.first, (Modifier)this.second, this.flag, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 2: {
                return TeamHighlightTabContentKt.teamHighlightTabContentRecomposed((TeamHighlightUiCallbacks)this.first, this.flag, (Modifier)this.second, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 3: {
                return MiscKt.invokeSelectableItemLambda(this.flag, (Modifier)this.first, (Function2)this.second, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 4: {
                return PageLoadErrorItemUiKt.invokePageLoadErrorItemUiLambda((Function0)this.first, this.flag, (Modifier)this.second, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 5: {
                return ScreensKt.invokeConfettiImage((Integer)this.first, (String)this.second, this.flag, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
            case 6: {
                return ActivityCompletionViewKt.activityCompletionViewRecomposed((AchievementDetail)this.first, this.flag, (InternalRewardsDrawables)this.second, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
            }
        }
        // Reached for kind 7 or any value outside 0 to 6, so an unexpected kind draws the rewards
        // progress node instead of failing.
        return RewardsProgramProgressTabContentKt.drawNodeCallback((HealthCampaignUIModel)this.first, (Function1)this.second, this.flag, this.arg1, this.arg2, (Composer)composer, (Integer)changed);
    }
}
