/*
 * Adapts two tab indicator bodies to the three-argument function shape. It holds the selected
 * index and a long captured at construction. On invoke it casts its arguments to a List, a
 * Composer and an int, and passes all five values to the body picked by kind.
 */
package life.league.genesis.commons.compose.component.pages;

import java.util.List;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function3;

public final class TabViewContentLambda implements Function3 {
    // Selects which tab indicator body this lambda forwards to.
    public final int kind;
    public final int selectedIndex;
    public final long seed;

    /**
     * The parameter order differs from the field order: seed comes first and kind last.
     */
    public TabViewContentLambda(long seed, int selectedIndex, int kind) {
        this.kind = kind;
        this.selectedIndex = selectedIndex;
        this.seed = seed;
    }

    @Override
    public final Object invoke(Object o, Object o1, Object o2) {
        // Only 0 picks the selected-indicator body; every other kind uses the plain indicator
        // body.
        switch (kind) {
            case 0: {
                List list = (List) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return GenesisTabViewKt.tabIndicatorSelected(selectedIndex, seed, list, composer, intValue);
            }
            default: {
                List list = (List) o;
                Composer composer = (Composer) o1;
                int intValue = (Integer) o2;
                return GenesisTabViewKt.tabIndicator(selectedIndex, seed, list, composer, intValue);
            }
        }
    }
}
