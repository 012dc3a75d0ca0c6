/*
 * Packs the arguments of two unrelated composables, a card's content and a tooltip's content, into
 * one set of loosely typed fields. Each constructor fixes kind and stores its own arguments in
 * those shared slots. invoke casts the slots back to the types that go with that kind. So a slot's
 * meaning depends on kind: reading a field means knowing which constructor filled it. A change to
 * the slot a constructor writes must be matched in the cast of the same branch, or invoke throws
 * ClassCastException.
 */
package life.league.genesis.core.component.card;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.functions.Function2;

import lang.Function;

import androidx.compose.foundation.layout.PaddingValues;

import life.league.genesis.core.component.card.params.GenesisCardBody;
import life.league.genesis.core.component.card.params.GenesisCardDismissConfig;
import life.league.genesis.core.component.card.params.GenesisCardMedia;
import life.league.genesis.core.component.tooltip.GenesisTooltipKt;
import life.league.genesis.core.component.tooltip.params.GenesisTooltipColors;
import life.league.genesis.core.component.tooltip.params.TooltipShape;

import androidx.compose.runtime.Composer;
import app.data.store.State2;
import app.data.store.StateValue;

import androidx.compose.ui.Modifier;

/* Shared composable lambda: kind 0 renders card content, kind 1 renders tooltip content. */
public final class CardOrTooltipLambda implements Function2 {
    public final int kind;
    /**
     * Holds the card body for kind 0 and the tooltip Modifier for kind 1.
     */
    public final Object subject;
    /**
     * Typed StateValue in both layouts, so invoke passes it on without a cast: main modifier for
     * the card, state for the tooltip.
     */
    public final StateValue state;
    /**
     * Dismiss config for the card, tooltip colors for the tooltip.
     */
    public final Object config;
    /**
     * Card media for kind 0, padding values for kind 1.
     */
    public final Object detail;
    /**
     * Elevation for the card and spacing for the tooltip. It goes fifth to the card function but
     * second to the tooltip function.
     */
    public final float dimension;
    /**
     * Shape function (Function1) for the card, content function (Function2) for the tooltip.
     */
    public final Function callback;
    /**
     * Tonal elevation modifier for kind 0, tooltip shape for kind 1.
     */
    public final Object extra;
    /**
     * Interaction source for kind 0, dismiss callback for kind 1.
     */
    public final Object trailing;

    /**
     * Card layout: fills all eight slots and sets kind 0.
     */
    public CardOrTooltipLambda(GenesisCardBody body, StateValue mainModifier, GenesisCardDismissConfig dismissConfig,
            GenesisCardMedia media, float elevation, Function1 shape, StateValue tonalEleModifier,
            State2 interactionSource) {
        kind = 0;
        this.subject = body;
        this.state = mainModifier;
        this.config = dismissConfig;
        this.detail = media;
        dimension = elevation;
        this.callback = shape;
        this.extra = tonalEleModifier;
        this.trailing = interactionSource;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        // The constructors set only kind 0 or 1, so default is reached only by tooltip instances.
        switch (kind) {
            case 0:
                {
                    GenesisCardBody body = (GenesisCardBody) this.subject;
                    GenesisCardDismissConfig dismissConfig = (GenesisCardDismissConfig) this.config;
                    GenesisCardMedia media = (GenesisCardMedia) this.detail;
                    Function1 shape = (Function1) this.callback;
                    StateValue tonalEleModifier = (StateValue) this.extra;
                    State2 interactionSource = (State2) this.trailing;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    return GenesisComposableCardKt.composeCardContent(body, state, dismissConfig, media, dimension, shape,
                            tonalEleModifier, interactionSource, composer, intValue);
                }
            default:
                {
                    Modifier modifier = (Modifier) this.subject;
                    TooltipShape shape = (TooltipShape) this.extra;
                    GenesisTooltipColors colors = (GenesisTooltipColors) this.config;
                    PaddingValues padding = (PaddingValues) this.detail;
                    Function2 content = (Function2) this.callback;
                    Function0 onDismiss = (Function0) this.trailing;
                    Composer composer = (Composer) o;
                    int intValue = (Integer) o1;
                    // The tooltip's shape lives in extra and its colors in config, so the slot
                    // order differs from the card branch.
                    return GenesisTooltipKt.composeTooltipContent(modifier, dimension, shape, colors, padding, state,
                            content, onDismiss, composer, intValue);
                }
        }
    }

    /**
     * Tooltip layout: sets kind 1 and puts each argument in the slot the default branch reads
     * back.
     */
    public CardOrTooltipLambda(Modifier modifier, float spacing, TooltipShape shape, GenesisTooltipColors colors,
            PaddingValues padding, StateValue state, Function2 content, Function0 onDismiss) {
        kind = 1;
        this.subject = modifier;
        dimension = spacing;
        this.extra = shape;
        this.config = colors;
        this.detail = padding;
        this.state = state;
        this.callback = content;
        this.trailing = onDismiss;
    }
}
