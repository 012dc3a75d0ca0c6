/*
 * Renders a captured List of items inside a b0_2 scope as a Function3, through the vertical list
 * items function for kind 0 or the Masonry stack renderer otherwise. All three arguments are cast
 * before the switch, so a wrong argument type fails the same way for either kind.
 */
package life.league.genesis.commons.compose.component.carousel;

import i0.b0_2;

import androidx.compose.runtime.Composer;

import java.util.List;

import life.league.masonry.engine.node.renderer.legacy.MasonryStackRenderer;

import kotlin.jvm.functions.Function3;

public final class VerticalListItemsLambda implements Function3 {
    // Selects which target function invoke() forwards to.
    public final int kind;
    public final List $items;

    public VerticalListItemsLambda(int kind, List items) {
        this.kind = kind;
        this.$items = items;
    }

    @Override
    public final Object invoke(Object scopeArg, Object composerArg, Object changedArg) {
        int i = this.kind;
        b0_2 layoutScope = (b0_2) scopeArg;
        Composer composer = (Composer) composerArg;
        int intValue = (Integer) changedArg;
        switch (i) {
            case 0:
                return VerticalListKt.verticalListItems(this.$items, layoutScope, composer, intValue);
            default:
                return MasonryStackRenderer.renderStackItems(this.$items, layoutScope, composer, intValue);
        }
    }
}
