/*
 * Wraps the rewards overview tab content call as a two-argument function, capturing the UI model,
 * a one-argument handler, a Modifier and two ints at construction. invoke takes the Composer and
 * an Integer from its arguments and forwards all seven values.
 */
package app.rewards.overview;

import life.league.healthjourney.rewardsprogram.presentation.overview.RewardsProgramOverviewTabContentKt;
import life.league.healthjourney.rewardsprogram.presentation.overview.model.RewardsProgramOverviewUIModel;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class RewardsOverviewTabFunction implements Function2 {
    public final RewardsProgramOverviewUIModel model;
    public final Function1 handler;
    /**
     * Holds the Modifier passed in, despite its name.
     */
    public final Modifier state;
    public final int index;
    public final int size;
    public final int selector;

    /**
     * The last int becomes the selector, while the two before it become index and size, in that
     * order.
     */
    public RewardsOverviewTabFunction(RewardsProgramOverviewUIModel rewardsProgramOverviewUIModel, Function1 function1, Modifier modifier, int i, int i2, int i3) {
        this.selector = i3;
        this.model = rewardsProgramOverviewUIModel;
        this.handler = function1;
        this.state = modifier;
        this.index = i;
        this.size = i2;
    }

    @Override // functions.Function2
    public final Object invoke(Object p0, Object p1) {
        // Only selector 0 uses invokeTabContent; every other value uses invokeTabContentFromState
        // with the same arguments.
        switch (selector) {
            case 0:
                return RewardsProgramOverviewTabContentKt.invokeTabContent(model, handler, state, index, size, (Composer) p0, (Integer) p1);
            default:
                return RewardsProgramOverviewTabContentKt.invokeTabContentFromState(model, handler, state, index, size, (Composer) p0, (Integer) p1);
        }
    }
}
