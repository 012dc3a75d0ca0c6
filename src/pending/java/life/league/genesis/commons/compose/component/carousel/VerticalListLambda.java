package life.league.genesis.commons.compose.component.carousel;

import i0.b0_2;

import app.data.store.n_2;

import ol.o_2;

import z1.s;

/**
 * Three-argument function that replays vertical list content with the stored padding, spacing and
 * content. Kind 0 calls verticalListContent and any other kind calls verticalListBodyContent. Both
 * need a b0_2 scopeArg and a non-null Integer changedArg.
 */
public final class VerticalListLambda implements o_2 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    public final s $contentPadding;
    public final float $itemSpacing;
    public final o_2 $content;

    public VerticalListLambda(s contentPadding, float itemSpacing, o_2 content, int kind) {
        this.kind = kind;
        this.$contentPadding = contentPadding;
        this.$itemSpacing = itemSpacing;
        this.$content = content;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        switch (this.kind) {
            case 0: {
                b0_2 layoutScope = (b0_2) scopeArg;
                n_2 composer = (n_2) composerArg;
                int intValue = (Integer) changedArg;
                return VerticalListKt.verticalListContent(this.$contentPadding, this.$itemSpacing, this.$content, layoutScope, composer, intValue);
            }
            default: {
                b0_2 layoutScope = (b0_2) scopeArg;
                n_2 composer = (n_2) composerArg;
                int intValue = (Integer) changedArg;
                return VerticalListKt.verticalListBodyContent(this.$contentPadding, this.$itemSpacing, this.$content, layoutScope, composer, intValue);
            }
        }
    }
}
