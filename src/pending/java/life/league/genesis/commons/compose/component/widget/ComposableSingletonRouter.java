/*
 * Forwards each call, which arrives as a Compose Composer and a boxed int, to one of thirty static
 * singleton bodies chosen by a number fixed at construction. The constructor stores the number,
 * and invoke reads it on each call. The class keeps no other state, so one instance can be invoked
 * any number of times with the same routing. Cases 0 to 4 reach the error screen singletons, 5 to
 * 9 reach other singletons of this package, 10 to 14 reach dialog and grid singletons imported
 * from other packages, and 15 onward reach the top app bar.
 */
package life.league.genesis.commons.compose.component.widget;

import life.league.genesis.commons.widget.dialog.ComposableSingletons$ActionBottomSheetDialogKt;
import life.league.genesis.core.alpha.component.grid.ComposableSingletons$GenesisGridKt;
import life.league.genesis.core.alpha.component.grid.ComposableSingletons$GenesisLazyGridKt;
import life.league.genesis.core.component.bar.ComposableSingletons$GenesisTopAppBarKt;

/**
 * Routes one two-argument invoke to one of many fixed functions chosen by selector. Every target
 * takes the same (j1.n_2, int) pair, so instances differ only in the number they hold.
 */
public final class ComposableSingletonRouter implements kotlin.jvm.functions.Function2 {
    // Picks which composable lambda body this instance runs.
    public final int selector;

    /**
     * Any int is accepted without a check. Because the field is final, each instance stays bound
     * to one target for its whole life.
     */
    public ComposableSingletonRouter(int selector) {
        this.selector = selector;
    }

    /**
     * p1 must be a j1.n_2 and p2 a non-null Integer, or a cast throws before any target runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // This unboxing happens ahead of the switch, so a null or non-Integer p2 throws for every
        // selector, the default included.
        int intValue = ((Integer) p2).intValue();
        // Each case returns its target's result directly. p1 is cast inside each case, so a wrong
        // p1 type throws only after p2 has already been unboxed.
        switch (this.selector) {
            case 0:
                return ComposableSingletons$GenesisErrorScreenKt.h((androidx.compose.runtime.Composer) p1, intValue);
            case 1:
                return ComposableSingletons$GenesisErrorScreenKt.d((androidx.compose.runtime.Composer) p1, intValue);
            case 2:
                return ComposableSingletons$GenesisErrorScreenKt.g((androidx.compose.runtime.Composer) p1, intValue);
            case 3:
                return ComposableSingletons$GenesisErrorScreenKt.c((androidx.compose.runtime.Composer) p1, intValue);
            case 4:
                return ComposableSingletons$GenesisErrorScreenKt.b((androidx.compose.runtime.Composer) p1, intValue);
            // Worked example: new ComposableSingletonRouter(5).invoke(composer, 0) unboxes 0,
            // matches this case and returns ComposableSingletons$GenesisGridViewKt.d(composer, 0).
            case 5:
                return ComposableSingletons$GenesisGridViewKt.d((androidx.compose.runtime.Composer) p1, intValue);
            case 6:
                return ComposableSingletons$GenesisInformationalSlideKt.b((androidx.compose.runtime.Composer) p1, intValue);
            case 7:
                return ComposableSingletons$GenesisInformationalSlideKt.c((androidx.compose.runtime.Composer) p1, intValue);
            case 8:
                return ComposableSingletons$GenesisNoScrollGridViewKt.b((androidx.compose.runtime.Composer) p1, intValue);
            case 9:
                return ComposableSingletons$ImagePromptWidgetKt.a((androidx.compose.runtime.Composer) p1, intValue);
            // Cases 10 to 14 reach singletons in other packages, which is why those classes are
            // imported. The targets of cases 0 to 9 are named unqualified from this package.
            case 10:
                return ComposableSingletons$ActionBottomSheetDialogKt.a((androidx.compose.runtime.Composer) p1, intValue);
            case 11:
                return ComposableSingletons$GenesisGridKt.e((androidx.compose.runtime.Composer) p1, intValue);
            case 12:
                return ComposableSingletons$GenesisGridKt.c((androidx.compose.runtime.Composer) p1, intValue);
            case 13:
                return ComposableSingletons$GenesisGridKt.a((androidx.compose.runtime.Composer) p1, intValue);
            case 14:
                return ComposableSingletons$GenesisLazyGridKt.b((androidx.compose.runtime.Composer) p1, intValue);
            // From here through the default, all fifteen targets are in the top app bar
            // singletons. Their letters follow no order, so each mapping has to be read case by
            // case.
            case 15:
                return ComposableSingletons$GenesisTopAppBarKt.D((androidx.compose.runtime.Composer) p1, intValue);
            case 16:
                return ComposableSingletons$GenesisTopAppBarKt.C((androidx.compose.runtime.Composer) p1, intValue);
            case 17:
                return ComposableSingletons$GenesisTopAppBarKt.y((androidx.compose.runtime.Composer) p1, intValue);
            case 18:
                return ComposableSingletons$GenesisTopAppBarKt.k((androidx.compose.runtime.Composer) p1, intValue);
            case 19:
                return ComposableSingletons$GenesisTopAppBarKt.a((androidx.compose.runtime.Composer) p1, intValue);
            case 20:
                return ComposableSingletons$GenesisTopAppBarKt.i((androidx.compose.runtime.Composer) p1, intValue);
            case 21:
                return ComposableSingletons$GenesisTopAppBarKt.m((androidx.compose.runtime.Composer) p1, intValue);
            case 22:
                return ComposableSingletons$GenesisTopAppBarKt.z((androidx.compose.runtime.Composer) p1, intValue);
            case 23:
                return ComposableSingletons$GenesisTopAppBarKt.E((androidx.compose.runtime.Composer) p1, intValue);
            case 24:
                return ComposableSingletons$GenesisTopAppBarKt.p((androidx.compose.runtime.Composer) p1, intValue);
            case 25:
                return ComposableSingletons$GenesisTopAppBarKt.l((androidx.compose.runtime.Composer) p1, intValue);
            case 26:
                return ComposableSingletons$GenesisTopAppBarKt.v((androidx.compose.runtime.Composer) p1, intValue);
            case 27:
                return ComposableSingletons$GenesisTopAppBarKt.r((androidx.compose.runtime.Composer) p1, intValue);
            case 28:
                return ComposableSingletons$GenesisTopAppBarKt.w((androidx.compose.runtime.Composer) p1, intValue);
            // Selector 29 and any value not listed above, negatives included, land here.
            // Renumbering a case changes what already-built instances with that number call.
            default:
                // p1 is cast here exactly as in the numbered cases, so a p1 that is not a Composer
                // fails in this branch too.
                return ComposableSingletons$GenesisTopAppBarKt.c((androidx.compose.runtime.Composer) p1, intValue);
        }
    }
}
