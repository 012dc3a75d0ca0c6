/*
 * Uses one content lambda type for two composables that each read a single captured State: the
 * health literacy disclaimer for kind 0 and the user rank card for any other kind.
 */
package life.league.dashboard.presentation.aboutdatatype.component;

import kotlin.jvm.functions.Function2;

import life.league.core.observable.State;
import life.league.healthjourney.challenges.components.UserRankCardKt;

/** Composable content bound to a {@link State}, chosen by {@code kind}. */
public final class StateBoundComposable implements Function2 {
    public final int kind;
    public final State state;

    public StateBoundComposable(State state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The kind is copied to a local, and the composer and flags are unpacked once, because
        // both branches pass the same three values.
        int selected = kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (selected) {
            case 0:
                return AboutDataTypeViewKt.healthLiteracyDisclaimer(state, composer, intValue);
            default:
                return UserRankCardKt.userRankCardContent(state, composer, intValue);
        }
    }
}
