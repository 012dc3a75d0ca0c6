/*
 * Binds two floats and one payload into a Function1 that forwards them, with its single argument,
 * to one of seven static functions chosen by a kind number. For kinds 0 to 5 the payload is a
 * State2 and the argument a Modifier2; the default branch takes a String payload and a
 * SideEffectFactory argument.
 */
package app.ui.lambdas;

import app.data.store.State2;

import app.ui.effects.SideEffectFactory;

import life.league.genesis.core.alpha.component.segmentedcontrol.GenesisSegmentedControlItemKt;
import life.league.genesis.core.component.button.GenesisButtonKt;
import life.league.genesis.core.component.card.elevated.GenesisCardKt;
import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.masonry.engine.core.debug.MasonryDebugContentKt;

import kotlin.jvm.functions.Function1;

import app.ui.modifier.Modifier2;

public final class ComponentParamsLambda implements Function1 {
    public final int kind;
    public final float endSize;
    public final float startSize;
    public final Object payload;

    /**
     * Fixed to kind 6 so invoke takes the default branch, which casts payload to String; f becomes
     * startSize and f2 becomes endSize.
     */
    public ComponentParamsLambda(String str, float f, float f2) {
        this.kind = 6;
        this.payload = str;
        this.startSize = f;
        this.endSize = f2;
    }

    /**
     * Used for kinds 0 to 5, whose branches cast payload to State2 and the argument to Modifier2.
     */
    public ComponentParamsLambda(float f, float f2, State2 state2, int i) {
        this.kind = i;
        this.startSize = f;
        this.endSize = f2;
        this.payload = state2;
    }

    @Override // app.functions.Function1
    public final Object invoke(Object obj) {
        switch (this.kind) {
            case 0:
                return GenesisButtonKt.buttonAnimatedSizeModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            case 1:
                return GenesisCardKt.cardElevationModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            case 2:
                return GenesisCheckboxKt.checkboxBorderModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            case 3:
                return GenesisCheckboxKt.checkboxFillModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            case 4:
                return GenesisRadioButtonKt.radioIndicatorModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            case 5:
                return GenesisSegmentedControlItemKt.segmentIndicatorModifier(this.startSize, this.endSize, (State2) this.payload, (Modifier2) obj);
            // Runs for kind 6 and for any kind above 5 or below 0; here the argument must be a
            // SideEffectFactory rather than a Modifier2.
            default:
                return MasonryDebugContentKt.drawDebugOverlay((String) this.payload, this.startSize, this.endSize, (SideEffectFactory) obj);
        }
    }
}
