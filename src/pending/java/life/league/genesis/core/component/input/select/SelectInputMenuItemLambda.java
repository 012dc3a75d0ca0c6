/*
 * Binds a menu item's text, colors and an int flag into a composable two-argument function. It
 * invokes the group-item body for variant 0 and the plain item body for every other variant.
 */
package life.league.genesis.core.component.input.select;

import androidx.compose.runtime.Composer;

import life.league.genesis.core.component.input.select.params.SelectInputColors;

import kotlin.jvm.functions.Function2;

public final class SelectInputMenuItemLambda implements Function2 {
    // Selects which item body is invoked.
    public final int variant;
    public final String text;
    public final SelectInputColors colors;
    public final int changed;

    public SelectInputMenuItemLambda(String text, SelectInputColors colors, int changed, int variant) {
        this.variant = variant;
        this.text = text;
        this.colors = colors;
        this.changed = changed;
    }

    @Override
    public final Object invoke(Object o, Object o1) {
        int variant = this.variant;
        Composer composer = (Composer) o;
        // Both casts happen before the switch, so a wrong argument type fails identically for
        // either variant and no item body is entered.
        int intValue = (Integer) o1;
        switch (variant) {
            case 0:
                return GenesisSelectInputMenuKt.invokeGroupItemLambda(text, colors, changed, composer, intValue);
            default:
                return GenesisSelectInputMenuKt.invokeItemLambda(text, colors, changed, composer, intValue);
        }
    }
}
