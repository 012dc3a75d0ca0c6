/*
 * Adapts a three-argument callback to one of two content renderers. The constructor stores a
 * spacing float, three untyped objects and a selector, and each invoke casts those objects back to
 * the types the chosen renderer expects. It then forwards them with the three call arguments. The
 * objects are only checked when invoke runs, so a selector that does not match the argument types
 * fails with a ClassCastException on the first call, not at construction.
 */
package app.ui.lambdas2;

import i0.b0_2;
import i0.j2_2;

import androidx.compose.runtime.Composer;

import life.league.genesis.commons.compose.component.card.ProgressCardKt;
import life.league.genesis.commons.compose.component.input.radio.GenesisBordedListTileKt;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarFill;
import life.league.genesis.core.component.progressbar.params.GenesisProgressBarSize;

import l2.a_2;

import kotlin.jvm.functions.Function3;

// Scoped content lambda of a bordered list tile (selector 0) or a progress card (otherwise).
public final class CardContentLambda implements Function3 {
    public final int selector;
    public final float spacing;
    public final Object first;
    public final Object second;
    public final Object third;

    /**
     * The selector comes last. For selector 0 pass an a_2, a String and a String as obj, obj2 and
     * obj3; for any other selector pass a GenesisProgressBarSize, a GenesisProgressBarFill and a
     * Function3.
     */
    public CardContentLambda(float f, Object obj, Object obj2, Object obj3, int i) {
        this.selector = i;
        this.spacing = f;
        this.first = obj;
        this.second = obj2;
        this.third = obj3;
    }

    @Override
    public final Object invoke(Object obj, Object obj2, Object obj3) {
        switch (this.selector) {
            case 0:
                a_2 painter = (a_2) this.first;
                String title = (String) this.second;
                String subtitle = (String) this.third;
                j2_2 scope = (j2_2) obj;
                Composer composer = (Composer) obj2;
                // Unboxing the third call argument throws NullPointerException if it is null; the
                // resulting int is forwarded unchanged.
                int i = ((Integer) obj3).intValue();
                return GenesisBordedListTileKt.listTileTwoLinesContent(this.spacing, painter, title, subtitle, scope, composer, i);
            default:
                GenesisProgressBarSize size = (GenesisProgressBarSize) this.first;
                GenesisProgressBarFill status = (GenesisProgressBarFill) this.second;
                Function3 content = (Function3) this.third;
                b0_2 scope2 = (b0_2) obj;
                Composer composer2 = (Composer) obj2;
                int i2 = ((Integer) obj3).intValue();
                return ProgressCardKt.progressCardContent(this.spacing, size, status, content, scope2, composer2, i2);
        }
    }
}
