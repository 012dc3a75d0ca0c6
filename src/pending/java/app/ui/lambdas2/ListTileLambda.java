/*
 * Defers one of two composable calls as a two-argument callback taking a Composer and an int. The
 * constructor used fixes the selector. The one starting with a Modifier gives 0 and calls
 * listTileTwoLines; the one starting with a Boolean gives 1 and calls the leaderboard tab content.
 * content, label and subtitle are Object fields whose types differ per selector, and invoke casts
 * them back. onClick, modifier, elevation, index and count are typed and are read the same way in
 * both branches.
 */
package app.ui.lambdas2;

import life.league.core.observable.State;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.healthjourney.challenges.challenge.team.TeamDetailsLeaderboardTabContentKt;

import androidx.compose.ui.Modifier;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;

// Composable lambda of a bordered list tile (selector 0) or the team leaderboard tab content (selector 1).
public final class ListTileLambda implements Function2 {
    public final int selector;
    /**
     * An a_2 for selector 0 and the Boolean for selector 1. The Boolean is cast, not unboxed, so a
     * null passes through to the target.
     */
    public final Object content;
    public final boolean enabled;
    public final Object label;
    public final Function0 onClick;
    public final Object subtitle;
    public final Modifier modifier;
    public final float elevation;
    public final int index;
    public final int count;

    public ListTileLambda(Modifier modifier, boolean z, Function0 function0, l2.a_2 painter, float f, String str, String str2, int i, int i2) {
        this.selector = 0;
        this.modifier = modifier;
        this.enabled = z;
        this.onClick = function0;
        this.content = painter;
        this.elevation = f;
        this.label = str;
        this.subtitle = str2;
        this.index = i;
        this.count = i2;
    }

    @Override
    public final Object invoke(Object obj, Object obj2) {
        switch (this.selector) {
            case 0:
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) obj;
                int i = ((Integer) obj2).intValue();
                return GenesisBordedListTileKt.listTileTwoLines(this.modifier, this.enabled, this.onClick, (l2.a_2) this.content, this.elevation, (String) this.label, (String) this.subtitle, this.index, this.count, composer, i);
            default:
                // Selector 1 reads the fields in constructor order: content, enabled, label,
                // onClick and subtitle, then the typed fields. It reuses fields that selector 0
                // fills with a painter and two Strings.
                Boolean isExpanded = (Boolean) this.content;
                State expanded = (State) this.label;
                Function0 onExpansionChanged = (Function0) this.subtitle;
                androidx.compose.runtime.Composer composer2 = (androidx.compose.runtime.Composer) obj;
                int i2 = ((Integer) obj2).intValue();
                return TeamDetailsLeaderboardTabContentKt.invokeLeaderboardTabContent(isExpanded, this.enabled, expanded, this.onClick, onExpansionChanged, this.modifier, this.elevation, this.index, this.count, composer2, i2);
        }
    }

    public ListTileLambda(Boolean bool, boolean z, State state, Function0 function0, Function0 function02, Modifier modifier, float f, int i, int i2) {
        this.selector = 1;
        this.content = bool;
        this.enabled = z;
        this.label = state;
        this.onClick = function0;
        this.subtitle = function02;
        this.modifier = modifier;
        this.elevation = f;
        this.index = i;
        this.count = i2;
    }
}
