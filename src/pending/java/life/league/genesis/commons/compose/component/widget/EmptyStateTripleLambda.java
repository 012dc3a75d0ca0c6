/*
 * Holds a string, an int and an r0_2. When invoked with a b0_2 value, a Composer and an int, it
 * passes them to GenesisEmptyStateWidgetKt.m for selector 0 or to GenesisEmptyStateWidgetKt.e for
 * any other selector.
 */
package life.league.genesis.commons.compose.component.widget;

import i0.b0_2;

import k3.r0_2;

import kotlin.jvm.functions.Function3;

public final class EmptyStateTripleLambda implements Function3 {
    public final int resId;
    // Picks which empty state composable this instance runs.
    public final int selector;
    public final r0_2 style;
    public final String text;

    /**
     * The selector is taken as given; only 0 is matched explicitly, so 1 and any other value share
     * the second branch.
     */
    public EmptyStateTripleLambda(String text, int resId, r0_2 style, int selector) {
        this.selector = selector;
        this.text = text;
        this.resId = resId;
        this.style = style;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.selector) {
            case 0: {
                String text = this.text;
                int resId = this.resId;
                r0_2 style = this.style;
                b0_2 layoutScope = (b0_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Stored values go first in the order text, resId, style, followed by the three
                // invoke arguments in their given order.
                return GenesisEmptyStateWidgetKt.m(text, resId, style, layoutScope, composer, intValue);
            }
            default: {
                String text = this.text;
                int resId = this.resId;
                r0_2 style = this.style;
                b0_2 layoutScope = (b0_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return GenesisEmptyStateWidgetKt.e(text, resId, style, layoutScope, composer, intValue);
            }
        }
    }
}
