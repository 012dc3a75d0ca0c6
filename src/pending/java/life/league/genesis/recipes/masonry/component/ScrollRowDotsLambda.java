/*
 * Captures a b2_2 state together with dot count, selected index, modifier, dot size and dot
 * spacing. On invoke with a Composer and changed flags it forwards them in that order to
 * ScrollRowDotsIndicatorKt.scrollRowDotsContent for selector 0, or to scrollRowDotsWindowContent
 * for any other selector.
 */
package life.league.genesis.recipes.masonry.component;

import app.compose.b2_2;

import androidx.compose.runtime.Composer;

import kotlin.jvm.functions.Function2;

import androidx.compose.ui.Modifier;

public final class ScrollRowDotsLambda implements Function2 {

    // Picks which dots indicator function invoke calls.
    public final int selector;
    public final b2_2 indicatorState;
    public final int dotCount;
    public final int selectedIndex;
    public final Modifier modifier;
    public final int dotSize;
    public final int dotSpacing;

    /**
     * The selector comes last and is the only value that affects dispatch. The other six are
     * passed on unchanged.
     */
    public ScrollRowDotsLambda(b2_2 indicatorState, int dotCount, int selectedIndex, Modifier modifier, int dotSize, int dotSpacing, int selector) {
        this.selector = selector;
        this.indicatorState = indicatorState;
        this.dotCount = dotCount;
        this.selectedIndex = selectedIndex;
        this.modifier = modifier;
        this.dotSize = dotSize;
        this.dotSpacing = dotSpacing;
    }

    @Override
    public final Object invoke(Object composerObject, Object changedObject) {
        int selector = this.selector;
        Composer composer = (Composer)composerObject;
        b2_2 indicatorState = this.indicatorState;
        int dotCount = this.dotCount;
        int selectedIndex = this.selectedIndex;
        Modifier modifier = this.modifier;
        int dotSize = this.dotSize;
        int dotSpacing = this.dotSpacing;
        // A null changedObject throws NullPointerException here, before either function is
        // reached.
        int changed = (Integer)changedObject;

        // Both branches get identical arguments, so moving an instance from one view to the other
        // needs only a different selector.
        switch (selector) {
            case 0:
                return ScrollRowDotsIndicatorKt.scrollRowDotsContent(indicatorState, dotCount, selectedIndex, modifier, dotSize, dotSpacing, composer, changed);
            default:
                return ScrollRowDotsIndicatorKt.scrollRowDotsWindowContent(indicatorState, dotCount, selectedIndex, modifier, dotSize, dotSpacing, composer, changed);
        }
    }
}
