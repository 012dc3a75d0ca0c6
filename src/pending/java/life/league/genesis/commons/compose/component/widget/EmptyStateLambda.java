/*
 * Holds title and message strings, a Modifier, an x2.i_2 and an l2.a_2. When invoked with a b0_2
 * value, a Composer and an int, it passes all of them in the same order to
 * GenesisEmptyStateWidgetKt.i for selector 0, or to GenesisEmptyStateWidgetKt.n for any other
 * selector.
 */
package life.league.genesis.commons.compose.component.widget;

import i0.b0_2;

import kotlin.jvm.functions.Function3;

public final class EmptyStateLambda implements Function3 {
    public final l2.a_2 action;
    public final x2.i_2 icon;
    public final String message;
    // Picks which empty state composable this instance runs.
    public final int selector;
    public final String title;
    public final androidx.compose.ui.Modifier theme;

    /**
     * One constructor serves both branches, since both calls take the same stored values; only the
     * selector decides which one runs.
     */
    public EmptyStateLambda(String title, String message, androidx.compose.ui.Modifier theme, x2.i_2 icon, l2.a_2 action, int selector) {
        this.selector = selector;
        this.title = title;
        this.message = message;
        this.theme = theme;
        this.icon = icon;
        this.action = action;
    }

    @Override
    public final Object invoke(Object p1, Object p2, Object p3) {
        switch (this.selector) {
            case 0: {
                String title = this.title;
                String message = this.message;
                androidx.compose.ui.Modifier theme = this.theme;
                x2.i_2 icon = this.icon;
                l2.a_2 action = this.action;
                // The first invoke argument is cast to b0_2 and passed after the stored values;
                // the int in p3 is unboxed and passed last.
                b0_2 layoutScope = (b0_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                return GenesisEmptyStateWidgetKt.i(title, message, theme, icon, action, layoutScope, composer, intValue);
            }
            default: {
                String title = this.title;
                String message = this.message;
                androidx.compose.ui.Modifier theme = this.theme;
                x2.i_2 icon = this.icon;
                l2.a_2 action = this.action;
                b0_2 layoutScope = (b0_2) p1;
                androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) p2;
                int intValue = ((Integer) p3).intValue();
                // Identical to the first branch except for the target method.
                return GenesisEmptyStateWidgetKt.n(title, message, theme, icon, action, layoutScope, composer, intValue);
            }
        }
    }
}
