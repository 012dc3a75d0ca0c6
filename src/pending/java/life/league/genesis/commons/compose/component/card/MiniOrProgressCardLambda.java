/*
 * Captures the arguments of a mini card call or a progress card call so the same call can be
 * replayed later through the two-argument Function2 form. Each constructor fixes index. invoke
 * unpacks the composer and the changed flags it receives and forwards them, with the captured
 * values, to miniCardRecompose or progressCardRecompose.
 */
package life.league.genesis.commons.compose.component.card;

import g2.TextStyle2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

/** Recomposes either a mini card ({@code index} 0) or a progress card ({@code index} 1) with the captured arguments. */
public final class MiniOrProgressCardLambda implements Function2 {
    public final int index;
    public final Function3 leadingSlot;
    public final Modifier modifier;
    public final Modifier secondaryModifier;
    public final float spacing;
    public final TextStyle2 textStyle;
    public final Function0 onClick;
    public final Function3 trailingSlot;
    /**
     * Captured flag words from the original call; invoke passes them beside the fresh flags it
     * receives, not in place of them.
     */
    public final int changed;
    public final int defaults;

    /**
     * Overload chosen when the slot Function3 comes first; it sets index 1, the progress card
     * branch. The two constructors differ only in parameter order, so swapping argument positions
     * at a call site changes which card is drawn.
     */
    public MiniOrProgressCardLambda(Function3 leadingSlot, Modifier modifier, Modifier secondaryModifier, float spacing,
            TextStyle2 textStyle, Function0 onClick, Function3 trailingSlot, int changed, int defaults) {
        this.index = 1;
        this.leadingSlot = leadingSlot;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.trailingSlot = trailingSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    /**
     * Modifier-first overload that sets index 0 for the mini card branch; leadingSlot is taken
     * sixth here, yet invoke still forwards it first.
     */
    public MiniOrProgressCardLambda(Modifier modifier, Modifier secondaryModifier, float spacing, TextStyle2 textStyle,
            Function0 onClick, Function3 leadingSlot, Function3 trailingSlot, int changed, int defaults) {
        this.index = 0;
        this.modifier = modifier;
        this.secondaryModifier = secondaryModifier;
        this.spacing = spacing;
        this.textStyle = textStyle;
        this.onClick = onClick;
        this.leadingSlot = leadingSlot;
        this.trailingSlot = trailingSlot;
        this.changed = changed;
        this.defaults = defaults;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        // The second argument is unboxed from Integer. Both branches forward the same arguments in
        // the same order, so only the target method differs.
        switch (this.index) {
            case 0:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    return MiniCardKt.miniCardRecompose(leadingSlot, modifier, secondaryModifier, spacing, textStyle, onClick, trailingSlot, changed, defaults, composer, changedFlags);
                }
            default:
                {
                    Composer composer = (Composer) composerArg;
                    int changedFlags = (Integer) changedArg;
                    return ProgressCardKt.progressCardRecompose(leadingSlot, modifier, secondaryModifier, spacing, textStyle, onClick, trailingSlot, changed, defaults, composer, changedFlags);
                }
        }
    }
}
