/*
 * Holds a d1_2 value and a Function0 action, and when invoked with no arguments passes both to one
 * of eight callbacks, chosen by a branch number fixed at construction. One constructor always
 * picks the tappable callback, and the other takes the branch from its caller.
 */
package app.compose.lambdas2;

import app.data.store.d1_2;

import life.league.albertahealth.features.settings.SettingsScreenKt;
import life.league.core.internal.featureflags.FeatureFlagDetailFragmentKt;
import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.modifier.TappableKt;
import life.league.genesis.core.component.status.banner.GenesisStatusBannerKt;
import life.league.healthjourney.activities.activityToolbox.ui.components.ActivityToolboxInputStringComponentKt;
import life.league.healthjourney.challenges.components.GenericErrorScreenKt;

import kotlin.jvm.functions.Function0;

public final class ScreenThunk implements Function0 {
    /**
     * Values 0 to 6 select a named callback; any other int, including a negative one, selects
     * errorScreenCallback.
     */
    public final int branch;
    public final Function0 onClick;
    public final d1_2 state;

    /**
     * This two-argument form always selects branch 5, tappableCallback. It takes the state first,
     * while the three-argument form takes the action first.
     */
    public ScreenThunk(d1_2 stateHolder, Function0 onClickAction) {
        this.branch = 5;
        this.state = stateHolder;
        this.onClick = onClickAction;
    }

    public ScreenThunk(Function0 onClickAction, d1_2 stateHolder, int branchIndex) {
        this.branch = branchIndex;
        this.onClick = onClickAction;
        this.state = stateHolder;
    }

    /**
     * Every branch passes state and onClick in the same order and returns the callback's result
     * unchanged.
     */
    @Override
    public final Object invoke() {
        // branch selects the callback that receives the captured state and action
        switch (this.branch) {
            case 0:
                return GenesisStatusBannerKt.statusBannerCallback(this.state, this.onClick);
            case 1:
                return SettingsScreenKt.settingsCallback(this.state, this.onClick);
            case 2:
                return FeatureFlagDetailFragmentKt.featureFlagDetailCallback(this.state, this.onClick);
            case 3:
                return ProgressCardKt.progressCardPrimaryCallback(this.state, this.onClick);
            case 4:
                return ProgressCardKt.progressCardSecondaryCallback(this.state, this.onClick);
            case 5:
                return TappableKt.tappableCallback(this.state, this.onClick);
            case 6:
                return ActivityToolboxInputStringComponentKt.inputStringCallback(this.state, this.onClick);
            default:
                return GenericErrorScreenKt.errorScreenCallback(this.state, this.onClick);
        }
    }
}
