/*
 * Wraps a held state object in a Function1 that takes a Modifier and returns whatever the chosen
 * target builds from that state and modifier. kind 0 and 1 pick two top app bar helpers, 2 the
 * checkbox helper, and any other value the radio button helper.
 */
package life.league.genesis.commons.compose.component.appbar;

import e2.z_2;

import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;

import kotlin.jvm.functions.Function1;

import androidx.compose.ui.Modifier;

// Shared single-argument lambda applying the held state to a modifier; kind selects the target.
public final class AppBarStateLambda implements Function1 {
    public final int kind;

    public final z_2 state;

    public AppBarStateLambda(z_2 state, int kind) {
        this.kind = kind;
        this.state = state;
    }

    @Override
    public final Object invoke(Object modifierObj) {
        int kind;
        kind = this.kind;
        switch (kind) {
            case 0:
                // Each branch casts its argument to Modifier, so a non-Modifier input throws
                // ClassCastException.
                return GenesisTopAppBarKt.requestFocusModifier(state, (Modifier) modifierObj);
            case 1:
                return GenesisTopAppBarKt.focusRequesterModifier(state, (Modifier) modifierObj);
            case 2:
                return GenesisCheckboxKt.applyFocusRequester(state, (Modifier) modifierObj);
            default:
                return GenesisRadioButtonKt.applyRadioFocusRequester(state, (Modifier) modifierObj);
        }
    }
}
