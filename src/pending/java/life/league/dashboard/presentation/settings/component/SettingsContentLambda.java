/*
 * Defers the redraw of one of two settings-style screens, passing the same four captured values
 * and the Compose composer and changed mask to either target. The constructor's parameter order
 * sets kind: (bundle, state, ...) gives 1, which goes to the rewards program screen, and (state,
 * bundle, ...) gives 0, which goes to the units settings screen. Both targets receive the
 * arguments in the same order no matter which constructor was used.
 */
package life.league.dashboard.presentation.settings.component;

import life.league.healthjourney.rewardsprogram.presentation.program.RewardsProgramScreenKt;

import androidx.compose.runtime.Composer;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import ro.ConfigFetchState2;

import s8.SettingsOptions;

public final class SettingsContentLambda implements Function2 {
    public final Function1 state;
    public final ConfigFetchState2 bundle;
    public final SettingsOptions options;
    public final int flags;
    public final int kind;

    public SettingsContentLambda(ConfigFetchState2 bundle, Function1 state, SettingsOptions options, int flags) {
        this.kind = 1;
        this.bundle = bundle;
        this.state = state;
        this.options = options;
        this.flags = flags;
    }

    public SettingsContentLambda(Function1 state, ConfigFetchState2 bundle, SettingsOptions options, int flags) {
        this.kind = 0;
        this.state = state;
        this.bundle = bundle;
        this.options = options;
        this.flags = flags;
    }

    @Override
    public final Object invoke(Object composer, Object changed) {
        switch (this.kind) {
            // Handles kind 1 and any other nonzero kind.
            default: {
                return RewardsProgramScreenKt.rewardsProgramScreenRecomposed(this.state, this.bundle, this.options, this.flags, (Composer)composer, (Integer)changed);
            }
            // Case 0 is empty and leaves the switch, so control reaches the units settings return
            // below.
            case 0: 
        }
        return UnitSettingsScreenKt.unitsSettingsScreenRecomposed(this.state, this.bundle, this.options, this.flags, (Composer)composer, (Integer)changed);
    }
}
