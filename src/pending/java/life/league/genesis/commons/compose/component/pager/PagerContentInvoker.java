/*
 * Adapts one of three pager preview bodies to the two-argument function shape: the constructor
 * stores a selector and a list, and invoke casts its arguments to a Composer and an int before
 * forwarding both, with the stored list, to the chosen body.
 */
package life.league.genesis.commons.compose.component.pager;

import java.util.List;

import kotlin.jvm.functions.Function2;

public final class PagerContentInvoker implements Function2 {
    // Selects which pager preview body this lambda forwards to.
    public final int kind;
    /**
     * Passed unchanged as the first argument of whichever body invoke picks.
     */
    public final List items;

    public PagerContentInvoker(int kind, List items) {
        this.kind = kind;
        this.items = items;
    }

    @Override
    public final Object invoke(Object composerArg, Object changedArg) {
        int kind = this.kind;
        androidx.compose.runtime.Composer composer = (androidx.compose.runtime.Composer) composerArg;
        int intValue = (Integer) changedArg;
        // Only 0 and 1 are matched; any other value, such as 2 or -1, falls to the horizontal
        // pager body.
        switch (kind) {
            case 0:
                return GenesisHorizontalPagerKt.withoutProgressPreviewContent(items, composer, intValue);
            case 1:
                return GenesisHorizontalPagerKt.segmentedProgressBarPreviewContent(items, composer, intValue);
            default:
                return GenesisHorizontalPagerKt.horizontalPagerPreviewContent(items, composer, intValue);
        }
    }
}
