/*
 * Stores the arguments of one of four composable calls in a Function3 whose invoke() receives a
 * BoxScope or Modifier, a Composer and a changed-flags Integer. Kinds 0 and 2 draw tab content in
 * a BoxScope; kind 1 and the default branch take a Modifier. Constructors fill first, second,
 * third and flag, and invoke casts them back according to dispatchKind. Two constructors fix the
 * kind themselves, while the five-argument one takes it from the caller.
 */
package app.compose.lambdas4;

import app.compose.IndicationHolder;

import androidx.compose.runtime.Composer;

import androidx.compose.foundation.interaction.MutableInteractionSource;

import semantics.ClickableState;

import androidx.compose.foundation.layout.BoxScope;

import life.league.genesis.commons.compose.modifier.TappableKt;
import life.league.genesis.core.component.tabs.GenesisTabRowKt;
import life.league.genesis.core.extension.ModifierExtensionKt;
import life.league.masonry.engine.node.properties.MasonryTabListItem;
import life.league.masonry.engine.node.renderer.MasonryTabsRenderer;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function3;

import androidx.compose.ui.Modifier;

public final class DelegatingTabLambda implements Function3 {
    // Selects which composable invoke() forwards the captured arguments to.
    public final int dispatchKind;
    /**
     * first is an Integer for kind 0, a Function0 for kind 1, a MasonryTabListItem for kind 2 and
     * a ClickableState for kind 3.
     */
    public final Object first;
    public final Object second;
    public final boolean flag;
    /**
     * Holds a MutableInteractionSource for kinds 0 to 2 but the click Function0 for kind 3.
     */
    public final Object third;

    @Override
    public final Object invoke(Object argument, Object composerArgument, Object changedArgument) {
        // Kind 3, set by the four-argument constructor that takes a label, has no case label and
        // is handled by default.
        switch (dispatchKind) {
            case 0:
                // Kind 0: first is cast to Integer and passed as an object, not unboxed, ahead of
                // the label in second.
                return GenesisTabRowKt.genesisTabItem((Integer) first, (String) second, flag, (MutableInteractionSource) third, (BoxScope) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 1:
                // Kind 1: the indication holder is read from second, where its constructor puts
                // it.
                return TappableKt.tappableComposed((Function0) first, flag, (MutableInteractionSource) third, (IndicationHolder) second, (Modifier) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            case 2:
                return MasonryTabsRenderer.renderTab((MasonryTabListItem) first, (MasonryTabsRenderer) second, flag, (MutableInteractionSource) third, (BoxScope) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
            default:
                return ModifierExtensionKt.clickableNoRippleModifier(flag, (String) second, (ClickableState) first, (Function0) third, (Modifier) argument, (Composer) composerArgument, ((Integer) changedArgument).intValue());
        }
    }

    /**
     * Takes dispatchKind from the caller; third is typed as a MutableInteractionSource, which fits
     * kinds 0 to 2 but not kind 3.
     */
    public DelegatingTabLambda(Object first, Object second, boolean flag, MutableInteractionSource interactionSource, int dispatchKind) {
        this.dispatchKind = dispatchKind;
        this.first = first;
        this.second = second;
        this.flag = flag;
        this.third = interactionSource;
    }

    /**
     * Builds kind 1; the callback goes to first and the indication holder to second.
     */
    public DelegatingTabLambda(Function0 callback, MutableInteractionSource interactionSource, IndicationHolder indicationHolder, boolean flag) {
        this.dispatchKind = 1;
        this.first = callback;
        this.flag = flag;
        this.third = interactionSource;
        this.second = indicationHolder;
    }

    /**
     * Builds kind 3; clickableState goes to first and the callback to third, matching the default
     * branch's casts.
     */
    public DelegatingTabLambda(boolean flag, String label, ClickableState clickableState, Function0 callback) {
        this.dispatchKind = 3;
        this.flag = flag;
        this.second = label;
        this.first = clickableState;
        this.third = callback;
    }
}
