/*
 * Runs one of thirty themed composable calls, chosen by an integer fixed when the instance is
 * built. The constructor stores theme, index and selector and checks none of them. Each invoke
 * switches on selector, casts p1 to Composer, unboxes p2 to an int, and forwards all four values
 * to one static target. The target's result is returned unchanged.
 */
package life.league.genesis.commons.compose.component.widget;

import life.league.genesis.core.component.bar.GenesisTopAppBarKt;
import life.league.genesis.core.component.card.GenesisComposableCardKt;
import life.league.genesis.core.component.image.GenesisImageMessageKt;
import life.league.genesis.core.component.input.checkbox.GenesisCheckboxKt;
import life.league.genesis.core.component.input.radio.GenesisRadioButtonKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputKt;
import life.league.genesis.core.component.input.select.GenesisSelectInputMenuKt;
import life.league.genesis.core.theme.GDSTheme;

/**
 * Every branch passes the same theme and index, followed by p1 as j1.n_2 and p2 unboxed from a
 * non-null Integer. Only the target function changes with selector.
 */
public final class GenesisThemeLambda implements kotlin.jvm.functions.Function2 {
    /**
     * index goes unchanged as the second argument to every target; this class never reads or
     * checks it itself.
     */
    public final int index;
    // Picks which themed composable this instance runs.
    public final int selector;
    /**
     * theme is the first argument of every call; it is not null-checked here, so whatever the
     * constructor got reaches the target.
     */
    public final GDSTheme theme;

    /**
     * Selectors 0 to 28 name specific targets. 29 and any other value fall to
     * GenesisSelectInputMenuKt.c, so an out-of-range selector is not rejected but runs that call.
     */
    public GenesisThemeLambda(GDSTheme theme, int index, int selector) {
        // selector is kept as given; only the switch in invoke gives it meaning, so a bad value
        // shows up at render time, not here.
        this.selector = selector;
        this.theme = theme;
        this.index = index;
    }

    /**
     * Java evaluates the arguments left to right, so the Composer cast of p1 runs before p2 is
     * unboxed. A p1 of the wrong type throws ClassCastException. A null p2 throws
     * NullPointerException and a non-Integer p2 throws ClassCastException. Either way the target
     * never runs.
     */
    @Override
    public final Object invoke(Object p1, Object p2) {
        // The case numbers are what callers store. Changing a case's number or target changes what
        // existing instances render.
        switch (this.selector) {
            case 0:
                // Example: new GenesisThemeLambda(theme, 3, 0).invoke(composer, 5) calls
                // GenesisEmptyStateWidgetKt.f(theme, 3, composer, 5).
                return GenesisEmptyStateWidgetKt.f(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 1 to 3 call GenesisErrorScreenKt d, c and a. These are not the same-lettered
            // ComposableSingletons$GenesisErrorScreenKt functions that ComposableSingletonRouter
            // calls.
            case 1:
                return GenesisErrorScreenKt.d(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 2:
                return GenesisErrorScreenKt.c(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 3:
                return GenesisErrorScreenKt.a(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 4 to 7 each call a different holder in this widget package, one function
            // apiece.
            case 4:
                return GenesisGridViewKt.c(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 5:
                return GenesisInformationalSlideKt.b(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 6:
                return GenesisNoScrollGridViewKt.c(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 7:
                return ImagePromptWidgetKt.a(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 8 to 10 share GenesisTopAppBarKt and differ only in the function called.
            case 8:
                return GenesisTopAppBarKt.N(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 9:
                return GenesisTopAppBarKt.s(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 10:
                return GenesisTopAppBarKt.v(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 11 to 16 all go to GenesisComposableCardKt, six selectors for one holder, so
            // reordering these cases changes what existing selectors render.
            case 11:
                return GenesisComposableCardKt.D(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 12:
                return GenesisComposableCardKt.y(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 13:
                return GenesisComposableCardKt.h(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 14:
                return GenesisComposableCardKt.n(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 15:
                return GenesisComposableCardKt.b(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 16:
                return GenesisComposableCardKt.E(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 17 to 22 share GenesisImageMessageKt in the same way.
            case 17:
                return GenesisImageMessageKt.s(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 18:
                return GenesisImageMessageKt.t(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 19:
                return GenesisImageMessageKt.y(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 20:
                return GenesisImageMessageKt.i(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 21:
                return GenesisImageMessageKt.q(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 22:
                return GenesisImageMessageKt.d(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Cases 23 and 24 go to GenesisCheckboxKt, 25 and 26 to GenesisRadioButtonKt, and 27
            // and 28 to GenesisSelectInputKt.
            case 23:
                return GenesisCheckboxKt.g(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 24:
                return GenesisCheckboxKt.p(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 25:
                return GenesisRadioButtonKt.k(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 26:
                return GenesisRadioButtonKt.o(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 27:
                return GenesisSelectInputKt.p(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            case 28:
                return GenesisSelectInputKt.k(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
            // Example: selectors 29, -1 and 100 all reach this call with the same theme, index,
            // composer and flags. A new target needs its own case number, or it will share this
            // branch.
            default:
                return GenesisSelectInputMenuKt.c(this.theme, this.index, (androidx.compose.runtime.Composer) p1, ((Integer) p2).intValue());
        }
    }
}
